/*
 * Drives the fashion carousel and the tips gallery, checking which drawable and text each shown
 * item carries. opens moves the carousel forward with the next button, taps its image, clears
 * Fashion.id_1 and builds the list screen from the started intent. It then checks the list's title
 * and thumbnail count, and the last thumbnail's image and text. select moves a gallery and idles
 * the main looper, so work posted by the selection has run before any view is read.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;

import org.junit.Test;

public class FashionTest extends HijabTest {

	/** Selects thumbnail k of the screen's gallery, as a user's scroll does. */
	static View select(Activity screen, int k) {
		// The gallery's adapter holds one entry per thumbnail of the list or tips shown.
		Gallery gallery = (Gallery) screen.findViewById(R.id.examplegallery);
		gallery.setSelection(k);
		// Idling here, not in the callers, means every caller reads the views after the selection
		// has taken effect.
		shadowOf(Looper.getMainLooper()).idle();
		return screen.getWindow().getDecorView();
	}

	private static void opens(int nexts, Class<? extends Activity> list, String title, int thumbnails,
			int last, String lastText) {
		Fashion fashion = start(Fashion.class);
		for (int i = 0; i < nexts; i++)
			fashion.findViewById(R.id.next_btn).performClick();
		// Expected carousel image for each number of next taps: 0 gives parctical, 1 abaya, 2
		// traing_suits; a nexts above 2 would throw ArrayIndexOutOfBoundsException.
		assertEquals(new int[] { R.drawable.parctical, R.drawable.abaya, R.drawable.traing_suits }[nexts],
				background(fashion.getWindow().getDecorView(), R.id.varaible_img));
		fashion.findViewById(R.id.varaible_img).performClick();
		Fashion.id_1 = 0; // as in a new process, after the app was killed
		// The list is built from the intent Fashion started while id_1 stays zero, so the
		// assertions below check that the intent itself carries the pick.
		Activity screen = follow(fashion, list);
		assertEquals(title, text(screen.getWindow().getDecorView(), R.id.fashion_title));
		Gallery gallery = (Gallery) screen.findViewById(R.id.examplegallery);
		assertEquals(thumbnails, gallery.getAdapter().getCount());
		// thumbnails - 1 selects the last thumbnail, for example index 4 when the list has 5.
		View shown = select(screen, thumbnails - 1);
		assertEquals(last, background(shown, R.id.imageView1));
		assertEquals(lastText, text(shown, R.id.descrep_et));
	}

	@Test
	public void carouselOpensItsThreeLists() {
		SplashScreen.languge = "fr";
		// With languge set to fr the title is still expected in English and only the item text in
		// French; languge goes back to en for the other two lists.
		opens(0, FashionList2.class, "Easy and practical", 5, R.drawable.e4, "Tenue pratique 5 : un foulard assorti.");
		SplashScreen.languge = "en";
		opens(1, FashionList.class, "Abayas", 4, R.drawable.b4, "Abaya 4: a scarf in a matching colour.");
		opens(2, FashionList3.class, "Sport", 9, R.drawable.s9, "Sport look 9: a scarf in a matching colour.");
	}

	@Test
	public void tipsFollowTheirThumbnail() {
		AdvicesScreen tips = start(AdvicesScreen.class);
		assertEquals(R.drawable.a1, background(tips.getWindow().getDecorView(), R.id.imageView1));
		// Index 10 is the eleventh tip, so its image is a11.
		View shown = select(tips, 10);
		assertEquals(R.drawable.a11, background(shown, R.id.imageView1));
		assertEquals("Wash scarves by hand in cold water.", text(shown, R.id.textView1));
		Gallery gallery = (Gallery) tips.findViewById(R.id.examplegallery);
		// Tapping position 2, the third thumbnail, with no row view passed, must move the large
		// image to a3 on the same decor view that select returned.
		gallery.performItemClick(null, 2, 2);
		assertEquals(R.drawable.a3, background(shown, R.id.imageView1));
		assertEquals("Use safety pins rather than straight pins.", text(shown, R.id.textView1));
	}
}
