/*
 * Lets the user pick Arabic, English or French from a list whose row backgrounds come from
 * AddImgAdp, matched by position. A click on row 0, 1 or 2 stores ar, en or fr in
 * SplashScreen.languge and, through SavePreferences, under the key lang. It then makes that the
 * default locale, updates the base context's configuration, and starts NewHomePage with
 * FLAG_ACTIVITY_CLEAR_TOP. The order of R.array.languages must therefore match both the switch
 * cases and the drawable array.
 */
package com.dalvania.Hijab;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvania.Hijab.custom.CustomListScreen;

import java.util.Locale;

public class Select_lang_2 extends CustomListScreen implements View.OnClickListener 

{
	TextView lan_tv;
	Button lang_btn_2;
	AddImgAdp imgAdapter;
	ListView lv;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.select_lang_2);  
	   
	    // imgAdapter must exist before the list adapter is set, because MyAdapter.getView takes each
	    // row's background from it.
	    imgAdapter = new AddImgAdp(this);
        setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.lang_textview,
                getResources().getStringArray(R.array.languages)));
       
        
       
      // populateMenu is inherited from CustomListScreen and is called with 2 after the list
      // adapter is set.
      populateMenu(2);
 }

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) 
	{
    // Positions other than 0, 1 and 2 match no case and do nothing.
    switch(position)
    {
     case 0:
    	   SplashScreen.languge="ar";
    	   SavePreferences("lang", "ar", getApplicationContext()); 
    	   Locale locale = new Locale("ar"); 
   	       Configuration config =new Configuration(); 
   	       config.locale = locale; 
   	       // Locale.setDefault and updateConfiguration on the base context's resources make later
   	       // resource lookups through that Resources object use the chosen language. NewHomePage
   	       // is then started so the screens are rebuilt with it.
   	       Locale.setDefault(locale); 
   	       getBaseContext().getResources().updateConfiguration(config, 
   	                             getBaseContext().getResources().getDisplayMetrics()); 
   	    Intent homepage1=new Intent(this, NewHomePage.class) ;
 		homepage1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	    startActivity(homepage1);
   	    	    break;
   	    
     
     case 1:
    	   SplashScreen.languge="en";
    	   SavePreferences("lang", "en", getApplicationContext());
    	   Locale locale2 = new Locale("en"); 
  	       Configuration config2 =new Configuration(); 
  	       config2.locale = locale2; 
  	       Locale.setDefault(locale2); 
  		   getBaseContext().getResources().updateConfiguration(config2, 
  	                             getBaseContext().getResources().getDisplayMetrics());
  		Intent homepage2=new Intent(this, NewHomePage.class) ;
  		homepage2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	    startActivity(homepage2);
    	 
    	    break;
    	    
     case 2:
    	 Log.i("FRENCH LANGUGE FFFFFFFFFFFFFFFFFFFFFFFFFF", SplashScreen.languge);
   	   SplashScreen.languge="fr";
   	   SavePreferences("lang", "fr", getApplicationContext()); 
   	   Locale locale3 = new Locale("fr"); 
 	   Configuration config3 =new Configuration(); 
 	   config3.locale = locale3; 
 	   Locale.setDefault(locale3); 
 	   getBaseContext().getResources().updateConfiguration(config3, 
 	                             getBaseContext().getResources().getDisplayMetrics());
 	Intent homepage3=new Intent(this, NewHomePage.class) ;
 	homepage3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	    startActivity(homepage3);
   	    	    break;
   	    
  }
}

	/**
	 * Holds the three row drawables in the order arabic, english, french. MyAdapter uses only
	 * getImgId, while getView builds 50 by 45 gallery cells that stretch the image to fit.
	 */
	public class AddImgAdp extends BaseAdapter {

        int GalItemBg;
        private Context cont;
        private int arrimg[] = {R.drawable.arabic,R.drawable.english,R.drawable.french};

       
        public AddImgAdp(Context c) {
            cont = c;

            // Reads the first attribute of GalleryTheme as the cell background, with 0 as the
            // fallback when it is unset. The TypedArray is recycled once that value is read.
            TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
            GalItemBg = typArray.getResourceId(0, 0);
            typArray.recycle();
        }

        public int getCount() {
            return arrimg.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public int getImgId(int pos)
        {
           // No bounds check is made, so a position of 3 or more throws
           // ArrayIndexOutOfBoundsException.
           return arrimg[pos];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is built on every call, and convertView is not reused.
            ImageView imgView = new ImageView(cont);

            imgView.setImageResource(arrimg[position]);
            imgView.setLayoutParams(new Gallery.LayoutParams(50, 45));
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            imgView.setBackgroundResource(GalItemBg);

            return imgView;
        }

    }
	
private class MyAdapter extends ArrayAdapter<String> 
{

        public MyAdapter(Context context, int resource, int textViewResourceId, String[] objects) 
    {
            super(context, resource, textViewResourceId, objects);
       }

       @Override
    public View getView(int position, View convertView, ViewGroup parent) 
       {	 
    	   try
           {
           // A fresh row is inflated for every position, and the field lan_tv ends up holding the
           // last row's text view.
           LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           View row = inflater.inflate(R.layout.custom_item, parent, false);
           lan_tv = (TextView) row.findViewById(R.id.lang_textview);
           // Any exception in this block, such as a position past the third drawable, is printed,
           // and the method then returns null.
           lan_tv.setBackgroundResource(imgAdapter.getImgId(position));
    
           return row;
           }catch(Exception e)
           {
           	e.printStackTrace();
           }
    	   return null;
       }
    }

@Override
public void onClick(View v) 
 {
	
 }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back restarts NewHomePage with CLEAR_TOP, finishes this screen, then hands the key to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Intent homepage=new Intent(this, NewHomePage.class) ;
		     homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		      startActivity(homepage);
			onBackPressed();
	    }
		return super.onKeyDown(keyCode, event);
	}
	   
		

  
  
}
