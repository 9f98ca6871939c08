/*
 * Contact screen built on CustomScreen. After the base class's populateMenu(1) and intiAdmob, it
 * loads a banner ad, looks up the text views and wires the call and email buttons to this
 * activity's onClick. The home button uses its own listener, which calls goToActivity. onClick
 * dispatches on the view id: one id places a phone call, one opens an email chooser, and two text
 * view ids open a web page or a plain-text mail chooser. onCreate registers this listener only on
 * the two buttons.
 */
package com.dalvania.Hijab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvania.Hijab.custom.CustomScreen;

import java.util.Locale;

public class CallUs extends CustomScreen implements View.OnClickListener {

	Typeface font;
	TextView tel, tcall, t1, t2, t3, t, adv;
	Button Home;
	Locale locale;

	// AD /MOB
	// SETTING
	public static final String MY_BANNER_UNIT_ID = "YOUR_BANNER_UNIT_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		font = Typeface.createFromAsset(getAssets(), Config.Font);
		setContentView(R.layout.new_call_us);
		populateMenu(1);
		intiAdmob();

		adv = (TextView) this.findViewById(R.id.adv);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Ad loading errors are swallowed, so the contact screen still opens if the ad request
		// fails.
		try {
			adView.loadAd(adRequest);
			adView.loadAd(adRequest);
		} catch (Exception E) {
		}

		t1 = (TextView) findViewById(R.id.txtcall1);

		tel = (TextView) findViewById(R.id.txtcall2_tel);
		tcall = (TextView) findViewById(R.id.txtcall2);
		t3 = (TextView) findViewById(R.id.txtcall3);
		t = (TextView) findViewById(R.id.txtcall4);
		t2 = (TextView) findViewById(R.id.txtcall5);

		Button Call = (Button) findViewById(R.id.btnCall);
		Button email = (Button) findViewById(R.id.email_btn);
		Button home = (Button) findViewById(R.id.home);

		Call.setOnClickListener(this);
		email.setOnClickListener(this);

		// Home goes through the base class's goToActivity rather than this activity's onClick
		// switch.
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToActivity(CallUs.this, NewHomePage.class);
			}
		});


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnCall:
			call();
			break;

		case R.id.txtcall4:
			// Underlines the whole URL text in the view, then asks the system to open the URL with
			// ACTION_VIEW.
			String url = "http://www.company.example";
			SpannableString contentUnderline = new SpannableString(url);
			contentUnderline.setSpan(new UnderlineSpan(), 0,
					contentUnderline.length(), 0);
			TextView websiteView = (TextView) findViewById(R.id.txtcall4);
			websiteView.setText(contentUnderline);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;
		case R.id.txtcall5:
			// Sends a plain-text message with recipient, subject and body through a chooser. If no
			// activity can handle it, a short toast is shown instead.
			Intent i2 = new Intent(Intent.ACTION_SEND);
			i2.setType("text/plain");
			i2.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company.example"});
			i2.putExtra(Intent.EXTRA_SUBJECT, "subject of email");
			i2.putExtra(Intent.EXTRA_TEXT, "body of email");
			try {
				startActivity(Intent.createChooser(i2, "Send mail..."));
			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(this, "There are no email clients installed.",
						Toast.LENGTH_SHORT).show();

			}
			break;
		case R.id.email_btn:
			sendEmail();
			break;
		default:
			break;
		}

	}

	private void call() {

		try {

			// ACTION_CALL places the call directly rather than opening the dialer, so Android
			// requires the CALL_PHONE permission. A missing handler is silently ignored.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			// The tel: URI is built by joining three string pieces.
			callIntent.setData(Uri.parse("tel:00" + "000" + "00000000"));
			startActivity(callIntent);
		} catch (android.content.ActivityNotFoundException ex) {

		}
	}

	private void sendEmail() {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company.example"});
		// The message/rfc822 type limits the chooser to apps that handle email messages.
		email.setType("message/rfc822");
		startActivity(Intent.createChooser(email, "Choose an Email client :"));
	 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back opens NewHomePage with clear-top, finishes this screen through onBackPressed, and
		// still passes the event on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent homepage = new Intent(this, NewHomePage.class);
			homepage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homepage);
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, msg);
	}

}
