/*
 * Shows the fixed about layout and has no other behaviour.
 */
package com.pelvavo.mumbainewshub;

import android.app.Activity;
import android.os.Bundle;

/**
 * Gives the app's name and what it is.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
