package com.tellato.android.ads.offerwall;

import android.app.Activity;
import android.view.View;

/**
 * An offer wall that a button opens.
 */
public interface OfferWall {

	/**
	 * Must run before showOfferWall; it makes the button view visible.
	 */
	void prepareOfferWall(Activity activity, View adOfferWall);

	void showOfferWall();
}
