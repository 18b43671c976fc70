/*
 * Every caller shares one static map, and each change is written through to a private preferences
 * file named favourites, one string per paper. After a restart the field starts empty, so
 * loadFavourites must run before the map is read.
 */
package com.pelvavo.mumbainewshub;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The favourite papers, name to url, kept in memory for the lists and stored in the app's
 * SharedPreferences so that they outlive a restart.
 */
public class FavouriteManager {

	private static final String PREFS_NAME = "favourites";
	private static Map<String, String> favMap = new LinkedHashMap<String, String>();

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Replaces the in-memory favourites with the stored ones. */
	@SuppressWarnings("unchecked")
	public static void loadFavourites(Context context) {
		// All stored values come from putString, so the unchecked cast holds; the copy follows
		// getAll's order, which need not be the order papers were added.
		favMap = new LinkedHashMap<String, String>((Map<String, String>) prefs(context).getAll());
	}

	public static Map<String, String> getFavMap() {
		return favMap;
	}

	public static boolean isFavourite(String newsPaperName) {
		return favMap.containsKey(newsPaperName);
	}

	/** Adds one paper and saves it at once. */
	public static void addFavourite(Context context, String newsPaperName, String url) {
		favMap.put(newsPaperName, url);
		// Adding a name already present replaces its url and keeps one entry; commit writes before
		// it returns.
		prefs(context).edit().putString(newsPaperName, url).commit();
	}

	public static void clearAllFavourites(Context context) {
		favMap.clear();
		prefs(context).edit().clear().commit();
	}
}
