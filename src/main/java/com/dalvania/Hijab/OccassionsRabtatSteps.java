/*
 * Shows a chosen style's steps one at a time, each with text and a drawable. onCreate reads the
 * style id and names from the public statics that OccassionsRabtatList sets on a click, and loads
 * the steps with DataBaseHelper.getSteps. It sets the title for the current language and marks the
 * favourite button when checkAvaliablity returns false. onClick then moves the index i with the
 * pre and next buttons, saves a favourite using the same statics, or goes home. Tapping the
 * picture opens a full-screen dialog of the current step's image.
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
 * Shows the steps of one style one at a time. i is the index of the current step in steps, and the
 * pre and next buttons move it.
 */
public class OccassionsRabtatSteps extends Activity implements View.OnClickListener {

 

 private LayoutInflater mInflater;
 	DataBaseHelper myDbHelper; 
    TextView title,tv;
    ImageView img ;
    Button favButton,pre,next;
    ScrollView mainScrollView;
    /**
     * Result of checkAvaliablity(id, 1). When false, the favourite button gets the delete_fav
     * drawable.
     */
    private boolean enabledButton;
    /**
     * i starts at 0, and the pre/next handlers keep it within 0..steps.size()-1.
     */
    int i=0;

        /**
         * Loaded once in onCreate. Every later read goes through elementAt(i), so the index must
         * stay inside the vector.
         */
        private Vector< RabtatItems> steps;
        Display display;
        int width;
        int height;
        Button Home;
        Typeface font;
        Locale locale;
        

         
        @Override
         public void onCreate(Bundle savedInstanceState) {
         	super.onCreate(savedInstanceState);
         	font = Typeface.createFromAsset(getAssets(), Config.Font);
             setContentView(R.layout.nxt_prev_layout_h);
         
             display = getWindowManager().getDefaultDisplay();
            width = display.getWidth();
        height = display.getHeight();
       Home=(Button)findViewById(R.id.home);
 	   Home.setOnClickListener(this);
 		 title=(TextView)findViewById(R.id.rabtat_steps_title);
            favButton=(Button)findViewById(R.id.Bfav);
            favButton.setOnClickListener(this);
            mainScrollView = (ScrollView) findViewById(R.id.scroll);
            this.img = (ImageView) findViewById(R.id.img);
    		AdView adView = (AdView) this.findViewById(R.id.adView);


    		 		AdRequest adRequest = new AdRequest.Builder()
    		 		.build();
    		 		try {
    		  		    adView.loadAd(adRequest);
    		  		adView.loadAd(adRequest);

    		  		} catch (Exception e1) {
    		  			}



    					    myDbHelper = new DataBaseHelper(this);
    			String name;

    			String name_en;
    			String name_fr;


    			try {
    				// These statics hold whatever OccassionsRabtatList stored on its last click.
    				// If no click has happened yet, id is 0 and the names are null.
    				int id =OccassionsRabtatList.ModelId;
    				name = OccassionsRabtatList.qName;
    				name_en = OccassionsRabtatList.qName_en ;
    				 name_fr = OccassionsRabtatList.qName_fr ;

    			// The inner finally closes the helper whether getSteps succeeds or throws.
    			try {
    	           myDbHelper.createDataBase();
    	           steps=myDbHelper.getSteps(id);
    	          } finally {
    						myDbHelper.close();
    					}
    	           
    	           // Any language other than ar or en falls through to the French name. If
    	           // SplashScreen.languge is null, equalsIgnoreCase throws a NullPointerException.
    	           if(SplashScreen.languge.equalsIgnoreCase("ar")){
    				title.setText(name);
    				}
    				else if(SplashScreen.languge.equalsIgnoreCase("en")){
    				title.setText(name_en);
    				}				
    			else{
    				title.setText(name_fr);

    			} 


    	           
    			enabledButton=myDbHelper.checkAvaliablity(id,1);
    			 if(!enabledButton){
    		    		favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.delete_fav));
    		    	}
    	      ImageView img = (ImageView) findViewById(R.id.img);
    	      img.setOnClickListener(new View.OnClickListener() {  
    	         @Override
    	         public void onClick(View v) {

    	            // Builds a title-less dialog sized to fill the window, showing only the
    	            // current step's picture. A touch outside the dialog closes it.
    	            final Dialog settingsDialog = new Dialog(v.getContext());
    	            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    	            lp.copyFrom(settingsDialog.getWindow().getAttributes());
    	            lp.width = WindowManager.LayoutParams.FILL_PARENT;
    	            lp.height = WindowManager.LayoutParams.FILL_PARENT;
    	      // requestFeature must come before setContentView, because Android rejects window
    	      // features once content has been added.
    	      settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	      settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.image, null));
    	      settingsDialog.setCanceledOnTouchOutside(true);
    	      ImageView d_img = (ImageView) settingsDialog.findViewById(R.id.dialog_img);
    	      // i is read when the picture is tapped, so the dialog shows the step currently on
    	      // screen rather than the first one.
    	      d_img.setBackgroundResource(getResources().getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName()));
    	      settingsDialog.getWindow().setAttributes(lp);
    	      settingsDialog.show();
    	         }
    	      });
    			
    				   } catch (IOException e1) {
    						throw new Error("Unable to create database");
    					} 
    			finally {
    				myDbHelper.close();
    			}
    	        

    	        tv=(TextView)findViewById(R.id.textView1);
    	        tv.setMovementMethod( new ScrollingMovementMethod());
    	        // Scrolls to (10, 70) and then a page up, moving the view back toward the top. The
    	        // same pair runs again after every step change.
    	        mainScrollView.scrollTo(10, 70); 
    			mainScrollView.pageScroll(View.FOCUS_UP);
    			pre=(Button)findViewById(R.id.pre);
    			next=(Button)findViewById(R.id.next);
    			pre.setOnClickListener(this);
    			next.setOnClickListener(this);
    			Resources res=getResources();
    		    // i is still 0 here, so both the picture and the text come from the first step.
    		    int id =res.getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName());
    		    img.setImageResource(id);
    		    tv.setMovementMethod( new ScrollingMovementMethod());
    		    tv.setText(steps.elementAt(0).getName(SplashScreen.languge).toString());
    		        // With a single step both buttons end up hidden. An empty steps vector makes elementAt
    		        // throw before this point.
    		        if(i==0)
    		        {
    		        pre.setEnabled(false);
    		        pre.setVisibility(View.INVISIBLE);
    		        }
    		        if(i==steps.size()-1)
    		        {
    		        next.setEnabled(false);
    		        next.setVisibility(View.INVISIBLE);
    		        }
    		        	
    	     
    	     


         }

        @Override
    	public void onClick(View v) {
    		 // Saves the style as a favourite using the statics from OccassionsRabtatList. It then
    		 // disables the button so this screen cannot insert the style again.
    		 if (v.getId()==R.id.Bfav  ) 
    			{
    			 DataBaseHelper myDbHelper = new DataBaseHelper(this);
    			 try{
    			 myDbHelper.InsertFav(OccassionsRabtatList.ModelId,1,OccassionsRabtatList.qimg_name,OccassionsRabtatList.qName,OccassionsRabtatList.qName_en,OccassionsRabtatList.qName_fr);
    			 }finally {
    					myDbHelper.close();
    				}
    			 favButton.setEnabled(false);
    			favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.delete_fav));
    			}
    		        
    				// Runs for every click before i changes, so it redraws the current step's
    				// image. The pre and next branches below then draw the new step.
    				Resources res=getResources();

    				int imageKey =res.getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName());

    				img.setImageResource(imageKey);
    			if (v.getId()==R.id.home) {
    				
    				Intent it = new Intent(this, NewHomePage.class);
    				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    				startActivity(it);

    			}
    			int id;
    			// Example with three steps and i at 1: pre shows next again, sets i to 0, shows
    			// step 0 and hides pre. If i is already 0, it only hides pre.
    			if (v.getId()==R.id.pre  ) {
    				
    						mainScrollView.scrollTo(10, 70); 
    	    			mainScrollView.pageScroll(View.FOCUS_UP);
    	    			next.setBackgroundDrawable(getResources().getDrawable(R.drawable.next));
    	    			next.setVisibility(View.VISIBLE);
    	    			next.setEnabled(true);
    						if(i==0)
    					        {
    					        pre.setEnabled(false);
    					        pre.setVisibility(View.INVISIBLE);
    					        }
    					        else{
    					       
    					       i--;
    					       
    					        mainScrollView.scrollTo(10, 70); 
    			    			mainScrollView.pageScroll(View.FOCUS_UP);
    					        tv.setText(steps.elementAt(i).getName(SplashScreen.languge).toString());
    				    		   id =res.getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName());
    				    		    img.setImageResource(id);
    				    		    if(i==0)
    						        {
    						        pre.setEnabled(false);
    						        pre.setVisibility(View.INVISIBLE);
    						        }
    	    		           }
    			} 
    			
    			
    			else if (v.getId()==R.id.next ) {
    				
    						mainScrollView.scrollTo(10, 70); 
    	    			mainScrollView.pageScroll(View.FOCUS_UP);
    	    			pre.setEnabled(true);
    	    			pre.setBackgroundDrawable(getResources().getDrawable(R.drawable.before));
    	    	        pre.setVisibility(View.VISIBLE);
    	       
    						if(i==steps.size()-1)
    					        {
    					        next.setEnabled(false);
    					        next.setVisibility(View.INVISIBLE);
    					        }
    					        else{
    			    			mainScrollView.scrollTo(10, 70); 
    			    			mainScrollView.pageScroll(View.FOCUS_UP);
    					        i++;
    					        tv.setText(steps.elementAt(i).getName(SplashScreen.languge).toString());
    				    		   id =res.getIdentifier(steps.elementAt(i).getImg_name(), "drawable", getPackageName());
    				    		    img.setImageResource(id);
    				    		      
    				    		    if(i==steps.size()-1)
    						        {
    						        next.setEnabled(false);
    						        next.setVisibility(View.INVISIBLE);
    						        }
    	    		           }
    			}
    	}
    		@Override
    	    protected void onDestroy()
    	    {
    	           // Closes the helper created in onCreate. The favourite branch of onClick uses
    	           // its own local helper and closes that one itself.
    	           if (myDbHelper != null)
    	               myDbHelper.close();

    	           super.onDestroy();
    	    }
    		@Override
    	    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	        // Back restarts OccassionsRabtatList with CLEAR_TOP, finishes this screen, then
    	        // hands the key to the superclass.
    	        if (keyCode == KeyEvent.KEYCODE_BACK) {
    	        	 Intent homepage=new Intent(this, OccassionsRabtatList.class) ;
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
    			tv.setTypeface(tf);
    			}
}
