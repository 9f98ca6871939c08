package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

	static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static int drawn(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int background(View screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The list shows count rows, row k with this name and this image in its image view. */
	static void assertRow(ListView list, int count, int k, String name, int imageView, int image) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(count, list.getAdapter().getCount());
		View row = list.getChildAt(k);
		assertEquals(name, text(row, R.id.title));
		assertEquals(image, drawn((ImageView) row.findViewById(imageView)));
	}

	static Intent started(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		return intent;
	}

	/** Walks a steps screen (FavSteps, OccassionsRabtatSteps, MainRabtatSubCateSteps) forth and back. */
	static void walk(Activity steps, String prefix, int count) {
		View screen = steps.getWindow().getDecorView();
		View pre = steps.findViewById(R.id.pre), next = steps.findViewById(R.id.next);
		ImageView img = (ImageView) steps.findViewById(R.id.img);
		assertTrue(text(screen, R.id.textView1).startsWith(prefix + "1:"));
		assertEquals(View.INVISIBLE, pre.getVisibility());
		int first = drawn(img);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(img.isShown() && img.getHeight() > 0);
		for (int k = 2; k <= count; k++) {
			next.performClick();
			assertTrue(text(screen, R.id.textView1).startsWith(prefix + k + ":"));
			assertEquals(View.VISIBLE, pre.getVisibility());
		}
		assertEquals(View.INVISIBLE, next.getVisibility());
		assertNotEquals(first, drawn(img));
		int shown = drawn(img);
		img.performClick();
		Dialog enlarged = ShadowDialog.getLatestDialog();
		assertEquals(shown, background(enlarged.getWindow().getDecorView(), R.id.dialog_img));
		for (int k = count - 1; k >= 1; k--) {
			pre.performClick();
			assertTrue(text(screen, R.id.textView1).startsWith(prefix + k + ":"));
			assertEquals(View.VISIBLE, next.getVisibility());
		}
		assertEquals(View.INVISIBLE, pre.getVisibility());
		assertEquals(first, drawn(img));
	}
}
