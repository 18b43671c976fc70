// Stand-in for the ad service SDK's banner view. It fetches and shows no ads: it is a plain empty
// banner area of the size asked for, so that the layout and Category's calls work.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	/**
	 * placementId is unused here; the real banner requests ads with it.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setMinimumHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
	}

	/** Nothing to fetch: the banner area stays empty. */
	public void loadAd() {
	}

	/** Nothing is held, so this may be called more than once. */
	public void destroy() {
	}
}
