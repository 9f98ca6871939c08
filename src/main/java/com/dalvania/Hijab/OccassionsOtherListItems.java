/*
 * Shows one item from the "other" occasion category. onCreate reads an id from the launching
 * intent's extras and loads the matching rows through DataBaseHelper.getothers. It then fills the
 * description field and the picture from the first row only. The title comes from the static
 * title_sub on Occassion_SubCate, and the text language comes from the static
 * SplashScreen.languge. The home button and the back key both restart earlier screens with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dalvania.Hijab;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

public class OccassionsOtherListItems extends Activity implements View.OnClickListener {
	private LayoutInflater mInflater;
	DataBaseHelper myDbHelper; 
	Vector<RabtatItems> others;
	Button Home ;
	ImageView img;
	TextView title;
	/**
	 * Both fields copy the statics when the activity object is constructed, so a later change on
	 * Occassion_SubCate is not seen here.
	 */
	String title_sub =Occassion_SubCate.title_sub;
	String title_sub_en=Occassion_SubCate.title_sub_en;
	   Locale locale ;
	    String t;
	    Typeface font;
	     EditText descrep_et;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	  font = Typeface.createFromAsset(getAssets(), Config.Font);
		setContentView(R.layout.occassions_other_list_items_h);
		

		// init admmob
   		
		
      AdView adView = (AdView) this.findViewById(R.id.adView);
 		AdRequest adRequest = new AdRequest.Builder()
 		.build();
 		try {
  		    adView.loadAd(adRequest);
  		adView.loadAd(adRequest);

  		} catch (Exception e1) {
  			}

		
		Home=(Button)findViewById(R.id.home);
		Home.setOnClickListener(this);
		img=(ImageView)findViewById(R.id.imgM);
		title=(TextView)findViewById(R.id.title);
		title.setText(t);	
		title.setText(Occassion_SubCate.title_sub);
		others=new Vector<RabtatItems>();
		myDbHelper = new DataBaseHelper(this);
			
			try {
			 // getExtras() must return a non-null bundle here. getInt on a missing key gives 0,
			 // and that 0 is then passed to getothers.
			 Bundle Extras=getIntent().getExtras();
			// The id is read from the intent extras (otherId, as Occassion_SubCate puts it), which
			// a restored activity gets back.
			int   id=Extras.getInt("otherId");
           // createDataBase has to run before any query. Its IOException is turned into an Error,
           // which ends the activity's startup.
           myDbHelper.createDataBase();
           others=myDbHelper.getothers(id);
           descrep_et=(EditText)findViewById(R.id.descrep_et);
			// Only the first row is shown. An empty result makes get(0) throw
			// ArrayIndexOutOfBoundsException.
			RabtatItems ri=others.get(0);
			descrep_et.setText(ri.getName(SplashScreen.languge));
    		Resources res=getResources();
    
    	// The row's image name is resolved as a drawable in this package. getIdentifier returns 0
    	// when no such drawable exists, and setBackgroundResource(0) then clears the background.
    	int imageKey =res.getIdentifier(others.elementAt(0).getImg_name(), "drawable", getPackageName());

    	img.setBackgroundResource(imageKey);
			   } catch (IOException e1) {
					throw new Error("Unable to create database");
				}	
			
			
			myDbHelper.close();

	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.home) {
			Intent it = new Intent(this, NewHomePage.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
		}
	}
	@Override
	protected void onPause() {	
		super.onPause();
	}

	@Override
    protected void onDestroy()
    {
           if (myDbHelper != null)
               myDbHelper.close();

           super.onDestroy();
    }
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first restarts Occassion_SubCate with CLEAR_TOP, then finishes this screen through
        // onBackPressed, and only then passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	 Intent homepage=new Intent(this, Occassion_SubCate.class) ;
		     homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		      startActivity(homepage);
			onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@SuppressWarnings("unused")
	private void setfont() {
		String fontname = getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		title.setTypeface(tf);
		descrep_et.setTypeface(tf);
		}
}
