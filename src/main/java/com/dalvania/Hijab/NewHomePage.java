package com.dalvania.Hijab;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.dalvania.Hijab.custom.CustomScreen;

import java.util.Calendar;
import java.util.Locale;

/**
 * Home screen. The install time and run count are kept in preferences and decide when the rate
 * dialog is offered on start.
 */
public class NewHomePage extends CustomScreen implements View.OnClickListener {

	private static final int[] ITEM_DRAWABLES = { R.drawable.favs,
			R.drawable.languages, R.drawable.contact, R.drawable.info };
	LinearLayout adsLayout;
	private int timesApplicationRun = 0;
	private static String LOG_TAG = "HomePage";
	TextView main_title;
	Locale locale;
	Typeface font;
	Calendar now;

	long timeSinceInstalled;
	long daysSinceIntalled;

	LinearLayout li_test;

	boolean remindMeLater;
	boolean dontShowAgain;
	boolean hasBeenRatedButtnPressed = false;

	String dontShowAgainString = "DontShowAgain";
	String remindmelaterString = "remindMe";
	String hasBeenRatedString = "HasBeenRated";
	String default_lang;

	@Override
	protected void onStart() {
		Log.d("onStart", "Here");

		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

		now = Calendar.getInstance();

		timeSinceInstalled = LoadPreferencesTime("installedTime", this);
		timesApplicationRun = LoadPreferencesInt("RunTimes",
				getApplicationContext());

		// A stored install time of 0 counts as a first launch. The current time is saved and no
		// rating check runs on this start.
		if (timeSinceInstalled == 0) {
			Log.d("Debug Prposes/onStart", "timeInstaled=0");
			SavePreferences("installedTime", now.getTime().getTime(), this);
		} else {
			Log.d("Debug Prposes/onStart", "timeInstaled is set");

			hasBeenRatedButtnPressed = LoadPreferencesBoolean(
					hasBeenRatedString, this);
			remindMeLater = LoadPreferencesBoolean(remindmelaterString, this);

			// Once the rate button has been pressed, this start path never offers the dialog
			// again.
			if (hasBeenRatedButtnPressed == false) {
				Log.d("Debug Prposes/onStart", "3");

				daysSinceIntalled = getDaysBetween(
						now.getTimeInMillis(), timeSinceInstalled);

				Log.d("Debug Prposes/onStart", "DAysSinceInstall = "
						+ daysSinceIntalled);
				Log.d("Debug Prposes/onStart", remindMeLater + "");

				// After "remind me later", installedTime holds the time of that click. The dialog
				// then waits for more than 5 whole days, so it first appears on day 6.
				if (remindMeLater == true) {
					if (daysSinceIntalled > 5)
						showRateDialog(NewHomePage.this);
				} else {

					// Without a reminder, the dialog is offered once the run count reaches 2 or at
					// least 2 whole days have passed.
					if (timesApplicationRun >= 2)
						showRateDialog(NewHomePage.this);
					else if (daysSinceIntalled >= 2)
						showRateDialog(NewHomePage.this);
				}
			}
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.d("onStop", "Here");
		// The count is saved only while it is below 2. The stored value therefore stops at 2, the
		// threshold checked in onStart.
		if (timesApplicationRun < 2)
			SavePreferences("RunTimes", ++timesApplicationRun, this);
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page_update);

		FlurryAgent.init(this, getString(R.string.flurryKey));

		intilize();

		intiAdmob();

		populateMenu(0);

		Bundle bundleNotificatin = getIntent().getExtras();
		// Notification extras: "keyType" picks the handling (compared case-insensitively).
		// "containt" carries the payload: a package id, display text or a URI.
		if (bundleNotificatin != null) {
			if (bundleNotificatin.containsKey("keyType")) {

				String typeOfNotification = bundleNotificatin
						.getString("keyType");

				if (typeOfNotification.equalsIgnoreCase("app")) {
					String ContentValue = bundleNotificatin.getString("containt");

					Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=" + ContentValue));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
					}

				}
				if (typeOfNotification.equalsIgnoreCase("string")) {

					Toast.makeText(
							getApplicationContext(),
							"Notifcation Contin is String:"
									+ getIntent().getExtras().getString(
											"containt"), Toast.LENGTH_LONG)
							.show();

				}

				if (typeOfNotification.equalsIgnoreCase("url")
						&& bundleNotificatin.getString("containt") != null) {

					String URL = bundleNotificatin.getString("containt");

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(URL));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
					}

				}

			}
		}
		FlurryAgent.logEvent("Hejab Fashion Home Page");

	}

	private void intilize() {

		Button monasbat = (Button) findViewById(R.id.button1);
		Button rabtat = (Button) findViewById(R.id.button2);
		Button azya2 = (Button) findViewById(R.id.button3);
		Button advices = (Button) findViewById(R.id.button4);

		adsLayout = (LinearLayout) findViewById(R.id.home_page_ads_layout);

		azya2.setOnClickListener(this);
		monasbat.setOnClickListener(this);
		advices.setOnClickListener(this);

		rabtat.setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.button1) {

			FlurryAgent.logEvent("Occasions");

			Intent myIntent = new Intent(getBaseContext(), OccassionsMainScreen.class);
			startActivityForResult(myIntent, 0);

		} else if (v.getId() == R.id.button4) {
			FlurryAgent.logEvent("Useful tips");
			Intent i = new Intent(this, AdvicesScreen.class);
			startActivity(i);

		} else if (v.getId() == R.id.button2) {

			FlurryAgent.logEvent("How to");

			Intent i = new Intent(this, MainRabtatCate.class);
			startActivity(i);

		} else if (v.getId() == R.id.button3) {

			FlurryAgent.logEvent("Fashion");

			Intent i = new Intent(this, Fashion.class);
			startActivity(i);

		}

		else if (v.getId() == R.id.Bfavget) {

			Intent i = new Intent(this, FavList.class);
			startActivity(i);

		}

	}

	/**
	 * The "don't show again" flag is re-read on every call, so a refusal stored by an earlier
	 * dialog blocks all later ones.
	 */
	private void showRateDialog(final Activity activity) {

		dontShowAgain = LoadPreferencesBoolean(dontShowAgainString, activity);

		if (dontShowAgain == false) {
			final Dialog dialog = new Dialog(activity);

			dialog.setContentView(R.layout.dialog);
			dialog.setTitle(getResources().getString(R.string.dialogTitle));

			Button dialogButton = (Button) dialog
					.findViewById(R.id.rateAppNowBtn);

			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The rated flag is written before the store is opened. If no activity handles
					// the market URI, the exception is swallowed and the flag stays set.
					SavePreferences(hasBeenRatedString, true, activity);

					Uri uri = Uri.parse("market://details?id="+ getBaseContext().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
						startActivity(goToMarket);
						} 
						catch (ActivityNotFoundException e) 
						{ }

					dialog.dismiss();
				}
			});

			Button remindMeLater = (Button) dialog
					.findViewById(R.id.remindMeLaterBtn);
			Button dontShowAgainButton = (Button) dialog
					.findViewById(R.id.noThanksBtn);

			remindMeLater.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The click time becomes the new installedTime, so the 5-day wait in onStart
					// restarts now. RunTimes is lowered by 2, e.g. 2 → 0.
					long date =  now.getTime().getTime();
					timeSinceInstalled += 5 * (1000 * 60 * 60 * 24);   // Move the in-memory install time forward by 5 days
					SavePreferences("installedTime", date, activity);
					SavePreferences(remindmelaterString, true, activity);
					SavePreferences("RunTimes", timesApplicationRun - 2,activity);
					dialog.dismiss();
				}
			});

			dontShowAgainButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SavePreferences(dontShowAgainString, true, activity);
					dialog.dismiss();
				}
			});

			dialog.show();
		}

	}

	/**
	 * Returns whole days from t1 to t2 in milliseconds, truncated toward zero. 172,800,000 ms
	 * gives 2 and 47 hours gives 1. The result is negative if t2 is earlier.
	 */
	public long getDaysBetween(long t2, long t1) {
		Log.d("Date Diff 1 ", "" + t1);
		Log.d("Date Diff 2 ", "" + t2);

		// 1000*60*60*24 = 86,400,000 is computed in int, which is within int range.
		long oneDay = 1000 * 60 * 60 * 24;
		long delta = (t2 - t1) / oneDay;
		Log.d("Date Diff 4 ", "" + delta);

		return delta;
	}
}
