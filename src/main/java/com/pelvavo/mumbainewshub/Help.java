/*
 * Shows the fixed help layout and has no other behaviour.
 */
package com.pelvavo.mumbainewshub;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells how to use the main menu.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
