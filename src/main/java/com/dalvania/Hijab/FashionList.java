/*
 * Shows a horizontal Gallery of four fixed thumbnails, a large preview image and a description box
 * for the fashion category whose id arrives in the FID intent extra. onCreate builds the views and
 * prepares the database with createDataBase. It then loads that category's rows with getfashion.
 * After that, the selection and click listeners look up the drawable and the row at the same
 * gallery position. The static selectedPosition keeps the last selected index and is read again at
 * the end of onCreate, and the Home button returns to NewHomePage.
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
 * Gallery screen whose thumbnails come from the fixed drawables in AddImgAdp, while descriptions
 * come from database rows for the category in the FID extra. A gallery position indexes both, so
 * the query must return at least 4 rows, in the same order as Imgid.
 */
public class FashionList extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	/**
	 * Static, so the last index selected in any instance of this class outlives the activity and
	 * is read by the next onCreate; it starts at 0.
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
	/**
	 * Set to true here and not changed in this class, so onCreate always restores the description
	 * for selectedPosition.
	 */
	public boolean locale_has_change = true;
	DataBaseHelper myDbHelper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		font = Typeface.createFromAsset(getAssets(), Config.Font);
		setContentView(R.layout.fashion_gall);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Any exception from loading the ad is swallowed, so a failed ad request does not stop the
		// screen from opening.
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception e) {

		}

		img = (ImageView) findViewById(R.id.imageView1);
		gallery = (Gallery) findViewById(R.id.examplegallery);
		gallery.setOnItemSelectedListener(this);
		descriptionView = (EditText) findViewById(R.id.descrep_et);
		adapter = new AddImgAdp(this);
		gallery.setAdapter(adapter);
		Home = (Button) findViewById(R.id.home);
		Home.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.fashion_title);
		titleView.setText(R.string.Abayat);

		fashionItems = new Vector<RabtatItems>();

		myDbHelper = new DataBaseHelper(this);

		// A failure to create the database is only printed and the code carries on to getfashion;
		// the finally block closes the helper in either case.
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			ioe.printStackTrace();

		} finally{
			myDbHelper.close();

		}

		Bundle bundle = getIntent().getExtras();
		// The category comes from the intent extras (FID, the same value as Fashion.id_1), which
		// a restored activity gets back.
		int value = bundle.getInt("FID");

		
		
		// The empty Vector made above is only a placeholder until this assignment.
		fashionItems = myDbHelper.getfashion(value);
		// The preview always starts on the first drawable, whatever selectedPosition holds.
		img.setBackgroundResource(adapter.getImgId(0));
		// A click updates the preview and the text the same way onItemSelected does, but leaves
		// selectedPosition unchanged.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v,
					int position, long id) {

				img.setBackgroundResource(adapter.getImgId(position));
				descriptionView.setText(fashionItems.elementAt(position)
						.getText(SplashScreen.languge).toString());

			}
		});
		
		// If selectedPosition is 2 from an earlier visit, the text shows row 2 while the preview
		// shows the drawable at index 0 until the gallery reports a new selection.
		if (locale_has_change)
			descriptionView.setText(fashionItems.elementAt(selectedPosition)
					.getText(SplashScreen.languge).toString());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		
		// With CLEAR_TOP, if NewHomePage is already in the task, the activities above it are
		// finished rather than a new copy being stacked on top.
		case R.id.home:

			Context context = v.getContext();
			Intent intent = new Intent(context, NewHomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			break;

	
			
		}
	}

	/**
	 * Called by the Gallery when the centred item changes; the index serves as both the Imgid
	 * index and the row index, so an index past the last row makes elementAt throw.
	 */
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		img.setBackgroundResource(adapter.getImgId(position));
		selectedPosition = position;
		descriptionView.setText(fashionItems.elementAt(position)
				.getText(SplashScreen.languge).toString());

	}

	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Adapter over a fixed array of drawable ids; its length, not the row count, decides how many
	 * positions the gallery offers.
	 */
	public class AddImgAdp extends BaseAdapter {
		int GalItemBg;
		private Context context;

		private int[] Imgid = { R.drawable.b1, R.drawable.b2, R.drawable.b3,
				R.drawable.b4, };

		public AddImgAdp(Context c) {
			context = c;
			// Reads the first attribute of the GalleryTheme styleable from the activity's theme,
			// with 0 when the theme sets none, which leaves thumbnails without a background; the
			// TypedArray is recycled straight after.
			TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
			GalItemBg = typArray.getResourceId(0, 0);
			typArray.recycle();
		}

		public int getCount() {
			return Imgid.length;
		}

		public Object getItem(int position) {
			// Returns the position itself, boxed as an Integer, since items are addressed only by
			// index.
			return position;
		}

		/**
		 * Valid for pos 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		 */
		public int getImgId(int pos) {
			return Imgid[pos];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView imgView = new ImageView(context);
			// The screen size is read on every call into locals that hide the activity's width and
			// height fields.
			final Display display = getWindowManager().getDefaultDisplay();
			final int width = display.getWidth();
			final int height = display.getHeight();

			// Worked sizes for the branches below: 320x480 matches none of the first three and
			// gets 80x70, 480x800 gets 120x110, 720x1280 gets 200x170, and 480x910 falls between
			// the 900 and 920 limits and gets 80x70.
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

			// FIT_XY stretches each drawable to the fixed box without keeping its aspect ratio.
			imgView.setScaleType(ImageView.ScaleType.FIT_XY);

			imgView.setBackgroundResource(GalItemBg);

			return imgView;

		}

	}

	@Override
	protected void onDestroy() {
		// The field is assigned in onCreate, so this close runs whenever onCreate got that far.
		if (myDbHelper != null) {
			myDbHelper.close();
		}
		super.onDestroy();
	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return super.onKeyDown(keyCode, event);

	}
	/**
	 * Applies the typeface named by the font_name string resource to the title and the
	 * description, so it needs the views that onCreate finds first.
	 */
	private void setfont(){
		String fontname=getString(R.string.font_name);
		Typeface tf=Typeface.createFromAsset(getAssets(), fontname);
		titleView.setTypeface(tf);
		descriptionView.setTypeface(tf);
		
	}

}
