/*
 * Base Activity that non-list screens can extend for the same helpers as the list base: starting
 * activities, loading a banner ad, a satellite menu routing ids 0 to 3 to the favourites,
 * language, contact and info screens, and preference reads and writes. Views are found in the
 * current content view, so setContentView must run before populateMenu or intiAdmob. Strings go to
 * the "hijab" preference store, while ints, longs and booleans go to "FI". It also declares a
 * flipper, four flip animations and a gesture detector, none of which this class assigns.
 */
package com.dalvania.Hijab.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.CallUs;
import com.dalvania.Hijab.FavList;
import com.dalvania.Hijab.InfoScreen;
import com.dalvania.Hijab.R;
import com.dalvania.Hijab.SatelliteMenu;
import com.dalvania.Hijab.SatelliteMenuItem;
import com.dalvania.Hijab.Select_lang_2;

import java.util.ArrayList;
import java.util.List;

public class CustomScreen extends Activity{
	 /**
	  * Package-private, so subclasses in this package can share the flipper and the animations
	  * below.
	  */
	 ViewFlipper page;
		 
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward,
            animFlipOutBackward;
    private GestureDetector gdt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Starts the target class as a new activity on top of the task, with no intent flags.
	 */
	public void goToActivity(Context context, Class secondClass){
		Intent i= new Intent(context ,secondClass);
		startActivity(i);
	}

	
	
	/**
	 * A missing R.id.adView makes loadAd throw inside the try, and the empty catch swallows it, so
	 * the screen opens without an ad.
	 */
	protected void intiAdmob()
	{
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		try
		{
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		}
		catch (Exception e)
		{
		}
		

	}

	
	
	// 1 - favs , lang , info 
	// anything else - favs , lang, contact, info
	public void populateMenu(int fromClass){
		SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menu);
		
		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();

		 // Only two layouts exist here: fromClass 2 falls to the else branch and gets all four
		 // items, whereas the list base drops the language item for 2.
		 if(fromClass == 1){
			 items.add(new SatelliteMenuItem(0, R.drawable.favs));
			 items.add(new SatelliteMenuItem(1, R.drawable.languages));
			 items.add(new SatelliteMenuItem(3, R.drawable.info));
		 }else{
			 items.add(new SatelliteMenuItem(0, R.drawable.favs));
			 items.add(new SatelliteMenuItem(1, R.drawable.languages));
			 items.add(new SatelliteMenuItem(2, R.drawable.contact));
			 items.add(new SatelliteMenuItem(3, R.drawable.info));
		 }
		 
		 

		 menu.addItems(items);

		 // Each id maps to the item ids added above. The language screen uses
		 // FLAG_ACTIVITY_CLEAR_TOP so an existing instance in the task has the activities above it
		 // finished, while the other ids each push a new activity.
		 menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
	           public void eventOccured(int id) {
	               Log.i("sat", "Clicked on " + id);
	               switch (id) {
					case 0:
						goToActivity(CustomScreen.this, FavList.class);
						break;
					case 1:
						    Intent setting_lang_page = new Intent(CustomScreen.this, Select_lang_2.class);
						    setting_lang_page.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(setting_lang_page);
						break;
					case 2:
						goToActivity(CustomScreen.this, CallUs.class);
						break;
					case 3:
						goToActivity(CustomScreen.this, InfoScreen.class);
						break;

					default:
						break;
					}
	           }
	       });

	}
	
	/**
	 * Unlike the list base's version, this one needs an Activity. It stores into "hijab" with a
	 * synchronous commit and logs the value.
	 */
	public void SavePreferences(String key, String value,Activity current) {

		SharedPreferences myPrefs = current.getSharedPreferences(
				"hijab", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(key, value);
		prefsEditor.putString(key, value);
		Log.i("Pref **********************************",value+"");
		prefsEditor.commit();
	}

	/**
	 * Returns "en" when the key is absent from the "hijab" store.
	 */
	public String LoadPreferences(String key, Context current) {
		SharedPreferences sp = current.getSharedPreferences(
				"hijab", MODE_PRIVATE);
		String savedValue = sp.getString(key, "en");
		Log.i("Pref **********************************","");
		return savedValue;
	}

	/**
	 * Returns 0 for a missing key in "FI", which is indistinguishable from a saved 0.
	 */
	public int LoadPreferencesInt(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		int savedValue = myPrefs.getInt(key, 0);
		return savedValue;
	}
	/**
	 * Returns 0 for a missing key in "FI".
	 */
	public long LoadPreferencesTime(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		long savedValue = myPrefs.getLong(key, 0);
		return savedValue;
	}
	/**
	 * Returns false for a missing key in "FI".
	 */
	public boolean LoadPreferencesBoolean(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		boolean savedValue = myPrefs.getBoolean(key, false);
		return savedValue	;
	}
	
	/**
	 * Writes an int into "FI", the store read by LoadPreferencesInt.
	 */
	public void SavePreferences(String key, int value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(key, value);
		prefsEditor.commit();
	}
	/**
	 * Writes a long into "FI", the store read by LoadPreferencesTime.
	 */
	public void SavePreferences(String key, long value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putLong(key, value);
		prefsEditor.commit();
	}
	/**
	 * Writes a boolean into "FI", the store read by LoadPreferencesBoolean.
	 */
	public void SavePreferences(String key, boolean value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(key, value);
		prefsEditor.commit();
	}
	
}
