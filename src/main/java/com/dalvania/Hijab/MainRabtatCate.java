package com.dalvania.Hijab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvania.Hijab.custom.CustomScreen;

/**
 * The "How to" screen: the four hijab style categories. A pick sets title_1 and hid, which
 * MainRabtatSubCate reads, and opens it. hid is the category id, 1 to 4, in button order.
 */
public class MainRabtatCate extends CustomScreen implements View.OnClickListener {

	public static String title_1;
	public static int hid;

	private static final int[] BUTTONS = { R.id.button11, R.id.button22,
			R.id.button33, R.id.button44 };
	private static final int[] TITLES = { R.string.title_princess,
			R.string.title_turki, R.string.title_isbani, R.string.title_khaleji };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_rabtat_sub_cate_h);
		intiAdmob();
		findViewById(R.id.home).setOnClickListener(this);
		for (int button : BUTTONS)
			findViewById(button).setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.home) {
			Intent intent = new Intent(this, NewHomePage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		for (int i = 0; i < BUTTONS.length; i++) {
			if (v.getId() == BUTTONS[i]) {
				hid = i + 1;
				title_1 = getString(TITLES[i]);
				goToActivity(this, MainRabtatSubCate.class);
			}
		}
	}
}
