package com.dalvania.Hijab;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Runs the app in Robolectric. DataBaseHelper copies the shipped database to the folder Android
 * makes for the app; that folder is made here, and each test starts from the shipped file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HijabTest {

	@Before
	public void freshDatabase() {
		File folder = new File("/data/data/com.dalvania.Hijab/databases");
		folder.mkdirs();
		new File(folder, "Hijab_Fashion_DB.sqlite").delete();
		SplashScreen.languge = "en";
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen that the activity asked to open, started with the intent that it built. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, started(from)).setup().get();
	}

	/** Row k as the list shows it. */
	static View row(ListView list, int k) {
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(k);
	}

	static Intent started(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		return intent;
	}
}
