/*
 * Tests the occasions path: the three-image carousel of OccassionsMainScreen with its prev and
 * next buttons and its fling gesture, the occasion screen that a tapped image opens, its styles
 * list with steps and favourites, and its other buttons. Picks travel through statics such as
 * OccassionsMainScreen.rabtat_id_oc and Occassion_SubCate.otherId; other clears otherId before
 * building the next screen, so that screen must read the row from its intent.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalvania.Hijab.bean.DataBaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OccasionsTest extends HijabTest {

	@Test
	public void carouselMovesThroughTheThreeOccasions() {
		OccassionsMainScreen main = start(OccassionsMainScreen.class);
		View screen = main.getWindow().getDecorView();
		View prev = main.findViewById(R.id.prev_btn), next = main.findViewById(R.id.next_btn);
		assertEquals(R.drawable.daily_style_1, background(screen, R.id.varaible_img));
		// prev is hidden on the first image and next on the last, so the buttons can't move
		// outside the three images.
		assertEquals(View.INVISIBLE, prev.getVisibility());
		next.performClick();
		assertEquals(R.drawable.weddings, background(screen, R.id.varaible_img));
		assertEquals(View.VISIBLE, prev.getVisibility());
		next.performClick();
		assertEquals(R.drawable.parties_1, background(screen, R.id.varaible_img));
		assertEquals(View.INVISIBLE, next.getVisibility());
		prev.performClick();
		prev.performClick();
		assertEquals(R.drawable.daily_style_1, background(screen, R.id.varaible_img));
		assertEquals(View.INVISIBLE, prev.getVisibility());

		// A fling from x 400 to 100 moves forward and the reverse moves back.
		fling(main, 400, 100);
		assertEquals(R.drawable.weddings, background(screen, R.id.varaible_img));
		fling(main, 100, 400);
		assertEquals(R.drawable.daily_style_1, background(screen, R.id.varaible_img));
	}

	private static void fling(OccassionsMainScreen main, float fromX, float toX) {
		// All three events share the down time t and are 10 ms apart, so the screen sees one
		// short, fast horizontal swipe at a fixed y of 300.
		long t = SystemClock.uptimeMillis();
		main.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		main.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		main.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	/** The occasion's sub-category screen, reached by tapping its image in the carousel. */
	static Occassion_SubCate occasion(int nexts) {
		OccassionsMainScreen main = start(OccassionsMainScreen.class);
		for (int i = 0; i < nexts; i++)
			main.findViewById(R.id.next_btn).performClick();
		main.findViewById(R.id.varaible_img).performClick();
		return follow(main, Occassion_SubCate.class);
	}

	@Test
	public void tappedImageOpensItsOccasion() {
		Occassion_SubCate weddings = occasion(1);
		assertEquals("Weddings", text(weddings.getWindow().getDecorView(), R.id.occasions_title));
		// Carousel index 1 is stored as rabtat_id_oc 2, counting from 1.
		assertEquals(2, OccassionsMainScreen.rabtat_id_oc);
	}

	@Test
	public void stylesListOpensStepsAndSavesAFavourite() throws Exception {
		Occassion_SubCate daily = occasion(0);
		daily.findViewById(R.id.btn_oc_1).performClick();
		OccassionsRabtatList styles = follow(daily, OccassionsRabtatList.class);
		ListView list = styles.getListView();
		// Row 1 is the second of the two daily styles, with image d2 in img1.
		assertRow(list, 2, 1, "Daily style 2", R.id.img1, R.drawable.d2);

		shadowOf(list).performItemClick(0);
		OccassionsRabtatSteps steps = follow(styles, OccassionsRabtatSteps.class);
		assertEquals("Daily style 1", text(steps.getWindow().getDecorView(), R.id.rabtat_steps_title));
		walk(steps, "Daily style 1, step ", 3);

		View fav = steps.findViewById(R.id.Bfav);
		assertEquals(R.drawable.add_fav, background(steps.getWindow().getDecorView(), R.id.Bfav));
		fav.performClick();
		assertEquals(R.drawable.delete_fav, background(steps.getWindow().getDecorView(), R.id.Bfav));
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		// A false result means the pair is now saved; the saved row carries table id 1, the value
		// FavouritesTest seeds for an occasions style.
		assertFalse(db.checkAvaliablity(5, 1));
		assertEquals(1, db.getFav().get(0).getTable_id());

		shadowOf(list).performItemClick(0);
		steps = follow(styles, OccassionsRabtatSteps.class);
		// Reopening the same style from the list must find the saved row and show delete_fav at
		// once.
		assertEquals(R.drawable.delete_fav, background(steps.getWindow().getDecorView(), R.id.Bfav));
	}

	/** Button b (2 to 5) of occasion screen opens the description of occasions_list row id. */
	private static void other(Occassion_SubCate occasion, int button, int id, String description, int image) {
		occasion.findViewById(button).performClick();
		assertEquals(id, Occassion_SubCate.otherId);
		Occassion_SubCate.otherId = 0; // as in a new process, after the app was killed
		// The description screen is built from the intent alone, with otherId already cleared.
		OccassionsOtherListItems item = follow(occasion, OccassionsOtherListItems.class);
		assertEquals(description, text(item.getWindow().getDecorView(), R.id.descrep_et));
		assertEquals(image, background(item.getWindow().getDecorView(), R.id.imgM));
	}

	@Test
	public void otherButtonsOpenTheirOccasionsRow() {
		Occassion_SubCate parties = occasion(2);
		// Rows 1 and 4 belong to parties and rows 10 and 11 to daily style, so the row id depends
		// on both the occasion and the button.
		other(parties, R.id.btn_oc_2, 1, "Party style: Appropriate fabrics", R.drawable.l1);
		other(parties, R.id.btn_oc_5, 4, "Party style: Makeup", R.drawable.am2);
		Occassion_SubCate daily = occasion(0);
		other(daily, R.id.btn_oc_3, 10, "Daily style: Suitable colours", R.drawable.d8);
		other(daily, R.id.btn_oc_4, 11, "Daily style: Accessories", R.drawable.d9);
	}
}
