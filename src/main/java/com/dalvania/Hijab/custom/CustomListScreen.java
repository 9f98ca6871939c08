/*
 * Base ListActivity that list screens can extend for shared helpers: starting other activities,
 * loading a banner ad, building a satellite menu whose item ids route to the favourites, language,
 * contact and info screens, and reading and writing preferences. Both populateMenu and intiAdmob
 * look views up in the current content view, so a subclass must call setContentView with a layout
 * holding R.id.menu and R.id.adView first. String preferences live in the "hijab" store, while
 * int, long and boolean values live in a separate "FI" store.
 */
package com.dalvania.Hijab.custom;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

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

public class CustomListScreen extends ListActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	}
	/**
	 * Builds an explicit intent from the given context to the target class and starts it from this
	 * activity with no flags, so a new instance is pushed onto the task.
	 */
	public void goToActivity(Context context, Class secondClass){
		Intent i= new Intent(context ,secondClass);
		startActivity(i);
	}

	/**
	 * If the layout has no R.id.adView, the cast of null succeeds and loadAd throws a
	 * NullPointerException, which the empty catch absorbs, so the screen still opens without an
	 * ad.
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
	// 2 - favs , contact , info
	// anything else - favs , lang, contact, info
	public void populateMenu(int fromClass){
		
		// Unlike the ad view, a missing menu is not guarded: addItems below would throw.
		SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menu);
		
		 List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();

		 // Item ids are the keys the click listener switches on, so a new item needs a matching
		 // case. For example, fromClass 1 yields ids 0, 1 and 3, leaving out contact (2).
		 if(fromClass == 1){
			 items.add(new SatelliteMenuItem(0, R.drawable.favs));
			 items.add(new SatelliteMenuItem(1, R.drawable.languages));
			 items.add(new SatelliteMenuItem(3, R.drawable.info));
		 }else if(fromClass == 2){
			 items.add(new SatelliteMenuItem(0, R.drawable.favs)); 
			 items.add(new SatelliteMenuItem(2, R.drawable.contact));
			 items.add(new SatelliteMenuItem(3, R.drawable.info));
		 }else{
			 items.add(new SatelliteMenuItem(0, R.drawable.favs));
			 items.add(new SatelliteMenuItem(1, R.drawable.languages));
			 items.add(new SatelliteMenuItem(2, R.drawable.contact));
			 items.add(new SatelliteMenuItem(3, R.drawable.info));
			 
		 }
		 

		 menu.addItems(items);
		 menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
	           public void eventOccured(int id) {
	               Log.i("sat", "Clicked on " + id);
	               switch (id) {
					case 0:
						goToActivity(CustomListScreen.this, FavList.class);
						break;
					case 1:
						    // With FLAG_ACTIVITY_CLEAR_TOP, if Select_lang_2 is already in the
						    // task, the activities above it are finished instead of stacking
						    // another copy.
						    Intent setting_lang_page = new Intent(CustomListScreen.this, Select_lang_2.class);
						    setting_lang_page.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(setting_lang_page);
						break;
					case 2:
						goToActivity(CustomListScreen.this, CallUs.class);
						break;
					case 3:
						goToActivity(CustomListScreen.this, InfoScreen.class);
						break;

					// Ids outside 0 to 3 are logged and otherwise ignored.
					default:
						break;
					}
	           }
	       });

	}
	
	/**
	 * Writes to the "hijab" store, not "FI", so a key saved here cannot be read by the typed
	 * loaders. commit writes synchronously before returning.
	 */
	public void SavePreferences(String key, String value,Context current) {

		SharedPreferences myPrefs = current.getSharedPreferences(
				"hijab", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(key, value);
		prefsEditor.putString(key, value);
		Log.i("Pref **********************************",value+"");
		prefsEditor.commit();
	}

	/**
	 * Returns "en" when the key has never been saved in the "hijab" store.
	 */
	public String LoadPreferences(String key, Context current) {
		SharedPreferences sp = current.getSharedPreferences(
				"hijab", MODE_PRIVATE);
		String savedValue = sp.getString(key, "en");
		Log.i("Pref **********************************","");
		return savedValue;
	}

	/**
	 * Reads from "FI" and returns 0 when the key is absent, so a stored 0 and a missing key look
	 * the same.
	 */
	public int LoadPreferencesInt(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		int savedValue = myPrefs.getInt(key, 0);
		return savedValue;
	}
	/**
	 * Reads a long from "FI" and returns 0 when the key is absent.
	 */
	public long LoadPreferencesTime(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		long savedValue = myPrefs.getLong(key, 0);
		return savedValue;
	}
	/**
	 * Returns false when the key is absent from "FI".
	 */
	public boolean LoadPreferencesBoolean(String key,Context current) {
		SharedPreferences myPrefs = current.getSharedPreferences("FI",
				MODE_PRIVATE);
		boolean savedValue = myPrefs.getBoolean(key, false);
		return savedValue	;
	}
	
	/**
	 * Takes an Activity rather than a Context, and writes an int to "FI" with a synchronous
	 * commit.
	 */
	public void SavePreferences(String key, int value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(key, value);
		prefsEditor.commit();
	}
	public void SavePreferences(String key, long value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putLong(key, value);
		prefsEditor.commit();
	}
	public void SavePreferences(String key, boolean value,Activity current) {

		SharedPreferences myPrefs = current
				.getSharedPreferences("FI", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(key, value);
		prefsEditor.commit();
	}
	
}
