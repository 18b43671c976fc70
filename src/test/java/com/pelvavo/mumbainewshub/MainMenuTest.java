/*
 * Drives Category, the launcher activity, through Robolectric: each test gets a fresh menu from
 * the field initializers, clicks its buttons, and reads what the shadows record, namely the latest
 * AlertDialog, the next started intent and the log lines of the EasyTracker stub. The checks cover
 * the launch entry and banner, every category row, the news page, the favourite mark, the toolbar
 * buttons and which dialog onResume shows again.
 */
package com.pelvavo.mumbainewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * setup runs create, start and resume; the controller is kept so tests can pause and resume
	 * this same menu later.
	 */
	private final ActivityController<Category> controller = Robolectric.buildActivity(Category.class).setup();
	private final Category menu = controller.get();

	/**
	 * Returns the most recently shown dialog, so a button that shows none would give an older
	 * dialog or null.
	 */
	private AlertDialog open(int buttonId) {
		menu.findViewById(buttonId).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Builds the row view fresh from the dialog's adapter and reads its android.R.id.text1
	 * TextView, so the list need not be laid out.
	 */
	private static TextView row(AlertDialog dialog, int position) {
		ListView list = dialog.getListView();
		return (TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1);
	}

	@Test
	public void launcherStartsMainMenuWithBannerAndAnalyticsSession() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Category.class.getName(), launch.getComponent().getClassName());
		Category started = Robolectric.buildActivity(Category.class, launch).setup().get();
		assertEquals("Popular", ((TextView) started.findViewById(R.id.popularbtn)).getText().toString());
		RelativeLayout top = (RelativeLayout) started.findViewById(R.id.relativeLayoutTop);
		// The banner must be the last child of the top layout; the AdView stub makes it a plain
		// empty view.
		assertTrue(top.getChildAt(top.getChildCount() - 1) instanceof AdView);
		// The first log line under this tag must be the activityStart written during setup.
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").get(0).msg.startsWith("activityStart"));
	}

	@Test
	public void everyCategoryRowOpensThePaperItShows() {
		int[] buttons = {R.id.popularbtn, R.id.marathinewsbtn, R.id.hindinewsbtn, R.id.englishnewsbtn, R.id.busbtn,
				R.id.sportsbtn, R.id.entertainmentbtn, R.id.educationbtn, R.id.tourismbtn, R.id.othersbtn};
		// Expected row counts in the order of buttons: Popular lists 7 papers, Others 1.
		int[] rows = {7, 8, 1, 6, 4, 2, 6, 2, 3, 1};
		for (int b = 0; b < buttons.length; b++) {
			AlertDialog dialog = open(buttons[b]);
			assertEquals(rows[b], dialog.getListView().getAdapter().getCount());
			for (int i = 0; i < rows[b]; i++) {
				String label = row(dialog, i).getText().toString();
				// clickOnItem runs the dialog's item listener; getNextStartedActivity pops the
				// intent it started, so each row is checked against its own intent.
				shadowOf(dialog).clickOnItem(i);
				Intent intent = shadowOf(menu).getNextStartedActivity();
				assertEquals(NewsWebView.class.getName(), intent.getComponent().getClassName());
				assertEquals(label, intent.getStringExtra("NewsPaperName"));
				// Every label must be a key of NewsIcons, so a list row with no icon entry fails
				// here.
				assertTrue(MediaUtil.NewsIcons.containsKey(label));
			}
		}
		// The MapBuilder stub names its fields in full, so a logged hit with that label prints as
		// eventLabel=others.
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").toString().contains("eventLabel=others"));
	}

	@Test
	public void newsPageLoadsTheRowsUrlAndResumeShowsTheListAgain() {
		AlertDialog popular = open(R.id.popularbtn);
		shadowOf(popular).clickOnItem(0);
		// Builds the page from the very intent the menu started, so the extras checked are the
		// ones Category set.
		NewsWebView page = Robolectric.buildActivity(NewsWebView.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals("MiD DAY", ((TextView) page.findViewById(R.id.newsPaperTitle)).getText().toString());
		assertEquals("http://www.mid-day.com/", shadowOf((WebView) page.findViewById(R.id.newsWebView)).getLastLoadedUrl());
		// The page adds to the memory map only; nothing is written until Back.
		assertEquals("http://www.mid-day.com/", RecentViewsManager.getRecentViewsMap().get("MiD DAY"));

		int shown = ShadowDialog.getShownDialogs().size();
		// Pausing and resuming the same menu must show exactly one more dialog, the Popular list
		// again, with MiD DAY as its first row.
		controller.pause().resume();
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		assertEquals("MiD DAY", row(ShadowAlertDialog.getLatestAlertDialog(), 0).getText().toString());
	}

	@Test
	public void plusOnTheNewsPageMarksTheRowAsFavourite() {
		Intent intent = new Intent(menu, NewsWebView.class).putExtra("NewsPaperName", "Sports News")
				.putExtra("url", "http://www.sumanasa.com/sports/india");
		NewsWebView page = Robolectric.buildActivity(NewsWebView.class, intent).setup().get();
		assertFalse(FavouriteManager.isFavourite("Sports News"));
		page.findViewById(R.id.btnAddFav).performClick();
		AlertDialog sports = open(R.id.sportsbtn);
		// Index 2 of getCompoundDrawables is the right-hand drawable: faver marks the favourite
		// Sports News in row 0, and enter marks the row after it.
		assertEquals(R.drawable.faver, shadowOf(row(sports, 0).getCompoundDrawables()[2]).getCreatedFromResId());
		assertEquals(R.drawable.enter, shadowOf(row(sports, 1).getCompoundDrawables()[2]).getCreatedFromResId());
	}

	@Test
	public void toolbarButtonsAndWhatResumeShowsAfterThem() {
		// favbtn opens the rate dialog; No, thanks must close it without starting anything.
		AlertDialog rate = open(R.id.favbtn);
		rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal posted by the button click run before
		// isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(rate.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());
		open(R.id.favbtn).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.pelvavo.mumbainewshub", store.getDataString());

		open(R.id.popularbtn);
		// Share is clicked while the Popular list is up; the chooser carries the send intent in
		// EXTRA_INTENT.
		menu.findViewById(R.id.cshare).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pelvavo.mumbainewshub"));

		menu.findViewById(R.id.chelpp).performClick();
		assertEquals(Help.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.caboutt).performClick();
		assertEquals(About.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Unlike the earlier test, resume here must show no new dialog, though Popular was opened
		// before Share, Help and About.
		int shown = ShadowDialog.getShownDialogs().size();
		controller.pause().resume();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void helpAndAboutShowTheirText() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		assertTrue(text(help).contains("My Favourites"));
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertTrue(text(about).startsWith("Mumbai News"));
	}

	/**
	 * Takes the first child of the content view's first child, so it depends on each layout
	 * putting its TextView there.
	 */
	private static String text(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}
}
