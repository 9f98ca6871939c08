/*
 * Shows the steps of one favorite one at a time, with previous and next buttons. onCreate reads
 * SID and table_id from the extras FavList put, and loads the steps with getSteps2 when table_id
 * is 2, or with getSteps otherwise. The field i is the current step: onClick moves it, shows that
 * step's text and drawable, and hides a button at either end. Tapping the image opens it full
 * screen in a dialog for the current i.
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

public class FavSteps extends Activity implements View.OnClickListener {

	ScrollView mainScrollView;
	/**
	 * Screen size read once in onCreate from the default display.
	 */
	int width, height;
	Button b,Home;
	Display display;
	DataBaseHelper myDbHelper;
	/**
	 * All steps of the opened favorite, in display order; i indexes into it.
	 */
	Vector<RabtatItems> stepItems;
	Vector<RabtatItems> tempItems;
	Button pre, next;
	ImageView img;
	private boolean enabledButton;
	private LayoutInflater mInflater;
	TextView tv;
	TextView title;
	int table_id;
	Locale locale;
	/**
	 * Current step index, starting at 0; onClick keeps it between 0 and stepItems.size() - 1.
	 */
	int i = 0;
	String text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		font = Typeface.createFromAsset(getAssets(), Config.Font);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		setContentView(R.layout.nxt_prev_layout_fav_h);
		// The title comes from the intent extras that FavList put: Arabic for "ar", English for
		// "en", and the French name for any other language.
		if (SplashScreen.languge.equalsIgnoreCase("ar"))
			text = getIntent().getStringExtra("Title_Fav");
		else {
			if (SplashScreen.languge.equalsIgnoreCase("en"))
				text = getIntent().getStringExtra("Title_Fav_en");
			else
				text = getIntent().getStringExtra("Title_Fav_fr");
		}
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception e) {

		}
		Home=(Button) findViewById(R.id.home);
        Home.setOnClickListener(this);
		title = (TextView) findViewById(R.id.rabtat_steps_title);
		stepItems = new Vector<RabtatItems>();
		myDbHelper = new DataBaseHelper(this);
		tempItems = new Vector<RabtatItems>();

		try {
			Bundle b = this.getIntent().getExtras();
			// These values come from the Bundle extras, which a restored activity gets back.
			int value = b.getInt("SID");
			table_id = b.getInt("table_id");
			title.setText(text);
			myDbHelper.createDataBase();
			// table_id selects the steps table: 2 uses getSteps2, any other value uses getSteps.
			if (table_id == 2)
				stepItems = myDbHelper.getSteps2(value);
			else
				stepItems = myDbHelper.getSteps(value);
			ImageView img = (ImageView) findViewById(R.id.img);

			

			// Show the current step's image full screen in a dialog
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Dialog settingsDialog = new Dialog(v.getContext());
					WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
					lp.copyFrom(settingsDialog.getWindow().getAttributes());
					lp.width = WindowManager.LayoutParams.MATCH_PARENT;
					lp.height = WindowManager.LayoutParams.MATCH_PARENT;
					settingsDialog.getWindow().requestFeature(
							Window.FEATURE_NO_TITLE);
					settingsDialog.setContentView(FavSteps.this
							.getLayoutInflater().inflate(R.layout.image,
									null));
					settingsDialog.setCanceledOnTouchOutside(true);
					ImageView disp_img=(ImageView) settingsDialog.findViewById(R.id.dialog_img);
					Resources resources_img = getResources();
					// Reads i when tapped, not when the listener was set, so the dialog follows
					// the step shown at that moment.
					final int id_img = resources_img.getIdentifier(
							stepItems.elementAt(i).getImg_name(),
							"drawable", getPackageName());
					disp_img.setBackgroundResource(id_img);
					settingsDialog.getWindow().setAttributes(lp);
					settingsDialog.show();
				}
			});

		} catch (IOException ioe) {
			// Database creation failures are rethrown as an Error and end the activity.
			throw new Error("Unable to create database");
		}

		// The steps are already copied into stepItems, so the helper can be closed here.
		myDbHelper.close();
		mainScrollView = (ScrollView) findViewById(R.id.scroll);
		mainScrollView.scrollTo(10, 70);
		tv = (TextView) findViewById(R.id.textView1);
		mainScrollView.pageScroll(ScrollView.FOCUS_UP);
		tv.setMovementMethod(new ScrollingMovementMethod());
		mainScrollView.scrollTo(10, 70);

		pre = (Button) findViewById(R.id.pre);
		next = (Button) findViewById(R.id.next);
		img = (ImageView) findViewById(R.id.img);
		pre.setOnClickListener(this);
		next.setOnClickListener(this);
		mainScrollView = (ScrollView) findViewById(R.id.scroll);
		mainScrollView.scrollTo(10, 70);
		mainScrollView.pageScroll(ScrollView.FOCUS_UP);
		// Requires at least one step: an empty stepItems throws ArrayIndexOutOfBoundsException
		// here.
		tv.setText(stepItems.elementAt(0).getName(SplashScreen.languge)
				.toString());
		tv.setMovementMethod(new ScrollingMovementMethod());
		Resources resources = this.getResources();
		int id = resources.getIdentifier(stepItems.elementAt(i).getImg_name(),
				"drawable", this.getPackageName());
		img.setImageResource(id);
		if (i == 0) {
			pre.setEnabled(false);
			pre.setVisibility(View.INVISIBLE);
		}

		// With a single step, i is both 0 and size - 1, so both buttons start hidden.
		if (i == stepItems.size() - 1)// disable next at the last item
		{
			next.setEnabled(false);
			next.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onClick(View v) {
		Resources resources;
		 resources = this.getResources();
		
		if (v.getId()==R.id.home){
	 		 Intent intent=new Intent(FavSteps.this,NewHomePage.class);
	 		intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 		startActivity(intent);
	 	 }
		// Going back always re-enables next, since a step now follows the current one.
		if (v.getId() == R.id.pre) {
			next.setBackgroundDrawable(this.getResources().getDrawable(
					R.drawable.next));
			next.setVisibility(View.VISIBLE);
			next.setEnabled(true);
			// Reached only if pre is pressed at step 0; it stays disabled but becomes visible
			// again.
			if (i == 0) {
				pre.setEnabled(false);
				pre.setBackgroundDrawable(this.getResources().getDrawable(
						R.drawable.before));
				pre.setVisibility(View.VISIBLE);
			} else {
				// With three steps and i at 2, i becomes 1 and step 1 is shown; one more press
				// gives 0 and hides pre.
				i--;
				mainScrollView = (ScrollView) findViewById(R.id.scroll);
				mainScrollView.scrollTo(10, 70);
				mainScrollView.pageScroll(ScrollView.FOCUS_UP);
				int id = resources.getIdentifier(
						stepItems.elementAt(i).getImg_name(), "drawable",
						this.getPackageName());
				tv.setText(stepItems.elementAt(i).getName(
						SplashScreen.languge).toString());
				tv.setMovementMethod(new ScrollingMovementMethod());
				int id1 = resources.getIdentifier(
						stepItems.elementAt(i).getImg_name(), "drawable",
						this.getPackageName());
				img.setImageResource(id1);
				if (i == 0) {
					pre.setEnabled(false);
					pre.setVisibility(View.INVISIBLE);
				}

			}
		}
		else {
			if (v.getId() == R.id.next) {
				pre.setEnabled(true);
				pre.setBackgroundDrawable(this.getResources().getDrawable(
						R.drawable.before));
				pre.setVisibility(View.VISIBLE);
				// Pressing next on the last step only hides next; i does not change.
				if (i == stepItems.size() - 1) {
					next.setEnabled(false);
					next.setVisibility(View.INVISIBLE);
				} else {
					// With three steps and i at 1, i becomes 2, which equals size - 1, so next is
					// hidden below.
					i++;
					mainScrollView = (ScrollView) findViewById(R.id.scroll);
					mainScrollView.scrollTo(10, 70);
					mainScrollView.pageScroll(ScrollView.FOCUS_UP);
					tv.setText(stepItems.elementAt(i).getName(
							SplashScreen.languge).toString());
					tv.refreshDrawableState();
					tv.setMovementMethod(new ScrollingMovementMethod());
					int id = resources.getIdentifier(stepItems.elementAt(i)
							.getImg_name(), "drawable", this.getPackageName());
					int id1 = resources.getIdentifier(stepItems.elementAt(i)
							.getImg_name(), "drawable", this.getPackageName());
					img.setImageResource(id1);
					if (i == stepItems.size() - 1) {
						next.setEnabled(false);
						next.setVisibility(View.INVISIBLE);
					}
				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		if (myDbHelper != null) {
			myDbHelper.close();
		}
		super.onDestroy();
	}

	Typeface font;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back returns to FavList, reusing it through CLEAR_TOP, and then finishes this
			// activity.
			Intent homepage = new Intent(this, FavList.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

}
