package com.dalvania.Hijab;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.custom.CustomScreen;

import java.util.Locale;

/**
 * Carousel of three occasion images. The counter (0–2) indexes both images and the flipper pages.
 * Tapping the image picks an occasion id and opens Occassion_SubCate.
 */
public class OccassionsMainScreen extends CustomScreen implements
		View.OnClickListener {

	public static String Title_oc, Title_oc_en;

	public static int rabtat_id_oc;
	public static int rabtat_id;

	ImageView varaible_img;
	LinearLayout main_layout, minor_layout;

	TextView adv;

	Typeface font;

	/**
	 * A fling counts only if it moves more than 120 px horizontally and has a horizontal speed
	 * above 200 px/s.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	private GestureDetector gdt;

	String Title;

	ViewFlipper page;

	Button prev_btn, next_btn;

	/**
	 * The counter is static and shared by all instances. initilize resets it to 0 on every
	 * onCreate.
	 */
	static int counter;

	int[] images;

	Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward,
			animFlipOutBackward;

	Locale locale;

	Button Home;

	Bundle bundle = new Bundle();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		font = Typeface.createFromAsset(getAssets(), Config.Font);

		setContentView(R.layout.fashion_test);

		initilize();

		// This order must match the counter mapping in onClick: 0 daily style (id 3), 1 weddings
		// (id 2), 2 parties (id 1).
		images = new int[] { R.drawable.daily_style_1, R.drawable.weddings,
				R.drawable.parties_1 };

		varaible_img.setBackgroundResource(images[0]);

		adv.setText(R.string.Concerts);
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
        	adView.loadAd(adRequest);
        	adView.loadAd(adRequest);
        	} catch (Exception e) {
        	}

		// The main layout consumes every touch. The minor layout returns false, so the detector
		// still sees the events while they continue to other handlers.
		main_layout.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View view, MotionEvent event) {
				gdt.onTouchEvent(event);
				return true;
			}
		});

		minor_layout.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View view, MotionEvent event) {
				gdt.onTouchEvent(event);
				return false;
			}
		});

	}

	private void initilize() {

          adv = (TextView) findViewById(R.id.adv);
          Home = (Button) findViewById(R.id.home);
		  prev_btn = (Button) findViewById(R.id.prev_btn);
		  next_btn = (Button) findViewById(R.id.next_btn);
		  varaible_img = (ImageView) findViewById(R.id.varaible_img);

		  Home.setOnClickListener(this);
		  next_btn.setOnClickListener(this);
		  prev_btn.setOnClickListener(this);
		  varaible_img.setOnClickListener(this);
		  counter = 0;

		main_layout = (LinearLayout) findViewById(R.id.main_layout);
		minor_layout = (LinearLayout) findViewById(R.id.minor_layout);
		gdt = new GestureDetector(new GestureListener());

		page = (ViewFlipper) findViewById(R.id.flipper);
		animFlipInForeward = AnimationUtils
				.loadAnimation(this, R.anim.flipin);
		animFlipOutForeward = AnimationUtils.loadAnimation(this,
				R.anim.flipout);
		animFlipInBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipin_reverse);
		animFlipOutBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipout_reverse);

	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			// A right-to-left fling advances, e.g. x 400 → 250 is 150 > 120. At the last image it
			// only redraws image 2, with no flip.
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				if (counter >= 2)
					varaible_img.setBackgroundResource(images[2]);

				else {
					counter++;
					varaible_img.setBackgroundResource(images[counter]);

					SwipeLeft();
				}

			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				// At the first image a backward fling only redraws image 0.
				if (counter <= 0)

					varaible_img.setBackgroundResource(images[0]);

				else {
					counter--;
					varaible_img.setBackgroundResource(images[counter]);

					SwipeRight();
				}
			}
			return false;
		}
	}

	private void SwipeRight() {
		page.setInAnimation(animFlipInBackward);
		page.setOutAnimation(animFlipOutBackward);
		page.showPrevious();
	}

	private void SwipeLeft() {
		page.setInAnimation(animFlipInForeward);
		page.setOutAnimation(animFlipOutForeward);
		page.showNext();
	}

	public boolean onTouchEvent(MotionEvent event) {
		return gdt.onTouchEvent(event);
	}

	public void onClick(View v) {
		Bundle b = new Bundle();

		switch (v.getId()) {
		case R.id.home: {
			Intent intent = new Intent(this, NewHomePage.class);

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			break;
		}

		case R.id.prev_btn: {
			// At counter 1 the decrement below reaches 0, so prev is hidden ahead of it.
			if (counter == 1)
				prev_btn.setVisibility(View.INVISIBLE);

			next_btn.setVisibility(View.VISIBLE);
			if (counter <= 0) {
				prev_btn.setVisibility(View.INVISIBLE);
				varaible_img.setBackgroundResource(images[0]);
			} else {
				counter--;
				varaible_img.setBackgroundResource(images[counter]);
				SwipeRight();

			}

			break;
		}

		// Sets the static ids and title that Occassion_SubCate reads. The extra "Title" is filled
		// only for counter 2.
		case R.id.varaible_img: {
			if (counter <= 0) {
				rabtat_id = 3;
				rabtat_id_oc = 3;
				Title_oc =  getString(R.string.Daily_Style);
			}

			else if (counter <= 1) {

				rabtat_id = 2;
				rabtat_id_oc = 2;
				Title_oc = getString(R.string.Weddings);
			}

			

			else if (counter <= 2) {

				rabtat_id = 1;
				rabtat_id_oc = 1;

				Title   = getResources().getString(R.string.Events);
	            Title_oc = getString(R.string.Concerts);
			}

			b.putInt("RID", rabtat_id);
			b.putString("Title", Title);
			Intent i = new Intent(this, Occassion_SubCate.class);
			i.putExtras(b);
			startActivity(i);

			break;
		}

		case R.id.next_btn: {
			prev_btn.setVisibility(View.VISIBLE);
			// At counter 1 the increment below reaches 2, the last image, so next is hidden ahead
			// of it.
			if (counter == 1)
				next_btn.setVisibility(View.INVISIBLE);

			if (counter >= 2) {
				varaible_img.setBackgroundResource(images[2]);
				next_btn.setVisibility(View.INVISIBLE);
			} else {
				counter++;
				varaible_img.setBackgroundResource(images[counter]);
				SwipeLeft();

			}
			break;
		}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key returns to NewHomePage with CLEAR_TOP, then runs the normal back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent homepage = new Intent(this, NewHomePage.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);

			onBackPressed();

		}

		return super.onKeyDown(keyCode, event);
	}
	
	private void setfont() {
		String fontname =getString(R.string.font_name);
		Typeface tf=Typeface.createFromAsset(getAssets(),fontname);
		adv.setTypeface(tf);
	}

}
