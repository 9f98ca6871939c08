/*
 * Browses three fashion categories (practical, abaya and sport) as pages of a ViewFlipper. A
 * static counter from 0 to 2 selects the current image. The next and previous buttons and
 * horizontal flings move the counter, set the matching background image and animate the flipper.
 * Tapping the image records a category id and title in static fields and a Bundle, then opens
 * FashionList2, FashionList or FashionList3. The counter is reset to 0 in onCreate, and onResume
 * reapplies the image for its current value.
 */
package com.dalvania.Hijab;

import android.app.Activity;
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

import java.util.Locale;

public class Fashion extends Activity implements View.OnClickListener {

	Typeface font;
	TextView adv;
	Button Home, prev_btn, next_btn;
	LinearLayout minor_layout, main_layout;
	String f_title;
	ViewFlipper page;
	int[] images;
	/**
	 * Shared across instances because it is static. The bounds checks in onClick and onFling keep
	 * it between 0 and 2, which are the indexes of images.
	 */
	static int counter;
	Animation animFlipInForeward;
	Animation animFlipOutForeward;
	Animation animFlipInBackward;
	Animation animFlipOutBackward;
	ImageView varaible_img;
	private GestureDetector gdt;
	/**
	 * A fling counts only if it moves more than 120 px horizontally and its horizontal velocity is
	 * above 200 px/s.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	public Locale locale;

	/**
	 * Set when the image is tapped: 2, 1 or 3 for counter 0, 1 or 2. The id is also sent in the
	 * Bundle as "FID".
	 */
	public static int fashion_id = 0;
	public static String f_title_1;
	public static int id_1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		font = Typeface.createFromAsset(getAssets(), Config.Font);
		setContentView(R.layout.fashion_test);

		initilize();
		gdt = new GestureDetector(new GestureListener());

		counter = 0;
		adv.setText(R.string.Fashion);

		images = new int[] { R.drawable.parctical, R.drawable.abaya,
				R.drawable.traing_suits };

		// images must be assigned before this line, or indexing it would throw a
		// NullPointerException.
		varaible_img.setBackgroundResource(images[counter]);

