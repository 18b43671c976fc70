// Stand-in for the ad service SDK's AdListener: the two callbacks that Category overrides, doing
// nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
