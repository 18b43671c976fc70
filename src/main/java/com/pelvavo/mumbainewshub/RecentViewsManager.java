/*
 * Same shape as FavouriteManager, but write-behind: addRecentView touches only the static map, and
 * saveAllRecentViews replaces the preferences file recentviews with the map's contents, so visits
 * since the last save are lost if the process ends first.
 */
package com.pelvavo.mumbainewshub;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The papers opened, name to url. Opening a paper adds it in memory only; Category writes the
 * whole map to the app's SharedPreferences on Back.
 */
public class RecentViewsManager {

	private static final String PREFS_NAME = "recentviews";
	private static Map<String, String> recentViewsMap = new LinkedHashMap<String, String>();

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Replaces the in-memory recent views with the stored ones. */
	@SuppressWarnings("unchecked")
	public static void loadRecentViews(Context context) {
		recentViewsMap = new LinkedHashMap<String, String>((Map<String, String>) prefs(context).getAll());
	}

	public static Map<String, String> getRecentViewsMap() {
		return recentViewsMap;
	}

	public static void addRecentView(String newsPaperName, String url) {
		// A paper opened again keeps its first position, since put on an existing LinkedHashMap
		// key does not reorder; only its url is updated.
		recentViewsMap.put(newsPaperName, url);
	}

	/** Writes the whole in-memory map, replacing what was stored. */
	public static void saveAllRecentViews(Context context) {
		// The editor applies clear before the puts of the same commit, so entries dropped from
		// memory vanish from disk while the map's entries are kept.
		SharedPreferences.Editor editor = prefs(context).edit().clear();
		for (Map.Entry<String, String> entry : recentViewsMap.entrySet()) {
			editor.putString(entry.getKey(), entry.getValue());
		}
		editor.commit();
	}

	public static void clearAllRecentViews(Context context) {
		recentViewsMap.clear();
		// Unlike addRecentView, this empties memory and file together, and commit blocks until
		// written.
		prefs(context).edit().clear().commit();
	}
}
