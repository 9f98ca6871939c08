/*
 * Shows a list of advice entries as a horizontal gallery of eleven thumbnails, a large image and a
 * scrollable text area. onCreate builds the layout, requests a banner ad, prepares the database
 * through DataBaseHelper and loads the advice items into a Vector. Selecting or tapping a gallery
 * item shows the drawable and the advice text at the same index, in the language held by
 * SplashScreen.languge. Gallery positions and vector positions are paired only by index, so
 * elementAt needs at least as many advice items as the adapter's eleven images. The Home button
 * and the Back key both return to NewHomePage with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dalvania.Hijab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

public class AdvicesScreen extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	Display display;
	Typeface font;
	TextView adv;
	AddImgAdp imgAdapter;
	Button next, pre, Home;
	Vector<RabtatItems> advices;
	Configuration config = new Configuration();
	LinearLayout adsLayout;
	ImageView img;
	DataBaseHelper myDbHelper;
	int i = 0;
	public String loc;
	int size_id = 0;
	TextView tv;
	Locale locale;
	/**
	 * Screen size in pixels, read once in onCreate and compared with 320 by 480 to pick the scroll
	 * offset when an item is chosen.
	 */
	int width, height;

	private Gallery gallery;

	private LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		font = Typeface.createFromAsset(getAssets(), Config.Font);
		display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		setContentView(R.layout.advices_h);

		adv = (TextView) this.findViewById(R.id.adv);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Any exception from loading the ad is swallowed, so a failed ad request does not stop the
		// screen from opening.
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception E) {
		}

		tv = (TextView) findViewById(R.id.textView1);
		img = (ImageView) findViewById(R.id.imageView1);

		gallery = (Gallery) findViewById(R.id.examplegallery);

		imgAdapter = new AddImgAdp(this);

		gallery.setAdapter(imgAdapter);
		gallery.setOnItemSelectedListener(this);

		Home = (Button) findViewById(R.id.home);
		Home.setOnClickListener(this);
		String str = Locale.getDefault().getDisplayLanguage();
		Log.i("--------------LOG----------------", str);


		advices = new Vector<RabtatItems>();

		myDbHelper = new DataBaseHelper(this);

		// An IOException from createDataBase is only printed, and getAdvices is still called on
		// the same helper whatever the outcome.
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			myDbHelper.close();
		}
		// Replaces the empty vector created above. Its order has to match the drawable order in
		// AddImgAdp, because both are read with the same position.
		advices = myDbHelper.getAdvices();
		tv.setMovementMethod(new ScrollingMovementMethod());
		// Shows the first thumbnail's drawable as the large image before the user picks anything.
		img.setBackgroundResource(imgAdapter.getImgId(0));

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ScrollView mainScrollView = (ScrollView) findViewById(R.id.scroll);
				// Screens smaller than 320 by 480 scroll to y=50 and all others to y=70.
				// pageScroll(FOCUS_UP) then moves up by one page toward the top.
				if ((width < 320) && (height < 480))
					mainScrollView.scrollTo(10, 50);
				else
					mainScrollView.scrollTo(10, 70);
				mainScrollView.pageScroll(ScrollView.FOCUS_UP);

				img.setBackgroundResource(imgAdapter.getImgId(position));
				// The text comes from getText with the shared language value, and is converted
				// with toString before it is shown.
				tv.setText(advices.elementAt(position)
						.getText(SplashScreen.languge).toString());
				tv.setMovementMethod(new ScrollingMovementMethod());
			}
		});

	}

	/**
	 * Only the home id is handled, and it is the only view registered with this listener in
	 * onCreate.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.home:
			Context context2 = v.getContext();
			Intent intent2 = new Intent(context2, NewHomePage.class);
			// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing NewHomePage
			// instead of stacking a new one on top.
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context2.startActivity(intent2);
			break;

		}
	}

	/**
	 * Runs the same scroll, image and text steps as the click listener, so both moving through the
	 * gallery and tapping an item update the display.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		ScrollView mainScrollView = (ScrollView) findViewById(R.id.scroll);
		if ((width < 320) && (height < 480))
			mainScrollView.scrollTo(10, 50);
		else
			mainScrollView.scrollTo(10, 70);
		mainScrollView.pageScroll(ScrollView.FOCUS_UP);
		img.setBackgroundResource(imgAdapter.getImgId(position));
		tv.setText(advices.elementAt(position).getText(SplashScreen.languge)
				.toString());
		tv.setMovementMethod(new ScrollingMovementMethod());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	protected void onDestroy() {
		// Closes the database helper when the activity is destroyed. The null check covers the
		// case where onCreate never reached its creation.
		if (myDbHelper != null) {
			myDbHelper.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back starts NewHomePage with clear-top and then calls onBackPressed to finish this
		// screen. The key event is still passed to super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent homepage = new Intent(this, NewHomePage.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(homepage);
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, msg);
	}

	/**
	 * Builds a typeface from the asset named in the font_name string resource and applies it to
	 * both the title and the advice text.
	 */
	private void setfont() {
		String fontname = getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		adv.setTypeface(tf);
		tv.setTypeface(tf);
	}

	// ---the images to display---
	public class AddImgAdp extends BaseAdapter {
		/**
		 * Eleven thumbnails. Index n here pairs with advices.elementAt(n) in the selection
		 * handlers.
		 */
		private int[] Imgid = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4,
				R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11 };

		private Context cont;
		int GalItemBg;

		// ---Constructor---
		public AddImgAdp(Context c) {

			cont = c;
			// Calls the outer activity's obtainStyledAttributes. Index 0 of the GalleryTheme
			// styleable gives the item background resource, or 0 if it is unset, and recycle
			// releases the array.
			TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
			GalItemBg = typArray.getResourceId(0, 0);
			typArray.recycle();
		}

		// ---returns the number of images---
		@Override
		public int getCount() {
			return Imgid.length;
		}

		// ---returns the item at a position---
		@Override
		public Object getItem(int position) {
			// Returns the position itself, boxed as an Integer, rather than a data object.
			return position;
		}

		public int getImgId(int pos) {
			
			return Imgid[pos];
		}

		// ---returns the ID of an item---
		@Override
		public long getItemId(int position) {
			return position;
		}

		// ---returns an ImageView view---
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imgView = new ImageView(cont);
			imgView.setImageResource(Imgid[position]);

			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			// The full-screen size set here is always replaced by one of the branches below. For
			// example, 480 by 800 fails the first test and matches the second, giving 120 by 110.
			// A 320 by 480 screen matches none of the first three tests and gets 80 by 70.
			imgView.setLayoutParams(new Gallery.LayoutParams(width, height));

			if ((width <= 300) && (height < 800))
				imgView.setLayoutParams(new Gallery.LayoutParams(50, 45));
			else if ((width >= 480) && (height <= 900))
				imgView.setLayoutParams(new Gallery.LayoutParams(120, 110));
			else if ((width >= 480) && (height >= 920))
				imgView.setLayoutParams(new Gallery.LayoutParams(200, 170));
			else
				imgView.setLayoutParams(new Gallery.LayoutParams(80, 70));
			imgView.setScaleType(ImageView.ScaleType.FIT_XY);

			// Applies the themed gallery frame read in the constructor behind each thumbnail.
			imgView.setBackgroundResource(GalItemBg);
			return imgView;

		}

	}

}
