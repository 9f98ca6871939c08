/*
 * Shows five fixed thumbnails in a Gallery next to a preview image and a description box, for the
 * category in the FID extra. onCreate records the screen size in fields and builds the views. It
 * prepares the database and loads the category's rows, then shows row 0 with the first drawable.
 * The listeners keep the preview, the text and, for selections, the static selectedPosition in
 * step by gallery index. The adapter's getView sizes thumbnails from the stored width and height.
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
 * Gallery of five fixed drawables paired by position with the database rows for the FID extra. The
 * query must return at least 5 rows.
 */
public class FashionList2 extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	/**
	 * Static, so the index survives between instances of this class; it is read only when
	 * locale_has_change is true.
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
	Locale locale;
	int width, height;
	/**
	 * Initialised false and not changed in this class, so the block at the end of onCreate is
	 * skipped.
	 */
	boolean locale_has_change = false;
	DataBaseHelper myDbHelper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		  // Width and height are captured once, before any view exists, because the adapter's
		  // getView reads these fields.
		  display = getWindowManager().getDefaultDisplay();
			width = display.getWidth();
			height = display.getHeight();
		 font = Typeface.createFromAsset(this.getAssets(), Config.Font);
		setContentView(R.layout.fashion_gall);
		 
		
		  AdView adView = (AdView)this.findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  // An ad failure is swallowed so the rest of onCreate still runs.
		  try{
		  adView.loadAd(adRequest);
		adView.loadAd(adRequest);
		  }catch(Exception e){
			  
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

		fashionItems = new Vector<RabtatItems>();

		// This is a local variable of the same name, so the myDbHelper field stays as it was.
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		// An IOException is only printed and the category query still runs; the finally block
		// closes the helper either way.
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			ioe.printStackTrace();

		} finally{
			myDbHelper.close();

		}

		Bundle bundle = getIntent().getExtras();
		// The category comes from the bundle (FID, the same value as Fashion.id_1), which a
		// restored activity gets back.
		int value = bundle.getInt("FID");
		titleView.setText(R.string.Easy_and_practical);

		fashionItems = myDbHelper.getfashion(value);
		// Shows row 0 at once, so the query must return at least one row or elementAt throws.
		descriptionView.setText(fashionItems.elementAt(0)
				.getText(SplashScreen.languge).toString());
		img.setBackgroundResource(adapter.getImgId(0));
		// A click changes the preview and the text but not selectedPosition.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView parent, View v,
					int position, long id) {

				img.setBackgroundResource(adapter.getImgId(position));
				descriptionView.setText(fashionItems.elementAt(position)
						.getText(SplashScreen.languge).toString());

			}
		});
		if (locale_has_change)
			descriptionView.setText(fashionItems.elementAt(selectedPosition)
					.getText(SplashScreen.languge).toString());

	}
	public void onClick(View v) {
		switch (v.getId()) {
		// CLEAR_TOP finishes any activities above an existing NewHomePage in the task instead of
		// stacking a new copy.
		case R.id.home:
			Context context = v.getContext();
			Intent intent = new Intent(context, NewHomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			break;
		}

	}

	/**
	 * The position indexes both Imgid and fashionItems; an index with no row throws from
	 * elementAt.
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
		 * The order is e1, e2, e3, e5, e4, so position 3 shows e5 and pairs with row 3, while
		 * position 4 shows e4.
		 */
		private int[] Imgid = { R.drawable.e1, R.drawable.e2, R.drawable.e3,
				R.drawable.e5, R.drawable.e4, };

		public AddImgAdp(Context c) {
			context = c;
			// Takes the background resource from the first GalleryTheme attribute, or 0 if the
			// theme leaves it unset, and recycles the array afterwards.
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

		/**
		 * Only pos 0 to 4 is valid for this five-entry array.
		 */
		public int getImgId(int pos) {
			return Imgid[pos];
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Each call makes a fresh ImageView and ignores convertView.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView imgView = new ImageView(context);

			// Using the fields from onCreate: width 320 and height 480 pass none of the first
			// three tests and get 80x70, while 480x854 gets 120x110 and 1080x1920 gets 200x170.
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
		// Closes only when the field holds a helper; the one made in onCreate here is a local, not
		// this field.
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
	 * Sets the typeface named by the font_name string resource on the title and the description,
	 * and must run after onCreate has found both views.
	 */
	private void setfont(){
		String fontname=getString(R.string.font_name);
		Typeface tf=Typeface.createFromAsset(getAssets(), fontname);
		titleView.setTypeface(tf);
		descriptionView.setTypeface(tf);
		
	}
}
