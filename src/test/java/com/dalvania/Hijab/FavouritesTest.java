/*
 * Checks the favourites list and its steps screen against two rows inserted by twoFavourites,
 * whose first two arguments are 1,1 and 2,2. The tests cover the list in the current language,
 * walking the steps, a refresh after a save made while the list was stopped, deletion through the
 * context menu, and duplicate saves. Because HijabTest deletes the copied database first, the list
 * is expected to hold just these rows. stepsComeBackAfterTheAppWasKilled clears FavList's statics
 * between the tap and the steps screen, so that screen must rebuild from the started intent.
 */
package com.dalvania.Hijab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvania.Hijab.bean.DataBaseHelper;
import com.dalvania.Hijab.bean.RabtatItems;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Vector;

public class FavouritesTest extends HijabTest {

	DataBaseHelper db;

	@Before
	public void twoFavourites() throws Exception {
		// Each test gets its own helper; createDataBase copies the shipped file, which HijabTest
		// deleted before this runs.
		db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.createDataBase();
		// as OccassionsRabtatSteps and MainRabtatSubCateSteps save them
		db.InsertFav(1, 1, "p2", "الحفلات 1", "Party style 1", "Style soirée 1");
		db.InsertFav(2, 2, "p11", "الأميرة 2", "Princess style 2", "Style princesse 2");
	}

	@Test
	public void listShowsBothInTheCurrentLanguage() {
		SplashScreen.languge = "fr";
		// Row 1 holds the second insert, shown by its French name with its image column p11 as
		// R.drawable.p11.
		assertRow(start(FavList.class).getListView(), 2, 1, "Style princesse 2", R.id.img, R.drawable.p11);
	}

	@Test
	public void tappedFavouriteWalksItsSteps() {
		FavList favs = start(FavList.class);
		// Position 1 is the princess favourite, walked as two steps; position 0 below is the party
		// one, walked as three.
		shadowOf(favs.getListView()).performItemClick(1);
		FavSteps steps = follow(favs, FavSteps.class);
		assertEquals("Princess style 2", text(steps.getWindow().getDecorView(), R.id.rabtat_steps_title));
		walk(steps, "Princess style 2, step ", 2);

		shadowOf(favs.getListView()).performItemClick(0);
		walk(follow(favs, FavSteps.class), "Party style 1, step ", 3);
	}

	@Test
	public void stepsComeBackAfterTheAppWasKilled() {
		FavList favs = start(FavList.class);
		shadowOf(favs.getListView()).performItemClick(1);
		// Only the intent is kept; the steps screen is built from it alone after the statics are
		// cleared.
		Intent tapped = started(favs);
		// a new process starts with FavList's statics empty
		FavList.Style_id_1 = FavList.table_id_1 = 0;
		FavList.text_1 = FavList.text_fr_1 = FavList.text_en_1 = null;
		FavSteps steps = Robolectric.buildActivity(FavSteps.class, tapped).setup().get();
		assertEquals("Princess style 2", text(steps.getWindow().getDecorView(), R.id.rabtat_steps_title));
		walk(steps, "Princess style 2, step ", 2);
	}

	@Test
	public void listFollowsAFavouriteSavedWhileItWasAway() {
		// The list is paused and stopped, as when another screen covers it, before a third
		// favourite is saved.
		ActivityController<FavList> favs = Robolectric.buildActivity(FavList.class).setup().pause().stop();
		db.InsertFav(3, 1, "p4", "الحفلات 3", "Party style 3", "Style soirée 3");
		// Restarting must pick up the new row: three rows, with the new one at index 2.
		favs.restart().start().resume();
		assertRow(favs.get().getListView(), 3, 2, "Party style 3", R.id.img, R.drawable.p4);
	}

	@Test
	public void longPressAndDeleteRemovesIt() {
		FavList favs = start(FavList.class);
		// Long-pressing row 0 marks the party favourite; the menu item passed below is matched
		// here by its title Delete.
		favs.onItemLongClick(favs.getListView(), null, 0, 0);
		RoboMenuItem delete = new RoboMenuItem(favs);
		delete.setTitle("Delete");
		assertTrue(favs.onContextItemSelected(delete));
		Vector<RabtatItems> left = db.getFav();
		assertEquals(1, left.size());
		assertEquals("Princess style 2", left.get(0).getName_en());
		// After the delete FavList is expected to start itself again, and the new list shows the
		// one row left.
		assertEquals(1, follow(favs, FavList.class).getListView().getAdapter().getCount());
	}

	@Test
	public void savingTwiceKeepsOneRow() {
		// checkAvaliablity returns false when the pair is already saved: 1,1 was inserted and 1,2
		// was not.
		assertFalse(db.checkAvaliablity(1, 1));
		assertTrue(db.checkAvaliablity(1, 2));
		// Saving the same pair again must leave the count at two.
		db.InsertFav(1, 1, "p2", "الحفلات 1", "Party style 1", "Style soirée 1");
		assertEquals(2, db.getFav().size());
		assertFalse(db.checkAvaliablity(1, 1));
	}
}
