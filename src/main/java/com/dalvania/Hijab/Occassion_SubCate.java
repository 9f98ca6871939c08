package com.dalvania.Hijab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Sub-category menu for the occasion picked on OccassionsMainScreen. It reads that screen's static
 * Title_oc and rabtat_id_oc rather than the intent extras.
 */
public class Occassion_SubCate extends Activity implements View.OnClickListener 
 {

	public static String oc_sub_cat;

	TextView title;
	String t;
	Button Home, btn_oc_1, btn_oc_2, btn_oc_3, btn_oc_4, btn_oc_5;

	public static int otherId;
	public static String title_sub, title_sub_en;

	Typeface font;

	Locale locale;

	Bundle bb = new Bundle();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.ocassions_list);
		font = Typeface.createFromAsset(getAssets(), Config.Font);

///Receive data from occasionMainScreen
		bb = getIntent().getExtras();
		     Home = (Button) findViewById(R.id.home);
		     Home.setOnClickListener(this); 
		     title = (TextView)findViewById(R.id.occasions_title);	 
		     
		  // get title_String
		     t = OccassionsMainScreen.Title_oc;
		     
		     AdView adView = (AdView)this.findViewById(R.id.adView);
		     AdRequest adRequest = new AdRequest.Builder().build();
		     // Ad load failures are swallowed so the screen still opens without an ad.
		     try
		     {
		    	 adView.loadAd(adRequest);
		    	 adView.loadAd(adRequest);
		     }
		     catch (Exception e) 
		     {
			}
		     
		     title.setText(t);
		     
		     btn_oc_1 = (Button) findViewById(R.id.btn_oc_1);
		     btn_oc_2 = (Button) findViewById(R.id.btn_oc_2);
		     btn_oc_3 = (Button) findViewById(R.id.btn_oc_3);
		     btn_oc_4 = (Button) findViewById(R.id.btn_oc_4);
		     btn_oc_5 = (Button) findViewById(R.id.btn_oc_5);

		  // Register all buttons on Click_Listener
		        btn_oc_1.setOnClickListener(this);
		        btn_oc_2.setOnClickListener(this);
		        btn_oc_3.setOnClickListener(this);
		        btn_oc_4.setOnClickListener(this);
		        btn_oc_5.setOnClickListener(this);
		        
		         
	}

	@Override
	public void onClick(View v) {

		
		Bundle xb = new Bundle();

		
		
		// The occasion id is 1, 2 or 3, as set when the image is tapped on the main screen.
		int value = OccassionsMainScreen.rabtat_id_oc;

		if (v.getId() == R.id.home) {

			Intent intent = new Intent(this, NewHomePage.class);

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
		}

		else if (v.getId() == R.id.btn_oc_1) {

			// The first button opens its own list after setting the static oc_sub_cat.
			oc_sub_cat = getResources().getString(R.string.Bundles);

			Intent myIntent = new Intent(this, OccassionsRabtatList.class);
			startActivity(myIntent);
			
		}
		
		else {
		// For buttons 2–5, otherId = (value − 1) * 4 + (button number − 1). For example, value 2
		// with btn_oc_4 gives 4 + 3 = 7, so the range is 1–12.
		if (v.getId() == R.id.btn_oc_2 && value == 1) {

			oc_sub_cat = getResources().getString(R.string.Appropriate_fabrics);
			title_sub = getString(R.string.Appropriate_fabrics);
			xb.putString("title", oc_sub_cat);
			otherId = 1;
		}
		else if (v.getId() == R.id.btn_oc_3 && value == 1) {
			otherId = 2;
			oc_sub_cat = getResources().getString(R.string.Suitable_colors);
			title_sub = getString(R.string.Suitable_colors);
			xb.putString("title", oc_sub_cat);
		

		} 
		else if (v.getId() == R.id.btn_oc_4 && value == 1) {

			otherId = 3;
			oc_sub_cat = getResources().getString(R.string.Accessories);
			title_sub =  getString(R.string.Accessories);
			xb.putString("title", oc_sub_cat);
			

		}
		else if (v.getId() == R.id.btn_oc_5 && value == 1) {
			otherId = 4;
			oc_sub_cat = getResources().getString(R.string.Makeup);
			title_sub = getString(R.string.Makeup);
			xb.putString("title", oc_sub_cat);
		}

		else if (v.getId() == R.id.btn_oc_2 && value == 2) {
			otherId = 5;
			oc_sub_cat = getResources().getString(R.string.Appropriate_fabrics);
			title_sub = getString(R.string.Appropriate_fabrics);
			xb.putString("title", oc_sub_cat);
			

		} else if (v.getId() == R.id.btn_oc_3 && value == 2) {
			otherId = 6;
			oc_sub_cat = getResources().getString(R.string.Suitable_colors);
			title_sub = getString(R.string.Suitable_colors);
			xb.putString("title", oc_sub_cat);

		} else if (v.getId() == R.id.btn_oc_4 && value == 2) {
			otherId = 7;
			oc_sub_cat = getResources().getString(R.string.Accessories);
			title_sub = getString(R.string.Accessories);
			xb.putString("title", oc_sub_cat);
		} else if (v.getId() == R.id.btn_oc_5 && value == 2) {
			otherId = 8;
			oc_sub_cat = getResources().getString(R.string.Makeup);
			title_sub = getString(R.string.Makeup);
			xb.putString("title", oc_sub_cat);
		}
		
		else if (v.getId() == R.id.btn_oc_2 && value == 3) {
			otherId = 9;
			oc_sub_cat = getResources().getString(R.string.Appropriate_fabrics);
			title_sub = getString(R.string.Appropriate_fabrics);
			xb.putString("title", oc_sub_cat);

		}
		else if (v.getId() == R.id.btn_oc_3 && value == 3) {
			otherId = 10;
			oc_sub_cat = getResources().getString(R.string.Suitable_colors);
			title_sub = getString(R.string.Suitable_colors);
			xb.putString("title", oc_sub_cat);

		}
		
		else if (v.getId() == R.id.btn_oc_4 && value == 3) {
			otherId = 11;
			oc_sub_cat = getResources().getString(R.string.Accessories);
			title_sub = getString(R.string.Accessories);
			xb.putString("title", oc_sub_cat);
		}
		
		else if (v.getId() == R.id.btn_oc_5 && value == 3) {
			otherId = 12;
			oc_sub_cat = getResources().getString(R.string.Makeup);
			title_sub = getString(R.string.Makeup);
			xb.putString("title", oc_sub_cat);
		}
		
		// Any click not matched above still reaches here with the previous static otherId, because
		// otherId is never reset.
		Intent i = new Intent(this,OccassionsOtherListItems.class);
		xb.putInt("otherId", otherId);
		i.putExtras(xb);
		startActivity(i);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key restarts OccassionsMainScreen with CLEAR_TOP and then runs the normal back
		// handling for this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent homepage = new Intent(this, OccassionsMainScreen.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);

			onBackPressed();

		}

		return super.onKeyDown(keyCode, event);
	}
	
	private void setfont() {
		String fontname =getString(R.string.font_name);
		Typeface tf=Typeface.createFromAsset(getAssets(),fontname);
		 title.setTypeface(tf);
		 
	}



	

}
