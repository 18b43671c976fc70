/*
 * Looks up the launcher intent from the merged manifest, loads the class it names by reflection
 * and brings that activity through setup. It then walks the window's view tree depth-first,
 * printing button labels and described views.
 */
package com.pelvavo.mumbainewshub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric as a phone's launcher does, through the manifest's MAIN/LAUNCHER
 * entry, and prints what the main menu shows. Run it with `mvn -B test -Dtest=StartApp`; it is
 * the start, not a test, so surefire's default pattern leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher entry names a class that is not an
		// Activity.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println(context.getString(R.string.app_name) + " started " + main.getSimpleName() + "; its main menu shows:");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * The first match wins: a Button prints its text and is not searched, a described view prints
	 * as a toolbar item even if it is a group, and only other groups are descended; any other view
	 * prints nothing.
	 */
	private static void print(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view.getContentDescription() != null) {
			System.out.println("  toolbar: " + view.getContentDescription());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
