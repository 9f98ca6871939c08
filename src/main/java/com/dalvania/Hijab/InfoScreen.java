package com.dalvania.Hijab;

import android.os.Bundle;
import android.view.View;

import com.dalvania.Hijab.custom.CustomScreen;

/**
 * The menu's information screen: what the app offers, with the Home button and the banner.
 */
public class InfoScreen extends CustomScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		intiAdmob();
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToActivity(InfoScreen.this, NewHomePage.class);
			}
		});
	}
}
