/*
 * Shows nine fixed thumbnails in a Gallery with a preview image and a description box for the
 * category in the FID extra. onCreate stores the screen size for the adapter, builds the views,
 * prepares the database and loads the rows. Only onItemSelected fills the description and updates
 * the static selectedPosition, while a click changes just the preview. The Back key opens the
 * Fashion category screen. The helper created in onCreate is not closed there and is closed in
 * onDestroy.
 */
package com.dalvania.Hijab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

/**
 * Gallery of nine fixed drawables paired by position with the rows for the FID extra. A selection
 * past the last row throws in elementAt.
 */
public class FashionList3 extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	/**
	 * Static, so the last selected index outlives the activity; this class writes it but does not
	 * read it.
	 */
	static int selectedPosition;
	AddImgAdp adapter;
	private LayoutInflater mInflater;
	private Gallery gallery;
	Vector<RabtatItems> fashionItems;
	TextView titleView;
	EditText descriptionView;
	Button Home;
	ImageView img;
	Button pre;
	Button next;
	int i = 0;
	Display display;
	Typeface font;
	public Locale locale;
	int width, height;
	DataBaseHelper myDbHelper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored in fields before setContentView because AddImgAdp.getView reads width and height
		// when sizing thumbnails.
		display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		font = Typeface.createFromAsset(this.getAssets(), Config.Font);
		setContentView(R.layout.fashion_gall);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Errors from the ad request are swallowed so the screen still opens.
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception e) {

		}
		img = (ImageView) findViewById(R.id.imageView1);
		gallery = (Gallery) findViewById(R.id.examplegallery);
		descriptionView = (EditText) findViewById(R.id.descrep_et);
		adapter = new AddImgAdp(this);
		gallery.setAdapter(adapter);
		gallery.setOnItemSelectedListener(this);
		Home = (Button) findViewById(R.id.home);
		Home.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.fashion_title);
		if (SplashScreen.languge.equalsIgnoreCase("ar"))
			;
		else if (SplashScreen.languge.equalsIgnoreCase("en"))
			;


		fashionItems = new Vector<RabtatItems>();

		myDbHelper = new DataBaseHelper(this);

		// An IOException is only printed; with no finally block here, the helper stays open until
		// onDestroy.
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {
			ioe.printStackTrace();

		} 

		Bundle bundle = getIntent().getExtras();
		// The category is the intent extra FID (the same value as Fashion.id_1), which a restored
		// activity gets back.
		int value = bundle.getInt("FID");

		titleView.setText(R.string.Sport);

		// Replaces the empty Vector made above; rows are matched to thumbnails by index, so row 4
		// describes s5.
		fashionItems = myDbHelper.getfashion(value);
		// Starts the preview on s1; the description stays empty until the gallery reports a
		// selection.
		img.setBackgroundResource(adapter.getImgId(0));
		// A click only swaps the preview, so the text keeps whatever the last selection put there.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView parent, View v,
					int position, long id) {

				img.setBackgroundResource(adapter.getImgId(position));

			}
		});

	}

	public void onClick(View v) {
		switch (v.getId()) {
		// CLEAR_TOP finishes any activities above an existing NewHomePage in the task rather than
		// stacking another copy.
		case R.id.home:
			Context context = v.getContext();
			Intent intent = new Intent(context, NewHomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			break;
		}

	}

	/**
	 * Fills the preview, the remembered index and the text for the same position; a position with
	 * no row throws from elementAt.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		img.setBackgroundResource(adapter.getImgId(position));
		selectedPosition = position;
		descriptionView.setText(fashionItems.elementAt(position)
				.getText(SplashScreen.languge).toString());

	}

	public void onNothingSelected(AdapterView<?> parent) {

	}

	public class AddImgAdp extends BaseAdapter {
		int GalItemBg;
		private Context context;

		/**
		 * Nine entries, so gallery positions run from 0 to 8 and getImgId throws for any other
		 * index.
		 */
		private int[] Imgid = { R.drawable.s1, R.drawable.s2, R.drawable.s3,
				R.drawable.s4, R.drawable.s5, R.drawable.s6, R.drawable.s7,
				R.drawable.s8, R.drawable.s9, };

		public AddImgAdp(Context c) {
			context = c;
			// The first GalleryTheme attribute gives the thumbnail background, with 0 when unset,
			// and the TypedArray is recycled right away.
			TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
			GalItemBg = typArray
					.getResourceId(
							0,
							0);
			typArray.recycle();
		}

		public int getCount() {
			return Imgid.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public int getImgId(int pos) {
			return Imgid[pos];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A new ImageView is made on every call; convertView is not reused.
			ImageView imgView = new ImageView(context);

			// With the stored size, 240x400 meets the first test and gets 50x45, 480x800 gets
			// 120x110, 800x1280 gets 200x170, and 600x910 fits no range and gets 80x70.
			imgView.setImageResource(Imgid[position]);
			// Thumbnail size depends on the screen size
			if (width <= 300 && height < 800)
				imgView.setLayoutParams(new Gallery.LayoutParams(50, 45));
			else if (width >= 480 && height <= 900)
				imgView.setLayoutParams(new Gallery.LayoutParams(120, 110));
			else if (width >= 480 && height >= 920)
				imgView.setLayoutParams(new Gallery.LayoutParams(200, 170));
			else
				imgView.setLayoutParams(new Gallery.LayoutParams(80, 70));

			imgView.setScaleType(ImageView.ScaleType.FIT_XY);

			imgView.setBackgroundResource(GalItemBg);

			return imgView;

		}

	}

	@Override
	protected void onDestroy() {
		// myDbHelper is the field assigned in onCreate, so the helper opened there is closed here.
		if (myDbHelper != null) {
			myDbHelper.close();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		
		// Back returns to the fashion categories screen
		if (keyCode == KeyEvent.KEYCODE_BACK){
			Intent homepage = new Intent(FashionList3.this,
					Fashion.class);
			// CLEAR_TOP finishes the activities above an existing Fashion in the task, and
			// onBackPressed then finishes this one.
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);
			onBackPressed();
		}
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Applies the font_name typeface to the title and the description, and works only once
	 * onCreate has found both views.
	 */
	private void setfont() {
		String fontname = getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		titleView.setTypeface(tf);
		descriptionView.setTypeface(tf);

	}
}
