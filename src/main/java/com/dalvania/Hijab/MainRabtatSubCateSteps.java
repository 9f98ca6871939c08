/*
 * Shows the steps of the model picked in MainRabtatSubCate. It reads that model's id and names
 * from that class's static fields and loads its steps once from the database in onCreate. onClick
 * runs the Home, favourite, previous and next buttons. Tapping the image opens a full-screen
 * dialog with the current step's picture. The Back key restarts the list screen with CLEAR_TOP and
 * finishes this one.
 */
package com.dalvania.Hijab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

/**
 * Shows the steps of the model chosen in MainRabtatSubCate one at a time. i indexes steps, and
 * pre/next move it.
 */
public class MainRabtatSubCateSteps extends Activity implements View.OnClickListener {
	DataBaseHelper myDbHelper;
	/**
	 * Filled once in onCreate by getSteps2. It is then read by the image dialog and onClick, both
	 * indexed by i.
	 */
	private Vector<RabtatItems> steps; 
	Button favButton;
	TextView tv;
	Button pre,next;
	ImageView img;
	/**
	 * Current step index. onClick keeps it within 0..steps.size()-1.
	 */
	int i=0;
	Button Home;
	TextView title;
	Typeface font;
	Display display;
	int width,height;
	Locale locale;
	/**
	 * Result of checkAvaliablity for this model. When false, the favourite button starts with the
	 * delete_fav background.
	 */
	private boolean enabledButton;
	ScrollView mainScrollView;
	private LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nxt_prev_layout_h);
		//-------------------------Ads network------------------------------------------------------------

		final AdView adView = ( AdView )findViewById( R.id.adView );
		final AdRequest adRequest = new AdRequest.Builder().build();
		try{
		adView.loadAd( adRequest );
		adView.loadAd( adRequest );
		}catch(Exception e){

		}
		font=Typeface.createFromAsset(getAssets(),Config.Font);
		display=getWindowManager().getDefaultDisplay();
		width= display.getWidth();
		height= display.getHeight();
		Home =(Button)findViewById(R.id.home);
		Home.setOnClickListener(this);
		favButton=(Button)findViewById(R.id.Bfav);
		favButton.setOnClickListener(this);
		title=(TextView)findViewById(R.id.rabtat_steps_title);
		myDbHelper= new DataBaseHelper(this);
		try{
			final String name=MainRabtatSubCate.text_2;
			final String name_en=MainRabtatSubCate.text_en_2;
			final String name_fr=MainRabtatSubCate.text_fr;
			final int value1=MainRabtatSubCate.MainId_2;
			// The title follows SplashScreen.languge. Any code other than ar, en or fr leaves the
			// title as the layout set it.
			if(SplashScreen.languge.equalsIgnoreCase("ar"))
				title.setText(name);
			else if(SplashScreen.languge.equalsIgnoreCase("en"))
				title.setText(name_en);
			else if(SplashScreen.languge.equalsIgnoreCase("fr"))
				title.setText(name_fr);


			myDbHelper.createDataBase();
			// Any exception from getSteps2 is dropped here. The code below needs steps to hold at
			// least one step.
			try{steps=myDbHelper.getSteps2(value1);
			}catch(Exception e){
			}
			finally{
				myDbHelper.close();
			}
			mainScrollView=(ScrollView) findViewById(R.id.scroll);
			img= (ImageView) findViewById(R.id.img) ;
			// Uses the same id and second argument, 2, that onClick later passes to InsertFav,
			// since MainId_2 is value1.
			enabledButton=myDbHelper.checkAvaliablity(value1,2);
			if(!enabledButton)
				favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.delete_fav));
			// This local shadows the field but finds the same R.id.img view. The field is what
			// onClick updates.
			final ImageView img=(ImageView) findViewById(R.id.img);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(android.view.View v) {
					final Dialog settingsDialog = new Dialog(v.getContext());
					WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
					lp.copyFrom(settingsDialog.getWindow().getAttributes());
					lp.width = WindowManager.LayoutParams.MATCH_PARENT;
					lp.height = WindowManager.LayoutParams.MATCH_PARENT;
					// requestFeature has to come before setContentView, because Android rejects
					// window features once content has been added.
					settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
					settingsDialog.setContentView( getLayoutInflater().inflate(R.layout.image, null)); 
					settingsDialog.setCanceledOnTouchOutside(true); 


					ImageView img=(ImageView) settingsDialog.findViewById(R.id.dialog_img);

					// i is read when the image is tapped, not when the listener is created, so the
					// dialog shows whichever step is on screen at that moment.
					int img_id=getResources().getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName());
					img.setBackgroundResource(img_id);
					// The params start as a copy of the dialog window's defaults, with only width
					// and height widened to fill the screen. They are applied before show.
					settingsDialog.getWindow().setAttributes(lp);
					settingsDialog.show();


				}
			});
			

		}catch (IOException ioe) {
			// An IOException from createDataBase becomes an unchecked Error, ending the activity.
			throw new Error("Unable to create database");
		}
		finally{
			myDbHelper.close();
		}


		
		tv=(TextView)findViewById(R.id.textView1);
		pre=(Button)findViewById(R.id.pre);
		next=(Button)findViewById(R.id.next);
		pre.setOnClickListener(this);
		next.setOnClickListener(this);
		// i is still 0 here, so the text and the image below both show the first step.
		tv.setText(steps.elementAt(0).getName(SplashScreen.languge).toString());
		tv.setMovementMethod(new ScrollingMovementMethod());
		final Resources res = getResources();
        int resourceId = res.getIdentifier(steps.elementAt(i).getImg_name(),
                "drawable", 
                getPackageName());
		img.setImageResource(resourceId);
		// Both checks run separately. With one step (size 1), i is 0 and also size-1, so both pre
		// and next are hidden.
		if( i == 0)
		{

			pre.setEnabled(false);
			pre.setVisibility(View.INVISIBLE);
		}
		if(i== steps.size()-1)

		{
		     next.setEnabled(false);
				next.setVisibility(View.INVISIBLE);
		}
	}


	@Override
	public void onClick(View v) {

		// Saves the model using the static values from the list screen. The button is then
		// disabled, so this screen cannot insert the same favourite twice.
		if(v.getId()==(R.id.Bfav)){
			final DataBaseHelper myDbHelper = new DataBaseHelper(this);
			try{

				myDbHelper.InsertFav(MainRabtatSubCate.MainId_2,2,MainRabtatSubCate.img_name_2, MainRabtatSubCate.text_2, MainRabtatSubCate.text_en_2, MainRabtatSubCate.text_fr);
			}finally{
				myDbHelper.close();}
			favButton.setEnabled(false);
			favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.delete_fav));
		}
		// Runs for every click, Home and favourite included, and redraws the current step's image.
		// The pre and next branches set it again after changing i.
		final Resources res = getResources();

		int resourceId = res.getIdentifier(steps.elementAt(i).getImg_name(),
				"drawable", 
				getPackageName());
		img.setImageResource(resourceId);
		if (v.getId()==R.id.home) {
			final Intent intent= new Intent(this,NewHomePage.class);
			
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		// Going back always leaves a step after the current one, so next is shown and enabled
		// first. When i is already 0, only pre is hidden.
		if(v.getId()==(R.id.pre)){ 

			// scrollTo followed by pageScroll(FOCUS_UP) returns the scroll view to the top, so a
			// new step is read from its start.
			mainScrollView.scrollTo(10, 70);
			mainScrollView.pageScroll(View.FOCUS_UP);

			next.setEnabled(true);
			next.setBackgroundDrawable(getResources().getDrawable(R.drawable.next));
			next.setVisibility(View.VISIBLE);

			if( i== 0)
			{
				pre.setEnabled(false);
				pre.setVisibility(View.INVISIBLE);
			}
			else
			{

				// Example: i=1 becomes 0, step 0's text and image are shown, and the check below
				// hides pre.
				i--;
				mainScrollView.scrollTo(10, 70);
				mainScrollView.pageScroll(View.FOCUS_UP);


				tv.setText(steps.elementAt(i).getName(SplashScreen.languge).toString());

				tv.setMovementMethod(new ScrollingMovementMethod());
				resourceId = res.getIdentifier(steps.elementAt(i).getImg_name(),
						"drawable", 
						getPackageName());
				img.setImageResource(resourceId);

				if( i == 0)
				{
					pre.setEnabled(false);
					pre.setVisibility(View.INVISIBLE);
				}
			}
		}
		else if(v.getId()==(R.id.next))

		{
			mainScrollView.scrollTo(10, 70);
			mainScrollView.pageScroll(View.FOCUS_UP);
			pre.setEnabled(true);
			pre.setBackgroundDrawable(getResources().getDrawable(R.drawable.before));
			pre.setVisibility(View.VISIBLE);
			// here we  go to the last item..so we disabale the next button
			if( i == steps.size()-1)
			{
				next.setEnabled(false);
				next.setVisibility(View.INVISIBLE);
			}
			else
			{
				mainScrollView.scrollTo(10, 70);
				mainScrollView.pageScroll(View.FOCUS_UP);
				i++;
				tv.refreshDrawableState();
				tv.setText(steps.elementAt(i).getName(SplashScreen.languge).toString());

				tv.setMovementMethod(new ScrollingMovementMethod());
				resourceId = res.getIdentifier(steps.elementAt(i).getImg_name(),
						"drawable", 
						getPackageName());
				img.setImageResource(resourceId);


				if( i == steps.size()-1)
				{
					next.setEnabled(false);
					next.setVisibility(View.INVISIBLE);
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		if (myDbHelper != null) 
			myDbHelper.close();
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts MainRabtatSubCate with CLEAR_TOP and then finishes this screen through
		// onBackPressed. The key event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final Intent homepage = new Intent(this, MainRabtatSubCate.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(homepage);
			onBackPressed();
		}


		return super.onKeyDown(keyCode, event);
	}

	private void setfont() {
		String fontname=getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(),fontname);
		title.setTypeface(tf);
		tv.setTypeface(tf);
	}
}
