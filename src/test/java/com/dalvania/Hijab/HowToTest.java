/*
 * Checks the How to path: a category button on MainRabtatCate sets its statics hid and title_1 and
 * opens MainRabtatSubCate, whose styles list leads to the steps screen and to saving a favourite
 * that FavList then shows. category taps the button and builds the sub-category screen from the
 * started intent; MenuScreensTest calls it to read a category description in each language.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalvania.Hijab.bean.DataBaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HowToTest extends HijabTest {

	static MainRabtatSubCate category(int button) {
		MainRabtatCate cate = start(MainRabtatCate.class);
		cate.findViewById(button).performClick();
		return follow(cate, MainRabtatSubCate.class);
	}

	@Test
	public void pickedCategoryOpensItsStyles() {
		MainRabtatSubCate spanish = category(R.id.button33);
		// button33 is the third button, so hid is 3 as MainRabtatCate counts i + 1.
		assertEquals(3, MainRabtatCate.hid);
		assertEquals("Spanish style", MainRabtatCate.title_1);
		View screen = spanish.getWindow().getDecorView();
		assertEquals("Spanish style", text(screen, R.id.title));
		assertEquals("The Spanish style ties the scarf at the back of the head.", text(screen, R.id.descreption_new_et));
		// Row 0 of the two Spanish styles, with its image in img1.
		assertRow(spanish.getListView(), 2, 0, "Spanish style 1", R.id.img1, R.drawable.sp1);
	}

	@Test
	public void tappedStyleWalksItsStepsAndSavesAFavourite() {
		MainRabtatSubCate gulf = category(R.id.button44);
		shadowOf(gulf.getListView()).performItemClick(0);
		MainRabtatSubCateSteps steps = follow(gulf, MainRabtatSubCateSteps.class);
		assertEquals("Gulf style 1", text(steps.getWindow().getDecorView(), R.id.rabtat_steps_title));
		walk(steps, "Gulf style 1, step ", 3);

		// Bfav saves the shown style, and the button then shows delete_fav.
		steps.findViewById(R.id.Bfav).performClick();
		assertEquals(R.drawable.delete_fav, background(steps.getWindow().getDecorView(), R.id.Bfav));
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		// checkAvaliablity returns false once the pair is saved; 7 and 2 are the values this save
		// is expected to store.
		assertFalse(db.checkAvaliablity(7, 2));
		shadowOf(gulf.getListView()).performItemClick(0);
		// Reopening the same style must find the saved row and show delete_fav at once.
		assertEquals(R.drawable.delete_fav, background(follow(gulf, MainRabtatSubCateSteps.class).getWindow().getDecorView(), R.id.Bfav));

		FavList favs = start(FavList.class);
		// The saved style is the only favourite, shown with its image k1, and its steps walk the
		// same three steps from the list.
		assertRow(favs.getListView(), 1, 0, "Gulf style 1", R.id.img, R.drawable.k1);
		shadowOf(favs.getListView()).performItemClick(0);
		walk(follow(favs, FavSteps.class), "Gulf style 1, step ", 3);
	}
}