		main_layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent even) {
				// Returning true claims the whole gesture, so the detector receives both the down
				// and the up events that onFling needs.
				gdt.onTouchEvent(even);
				return true;
			}

		});

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception E) {
		}

		minor_layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Feeds the detector but returns false, so the touch continues on to the view's
				// normal handling.
				gdt.onTouchEvent(event);

				return false;
			}
		});

	}

	private void initilize() {
		// TextView
		adv = (TextView) this.findViewById(R.id.adv);

		// Buttons
		Home = (Button) findViewById(R.id.home);
		prev_btn = (Button) findViewById(R.id.prev_btn);
		next_btn = (Button) findViewById(R.id.next_btn);
		varaible_img = (ImageView) findViewById(R.id.varaible_img);

		Home.setOnClickListener(this);
		next_btn.setOnClickListener(this);
		prev_btn.setOnClickListener(this);
		varaible_img.setOnClickListener(this);

		// LinearLayout
		main_layout = (LinearLayout) findViewById(R.id.main_layout);
		minor_layout = (LinearLayout) findViewById(R.id.minor_layout);

		page = (ViewFlipper) findViewById(R.id.flipper);

		// Forward animations are used for showNext and the reverse pair for showPrevious.
		animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
		animFlipOutForeward = AnimationUtils.loadAnimation(this,
				R.anim.flipout);
		animFlipInBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipin_reverse);
		animFlipOutBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipout_reverse);

	}

	private void SwipeRight() {

		// Switches to the backward animation pair before flipping back one page.
		page.setInAnimation(animFlipInBackward);
		page.setOutAnimation(animFlipOutBackward);
		page.showPrevious();

	}

	private void SwipeLeft() {

		page.setInAnimation(animFlipInForeward);
		page.setOutAnimation(animFlipOutForeward);
		page.showNext();
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {

		// Touches that reach the activity itself also go to the gesture detector.
		return gdt.onTouchEvent(me);
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Restores the image for the current counter when the screen comes back to the foreground.
		varaible_img.setBackgroundResource(images[counter]);

	}

	@Override
	public void onClick(View v) {

		Bundle b = new Bundle();
		switch (v.getId()) {

		case R.id.prev_btn:
			next_btn.setVisibility(View.VISIBLE);
			// At counter 1 the step goes down to page 0, so the previous button is hidden first.
			// For example, counter 1 becomes 0, images[0] is shown and the flipper goes back one
			// page.
			if (counter == 1) {

				prev_btn.setVisibility(View.INVISIBLE);

			}

			// At 0 there is no earlier page, so image 0 is reapplied without moving the flipper.
			if (counter <= 0) {

				varaible_img.setBackgroundResource(images[0]);

			} else {

				counter--;

				varaible_img.setBackgroundResource(images[counter]);
				SwipeRight();
			}

			break;

		case R.id.next_btn:
			// At counter 1 the step goes up to the last page, so the next button is hidden before
			// the increment to 2.
			if (counter == 1) {

				next_btn.setVisibility(View.INVISIBLE);

			}

			prev_btn.setVisibility(View.VISIBLE);
			// At 2 the counter stays put, image 2 is reapplied and next stays hidden.
			if (counter >= 2) {
				varaible_img.setBackgroundResource(images[2]);
				next_btn.setVisibility(View.INVISIBLE);

			} else {

				counter++;

				varaible_img.setBackgroundResource(images[counter]);
				SwipeLeft();
			}

			break;

		case R.id.home:
			Intent intent = new Intent(this, NewHomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;

		case R.id.varaible_img:

			// Each branch sets fashion_id and id_1 to the same value and picks the list screen.
			// f_title is assigned only in the sport branch, so the other two put the field's
			// current value into the Bundle.
			if (counter <= 0) {
				fashion_id = 2;
				id_1 = 2;
				f_title_1 = getResources().getString(
						R.string.Easy_and_practical);

				b.putInt("FID", fashion_id);
				b.putString("f_title", f_title);
				Intent i = new Intent(Fashion.this, FashionList2.class);
				i.putExtras(b);
				startActivity(i);
			} else if (counter == 1) {
				fashion_id = 1;
				id_1 = 1;
				f_title_1 = getResources().getString(R.string.Abayat);

				b.putInt("FID", fashion_id);
				b.putString("f_title", f_title);
				Intent i = new Intent(Fashion.this, FashionList.class);
				i.putExtras(b);
				startActivity(i);
			} else if (counter >= 2) {
				fashion_id = 3;
				id_1 = 3;
				f_title = getResources().getString(R.string.Sport);
				f_title_1 = getResources().getString(R.string.Sport);

				b.putInt("FID", fashion_id);
				b.putString("f_title", f_title);
				Intent i = new Intent(Fashion.this, FashionList3.class);
				i.putExtras(b);
				startActivity(i);
			}
			break;

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// Passes every key straight to the default handling, so Back simply finishes this
		// activity.
		return super.onKeyDown(keyCode, msg);
	}

	private void setfont() {

		// Loads the typeface named by the font_name string resource and applies it to the title
		// only.
		String fontname = getString(R.string.font_name);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		adv.setTypeface(tf);

	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {

			// right to left swipe .. go to next page
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				if (counter >= 2) {

					varaible_img.setBackgroundResource(images[2]);
				} else {

					counter++;
					varaible_img.setBackgroundResource(images[counter]);
					SwipeLeft();

				}

			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				if (counter <= 0) {

					varaible_img.setBackgroundResource(images[0]);
				} else {

					counter--;
					varaible_img.setBackgroundResource(images[counter]);

					SwipeRight();

				}

			}

			// Returns false even after handling a fling.
			return false;

		}

	}

}
