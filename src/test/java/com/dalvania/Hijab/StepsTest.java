package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowDialog;

/** Walks a steps screen (FavSteps, OccassionsRabtatSteps, MainRabtatSubCateSteps). */
final class StepsTest {

	static void walk(Activity steps, String prefix, int count) {
		View screen = steps.getWindow().getDecorView();
		View pre = steps.findViewById(R.id.pre), next = steps.findViewById(R.id.next);
		ImageView img = (ImageView) steps.findViewById(R.id.img);
		assertTrue(FavouritesTest.text(screen, R.id.textView1).startsWith(prefix + "1:"));
		assertEquals(View.INVISIBLE, pre.getVisibility());
		int first = FavouritesTest.drawn(img);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(img.isShown() && img.getHeight() > 0);
		for (int k = 2; k <= count; k++) {
			next.performClick();
			assertTrue(FavouritesTest.text(screen, R.id.textView1).startsWith(prefix + k + ":"));
			assertEquals(View.VISIBLE, pre.getVisibility());
		}
		assertEquals(View.INVISIBLE, next.getVisibility());
		assertNotEquals(first, FavouritesTest.drawn(img));
		int shown = FavouritesTest.drawn(img);
		img.performClick();
		Dialog enlarged = ShadowDialog.getLatestDialog();
		assertEquals(shown, shadowOf(enlarged.findViewById(R.id.dialog_img).getBackground()).getCreatedFromResId());
		for (int k = count - 1; k >= 1; k--) {
			pre.performClick();
			assertTrue(FavouritesTest.text(screen, R.id.textView1).startsWith(prefix + k + ":"));
			assertEquals(View.VISIBLE, next.getVisibility());
		}
		assertEquals(View.INVISIBLE, pre.getVisibility());
		assertEquals(first, FavouritesTest.drawn(img));
	}
}
