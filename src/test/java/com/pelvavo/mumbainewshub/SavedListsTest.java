/*
 * Fills the lists through NewsWebView pages as a user would, then restart drops the static maps
 * but keeps SharedPreferences, and each list is checked on a fresh Category. Row 0 of a list
 * dialog is always Clear All, so paper rows are offset by one in clicks and lookups.
 */
package com.pelvavo.mumbainewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Favourites and Recent Views: add, list, open, restart, clear and the empty message. */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

	/**
	 * Not final, because restart replaces it and later clicks and started intents must go to the
	 * new menu.
	 */
	private Category menu = Robolectric.buildActivity(Category.class).setup().get();

	private void readPaper(String name, String url, boolean addToFavourites) {
		Intent intent = new Intent(menu, NewsWebView.class).putExtra("NewsPaperName", name).putExtra("url", url);
		NewsWebView page = Robolectric.buildActivity(NewsWebView.class, intent).setup().get();
		if (addToFavourites) {
			page.findViewById(R.id.btnAddFav).performClick();
		}
	}

	/** A new process: the in-memory lists are gone, what is stored stays. */
	private void restart() {
		FavouriteManager.getFavMap().clear();
		RecentViewsManager.getRecentViewsMap().clear();
		// After this, the lists can only come from preferences, reloaded when the new Category is
		// built.
		menu = Robolectric.buildActivity(Category.class).setup().get();
	}

	private AlertDialog open(int buttonId) {
		menu.findViewById(buttonId).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Checks the Clear All row and each paper's icon, and returns the papers in row order. */
	private static List<String> rows(AlertDialog dialog) {
		ListView list = dialog.getListView();
		TextView clear = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals("    Clear All", clear.getText().toString());
		assertEquals(Color.RED, clear.getCurrentTextColor());
		List<String> papers = new ArrayList<String>();
		for (int i = 1; i < list.getAdapter().getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			papers.add(row.getText().toString());
			// Unboxing throws NullPointerException when a listed name has no icon entry; index 0
			// of getCompoundDrawables is the left-hand drawable.
			int icon = MediaUtil.NewsIcons.get(papers.get(i - 1));
			assertEquals(icon, shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
		}
		return papers;
	}

	/** Lists exactly the given papers, in any order, and its row of the first opens that paper. */
	private void assertListsAndOpens(AlertDialog dialog, String name, String url, String other) {
		List<String> papers = rows(dialog);
		assertEquals(new HashSet<String>(Arrays.asList(name, other)), new HashSet<String>(papers));
		// Rows sit one below their paper index: with papers [dna, Sakal], Sakal is clicked at 1 +
		// 1 = 2.
		shadowOf(dialog).clickOnItem(papers.indexOf(name) + 1);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(name, intent.getStringExtra("NewsPaperName"));
		assertEquals(url, intent.getStringExtra("url"));
	}

	private void assertClearAllEmpties(int buttonId, String prefsName, String emptyMessage) {
		// Clicking Clear All must empty the named preferences file, and after a restart the same
		// button must show the empty message and no rows.
		shadowOf(open(buttonId)).clickOnItem(0);
		assertTrue(menu.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll().isEmpty());
		restart();
		assertTrue(shadowOf(open(buttonId)).getMessage().toString().startsWith(emptyMessage));
	}

	@Test
	public void favouritesRoundTrip() {
		readPaper("dna", "http://www.dnaindia.com/mumbai", true);
		readPaper("सकाळ - Sakal", "http://online3.esakal.com/", true);
		readPaper("Zoom TV", "http://zoomtv.indiatimes.com/", false);
		restart();
		// Zoom TV was read but not added, so only dna and Sakal come back from storage.
		assertListsAndOpens(open(R.id.btnMyFav), "सकाळ - Sakal", "http://online3.esakal.com/", "dna");
		assertClearAllEmpties(R.id.btnMyFav, "favourites", "Your favourite list is empty.");
	}

	@Test
	public void recentViewsRoundTrip() {
		readPaper("Bollywood", "http://www.bollywood.com/", false);
		readPaper("India Times", "http://m.indiatimes.com/", false);
		// Before Back the rows come from memory, in the order the papers were read.
		assertEquals(Arrays.asList("Bollywood", "India Times"), rows(open(R.id.btnRecentViews)));
		// Back on the menu is what saves recent views; without it the restart would lose both.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		restart();
		// After the restart only the set is checked, since stored entries come back in the file's
		// order.
		assertListsAndOpens(open(R.id.btnRecentViews), "Bollywood", "http://www.bollywood.com/", "India Times");
		assertClearAllEmpties(R.id.btnRecentViews, "recentviews", "Your Recently viewed list is empty.");
	}
}
