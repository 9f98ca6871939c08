/*
 * Finds the launcher activity through the package manager and starts it with the launcher intent,
 * then polls for the activity that the splash starts. The home page built from that intent is made
 * visible, and describe gathers its visible, non-empty texts depth first before the first section
 * label is checked.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as a phone's launcher does and prints what the home screen shows. The README's
 * start command runs this test alone.
 */
public class StartTest extends HijabTest {

	@Test
	public void launcherOpensSplashThenHomePage() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0);
		// Exactly one activity in this package must answer MAIN with LAUNCHER.
		assertEquals(1, found.size());
		launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
		// The class is loaded from the name the manifest gives, so the check below tests the
		// manifest and not a hard-coded class.
		Class<? extends Activity> screen = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		assertEquals(SplashScreen.class, screen);
		Activity splash = Robolectric.buildActivity(screen, launch).setup().get();

		Intent next = null;
		// Up to 100 tries of 100 ms each, about ten seconds; the loop stops at the first started
		// intent.
		for (int waited = 0; next == null && waited < 100; waited++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash screen opened nothing", next);
		assertEquals(NewHomePage.class.getName(), next.getComponent().getClassName());
		// visible() attaches the window, so view visibility and shown state are set as on a
		// device.
		NewHomePage home = Robolectric.buildActivity(NewHomePage.class, next).setup().visible().get();

		StringBuilder shown = new StringBuilder();
		describe(home.getWindow().getDecorView(), shown);
		System.out.println("NewHomePage shows:" + shown);
		assertEquals("Occasions", ((TextView) home.findViewById(R.id.button1)).getText().toString());
	}

	private static void describe(View view, StringBuilder out) {
		// An invisible or gone view ends that branch, so nothing under a hidden group is printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Text views with empty text add nothing, but any children they have are still walked.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.append("\n  [").append(((TextView) view).getText()).append(']');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				describe(((ViewGroup) view).getChildAt(i), out);
	}
}
