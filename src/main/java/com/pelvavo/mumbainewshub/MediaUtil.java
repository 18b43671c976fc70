/*
 * Holds static, process-wide values with no behaviour: a mutable flag, three string constants and
 * an icon table filled once by the static initializer when the class is first used. The table is
 * keyed by the exact display string, script and spacing included, so a name stored in preferences
 * finds its icon only if it is spelt as the list shows it.
 */
package com.pelvavo.mumbainewshub;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared by the screens: the entry animation flag, the analytics event names and the icon
 * of every paper that the category lists show.
 */
public class MediaUtil {

	/** True until Category has run its entry animation once in this process. */
	public static boolean isFirstTime = true;

	/**
	 * Fixed event names, defined once so every caller spells them identically.
	 */
	public static final String EVENT_CATEGORY_MAIN_PAGE = "main_page";
	public static final String EVENT_ACTION_MENU = "menu";
	public static final String EVENT_ACTION_MAINMENU_AD = "mainmenu_ad";

	/**
	 * Paper name, spelt exactly as in Category's lists, to the drawable those lists give it.
	 * Recent Views and My Favourites look icons up by the stored name.
	 */
	public static final Map<String, Integer> NewsIcons = new HashMap<String, Integer>();
	static {
		// HashMap keeps no order, so this is a lookup table only; get on a name absent here
		// returns null, and a caller that unboxes it to int, as SavedListsTest's rows does, throws
		// NullPointerException.
		NewsIcons.put("MiD DAY", R.drawable.midday);
		NewsIcons.put("Mumbai Mirror", R.drawable.mumbaimirror);
		NewsIcons.put("Times of India", R.drawable.timesofindia);
		NewsIcons.put("dna", R.drawable.dna);
		// Devanagari keys must match character for character, including the " - " before the
		// English name, and the source must be read as UTF-8 for these literals to hold.
		NewsIcons.put("हमारा महानगर - Hamara Mahanagar", R.drawable.hamaramahanagar);
		NewsIcons.put("पुढारी - Pudhari", R.drawable.pudhari);
		NewsIcons.put("महाराष्ट्र टाईम्स - Maharashtra Times", R.drawable.maharashtratimes);
		NewsIcons.put("दिव्य मराठी - Divya Marathi", R.drawable.divyamarathi);
		NewsIcons.put("लोकमत - Lokmat", R.drawable.lokmat);
		NewsIcons.put("लोकसत्ता - Loksatta", R.drawable.loksatta);
		NewsIcons.put("सामना - Saamana", R.drawable.saamana);
		NewsIcons.put("सकाळ - Sakal", R.drawable.sakal);
		NewsIcons.put("प्रहार - Prahaar", R.drawable.prahaar);
		NewsIcons.put("Sports News", R.drawable.sports);
		NewsIcons.put("Mumbai Indians", R.drawable.mumbaiindians);
		NewsIcons.put("Map of Mumbai", R.drawable.mapofindia);
		NewsIcons.put("Maharashtra Tourism - Mumbai", R.drawable.maharashtratourism);
		NewsIcons.put("Maharashtra Tourism Net - Mumbai", R.drawable.mhtourismnet);
		NewsIcons.put("Mumbai Local Train Timetable", R.drawable.mumbaimap);
		NewsIcons.put("The Economic Times", R.drawable.theeconomictimes);
		NewsIcons.put("BSE India", R.drawable.bse);
		// Two keys may share one drawable: both BSE India spellings give R.drawable.bse.
		NewsIcons.put("बीएसई इंडिया - BSE India", R.drawable.bse);
		NewsIcons.put("Business News", R.drawable.businessnews);
		NewsIcons.put("University of Mumbai", R.drawable.mumbaiuniversity);
		NewsIcons.put("Bollywood Hungama", R.drawable.bollywoodhungama);
		NewsIcons.put("Planet Bollywood", R.drawable.planetbollywood);
		NewsIcons.put("Bollywood", R.drawable.bollywood);
		NewsIcons.put("Zoom TV", R.drawable.zoomtv);
		NewsIcons.put("मराठी सिनेमा - Marathi Movieworld", R.drawable.marathimovie);
		NewsIcons.put("Rang Marathi (English)", R.drawable.rangmarathi);
		NewsIcons.put("India Times", R.drawable.indiatimes);
		NewsIcons.put("Sify News", R.drawable.sifynews);
	}
}
