/*
 * Builds a two-button AlertDialog and shows it at once; nothing is kept, so each call makes a new
 * dialog.
 */
package com.pelvavo.mumbainewshub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the user to rate the app. Rating opens the app's store page; the other choice just closes
 * the dialog.
 */
public class AppRater {

	private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.pelvavo.mumbainewshub";

	public static void showRateDialog(final Context context) {
		new AlertDialog.Builder(context)
		.setTitle("Rate Mumbai News")
		.setMessage("If you enjoy Mumbai News, please take a moment to rate it. Thanks for your support!")
		.setPositiveButton("Rate Mumbai News", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Runs only on the positive button's click, using the context given to
				// showRateDialog; the view intent goes to whichever installed app handles the http
				// url.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)));
			}
		})
		.setNegativeButton("No, thanks", null)
		.show();
	}
}
