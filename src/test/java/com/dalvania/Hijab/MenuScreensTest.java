/*
 * Tests the language screen and the contact screen. pick taps a row of Select_lang_2 and checks
 * that the choice lands in three places, SplashScreen.languge, the default Locale and the lang key
 * of the hijab preferences, then builds the home page from the clear-top intent. labels reads the
 * section buttons and the tips screen in that language. Because a pick changes the JVM-wide
 * default Locale, restoreLocale puts the earlier one back after each test so later tests don't run
 * in the picked language.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

public class MenuScreensTest extends HijabTest {

	/**
	 * Captured when the test instance is made, before any pick.
	 */
	private final Locale before = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(before);
	}

	/** Picks a language; returns the home page that the pick opens. */
	private static NewHomePage pick(int position, String language) {
		Select_lang_2 languages = start(Select_lang_2.class);
		// Row order on the language screen, as the picks below use it: 0 ar, 1 en, 2 fr.
		shadowOf(languages.getListView()).performItemClick(position);
		assertEquals(language, SplashScreen.languge);
		assertEquals(language, Locale.getDefault().getLanguage());
		assertEquals(language, RuntimeEnvironment.getApplication().getSharedPreferences("hijab", Activity.MODE_PRIVATE)
				.getString("lang", null));
		Intent home = started(languages);
		assertEquals(NewHomePage.class.getName(), home.getComponent().getClassName());
		// Masking with CLEAR_TOP checks only that flag; other flags may be set as well.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return Robolectric.buildActivity(NewHomePage.class, home).setup().get();
	}

	/** The home page's four sections, then the tips screen's title and Home, in the picked language. */
	private static void labels(NewHomePage home, String... words) {
		int[] sections = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		for (int k = 0; k < 4; k++)
			assertEquals(words[k], text(home.getWindow().getDecorView(), sections[k]));
		home.findViewById(R.id.button4).performClick();
		View tips = follow(home, AdvicesScreen.class).getWindow().getDecorView();
		// The tips screen's title must match the fourth section label, words[3], and its Home
		// button words[4].
		assertEquals(words[3], text(tips, R.id.adv));
		assertEquals(words[4], text(tips, R.id.home));
	}

	@Test
	public void pickedLanguageShowsTheLabelsAndContentInIt() {
		// Picks run fr, ar, en, so each changes the language from the one before (HijabTest starts
		// at en) and the test ends on en.
		labels(pick(2, "fr"), "Occasions", "Comment faire", "Mode", "Conseils utiles", "Accueil");
		// The description comes from a category screen opened after the pick, so content as well
		// as labels must follow the language.
		assertEquals("Le style du Golfe relève le foulard sur une pince volumineuse.",
				text(HowToTest.category(R.id.button44).getWindow().getDecorView(), R.id.descreption_new_et));
		labels(pick(0, "ar"), "المناسبات", "طريقة اللف", "الموضة", "نصائح مفيدة", "الرئيسية");
		assertEquals("اللفة الخليجية ترفع الوشاح عاليا فوق مشبك.",
				text(HowToTest.category(R.id.button44).getWindow().getDecorView(), R.id.descreption_new_et));
		labels(pick(1, "en"), "Occasions", "How to", "Fashion", "Useful tips", "Home");
		assertEquals("The Gulf style lifts the scarf high over a volume clip.",
				text(HowToTest.category(R.id.button44).getWindow().getDecorView(), R.id.descreption_new_et));
	}

	@Test
	public void contactScreenCallsMailsAndOpensTheSite() {
		CallUs call = start(CallUs.class);
		call.findViewById(R.id.btnCall).performClick();
		Intent dial = started(call);
		// ACTION_CALL, not ACTION_DIAL, is expected, so the number is called without the dialer
		// step.
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:0000000000000", dial.getDataString());

		call.findViewById(R.id.email_btn).performClick();
		// The mail button starts a chooser, so the mail intent is read from its EXTRA_INTENT.
		Intent mail = started(call).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "info@company.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// txtcall4 opens the site, and txtcall5 sends mail through a chooser like the mail button.
		call.findViewById(R.id.txtcall4).performClick();
		Intent site = started(call);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.company.example", site.getDataString());

		call.findViewById(R.id.txtcall5).performClick();
		Intent chooser = started(call);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "info@company.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
