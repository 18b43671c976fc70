// Stand-in for the ad service SDK's AdSize: only the banner size that Category uses.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50);

	private final int height;

	AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
