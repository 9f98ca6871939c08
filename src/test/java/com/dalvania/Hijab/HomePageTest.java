/*
 * Tests the home page: its four section buttons, its satellite menu items, the push extras keyType
 * and containt that NewHomePage acts on at start, and the rate dialog, whose state lives in the
 * shared preferences file FI. Push tests build NewHomePage directly with the extras, except one
 * that goes through IntentReceiver to check the new-task flag and that the extras are carried
 * across. The rate dialog tests count dialogs shown across whole runs of the home page and move
 * installedTime back with daysAgo to reach each rule: the third start, two days after install,
 * never after No thanks, and more than five days after Remind me later.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomePageTest extends HijabTest {

	@Test
	public void sectionButtonsOpenTheirScreens() {
		NewHomePage home = start(NewHomePage.class);
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		Class<?>[] screens = { OccassionsMainScreen.class, MainRabtatCate.class, Fashion.class, AdvicesScreen.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// started pops the next started intent, so each pass reads the intent made by that
			// pass's tap.
			assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
		}
	}

	/** Taps item k of the screen's menu after opening it with its main button. */
	static Intent tapMenuItem(Activity screen, int k) {
		SatelliteMenu menu = (SatelliteMenu) screen.findViewById(R.id.menu);
		// Child 1 is the main button and child 0 the items row, in the order SatelliteMenu adds
		// them; the main tap shows the items and the item tap hides them again.
		menu.getChildAt(1).performClick();
		((ViewGroup) menu.getChildAt(0)).getChildAt(k).performClick();
		return started(screen);
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		NewHomePage home = start(NewHomePage.class);
		Class<?>[] screens = { FavList.class, Select_lang_2.class, CallUs.class, InfoScreen.class };
		// Item order on the home page: 0 favourites, 1 languages, 2 contact, 3 info.
		for (int k = 0; k < screens.length; k++)
			assertEquals(screens[k].getName(), tapMenuItem(home, k).getComponent().getClassName());
		// CallUs's menu leaves out contact, the language screen's leaves out the languages
		assertEquals(InfoScreen.class.getName(), tapMenuItem(start(CallUs.class), 2).getComponent().getClassName());
		assertEquals(CallUs.class.getName(), tapMenuItem(start(Select_lang_2.class), 1).getComponent().getClassName());
	}

	@Test
	public void openedPushStartsHomePageWhichViewsItsUrl() {
		Intent push = new Intent(com.urbanairship.push.PushManager.ACTION_NOTIFICATION_OPENED)
				.putExtra("keyType", "url").putExtra("containt", "http://www.company.example/news");
		// The receiver is called directly with the opened action; with any other action it starts
		// nothing.
		new IntentReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewHomePage.class.getName(), opened.getComponent().getClassName());
		// NEW_TASK is needed because the receiver starts the activity from a context that is not
		// an activity.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// The home page started from that intent must itself start an ACTION_VIEW of the containt
		// address.
		NewHomePage home = Robolectric.buildActivity(NewHomePage.class, opened).setup().get();
		Intent view = started(home);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.company.example/news", view.getDataString());
	}

	@Test
	public void pushOfAnAppOpensItsStorePageAndAStringIsShown() {
		// An app push becomes a market details link for the package named in containt.
		Intent app = new Intent().putExtra("keyType", "APP").putExtra("containt", "com.example.other");
		NewHomePage home = Robolectric.buildActivity(NewHomePage.class, app).setup().get();
		assertEquals("market://details?id=com.example.other", started(home).getDataString());
		Intent text = new Intent().putExtra("keyType", "string").putExtra("containt", "New styles");
		Robolectric.buildActivity(NewHomePage.class, text).setup();
		// The string push shows a toast ending with containt; endsWith allows text before it.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("New styles"));
	}

	@Test
	public void pushThatNoAppCanOpenLeavesTheHomePageUp() {
		// checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
		// a device without a store or browser; the third push has no containt at all.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent[] pushes = { new Intent().putExtra("keyType", "app").putExtra("containt", "com.example.other"),
				new Intent().putExtra("keyType", "url").putExtra("containt", "http://www.company.example/news"),
				new Intent().putExtra("keyType", "url") };
		for (Intent push : pushes)
			assertFalse(Robolectric.buildActivity(NewHomePage.class, push).setup().get().isFinishing());
	}

	// ---- the rate dialog ----

	private static SharedPreferences prefs() {
		// The file the rate dialog keeps installedTime, remindMe and HasBeenRated in.
		return RuntimeEnvironment.getApplication().getSharedPreferences("FI", Activity.MODE_PRIVATE);
	}

	/** One run of the app: the home page started and stopped; true when it offered the dialog. */
	private static boolean run() {
		int before = ShadowDialog.getShownDialogs().size();
		// The full lifecycle through destroy, so successive calls act as separate starts of the
		// app.
		Robolectric.buildActivity(NewHomePage.class).setup().pause().stop().destroy();
		// Comparing with the count taken before keeps dialogs from earlier runs out of the answer.
		return ShadowDialog.getShownDialogs().size() > before;
	}

	private static void daysAgo(int days) {
		// 86400000 ms is one day; the long literal keeps days * 86400000 from overflowing int, for
		// example 30 days is 2592000000, above Integer.MAX_VALUE.
		prefs().edit().putLong("installedTime", System.currentTimeMillis() - days * 86400000L).commit();
	}

	private static Dialog offered() {
		Robolectric.buildActivity(NewHomePage.class).setup();
		// Returns the newest dialog, which these tests expect to be the rate dialog once
		// installedTime is three days back.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void firstStartStoresInstallTimeAndTheThirdOffersTheDialog() {
		// The first run records installedTime and offers nothing, the second offers nothing, the
		// third offers the dialog though installedTime is still now.
		assertFalse(run());
		assertTrue(prefs().getLong("installedTime", 0) > 0);
		assertFalse(run());
		assertTrue(run());
	}

	@Test
	public void twoDaysAfterInstallTheDialogIsOffered() {
		daysAgo(2);
		assertTrue(run());
	}

	@Test
	public void noThanksStopsTheDialogForGood() {
		daysAgo(3);
		offered().findViewById(R.id.noThanksBtn).performClick();
		assertFalse(run());
		daysAgo(30);
		assertFalse(run());
	}

	@Test
	public void remindMeLaterWaitsMoreThanFiveDays() {
		daysAgo(3);
		offered().findViewById(R.id.remindMeLaterBtn).performClick();
		assertTrue(prefs().getBoolean("remindMe", false));
		assertFalse(run());
		// After Remind me later, five days back is still too early and six days is enough, so the
		// wait is strictly more than five days.
		daysAgo(5);
		assertFalse(run());
		daysAgo(6);
		assertTrue(run());
	}

	@Test
	public void rateItNowStoresTheFlagAndAsksForTheStorePage() {
		daysAgo(3);
		offered().findViewById(R.id.rateAppNowBtn).performClick();
		// Rating stores HasBeenRated and starts the market page of this app's own package; no
		// later run offers the dialog.
		assertTrue(prefs().getBoolean("HasBeenRated", false));
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.dalvania.Hijab", store.getDataString());
		assertFalse(run());
	}
}
