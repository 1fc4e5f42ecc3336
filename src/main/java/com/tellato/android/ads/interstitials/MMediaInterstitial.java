/*
 * Wraps one reused MMInterstitial bound to a Millennial Media app id. The constructor sets the id
 * and starts the first fetch, so an ad is loading before any caller asks. When no ad is ready,
 * isAvailable and show request another fetch. The close listener is per call: show clears it, and
 * showEnd and showWithAction each install their own.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.CCLog;
import com.tellato.android.ads.EndAdListener;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.RequestListener;

public class MMediaInterstitial implements ShowInterstital, ShowInterstitalEnd {

	/**
	 * The same interstitial object serves every display, and fetch reloads it in place.
	 */
	final MMInterstitial interstitial;
	String mmediaAppID;

	public MMediaInterstitial(MMInterstitial interstitial, String mmediaAppID) {
		this.interstitial = interstitial;
		this.mmediaAppID = mmediaAppID;
		this.interstitial.setApid(this.mmediaAppID);
		this.interstitial.fetch();
	}

	@Override
	public boolean isAvailable() {
		boolean b = interstitial.isAdAvailable();
		CCLog.i("MMediaInterstitial isAvailable: "+b);
		// A negative check starts a fetch, so isAvailable has a side effect, and a later call may
		// then see an ad.
		if (!b) {
			interstitial.fetch();
		}
		return b;
	}

	@Override
	public boolean show(Activity activity) {
		// An earlier showEnd or showWithAction listener must not run when this ad closes.
		interstitial.setListener(null);
		interstitial.display();
		// After display, the id is set again and a fetch is requested if nothing is cached,
		// preparing the next ad.
		interstitial.setApid(mmediaAppID);
		if (!interstitial.isAdAvailable()) {
			interstitial.fetch();
		}
		return true;
	}

	@Override
	public boolean showEnd(final Activity activity, final EndAdListener clickInterface) {
		// This listener replaces any earlier one; show clears it again.
		interstitial.setListener(new RequestListener.RequestListenerImpl() {
			@Override
			public void MMAdOverlayClosed(MMAd ad) {
				clickInterface.onClick();
			}
		});
		// Unlike showWithAction, no availability check is made before displaying.
		interstitial.display();
		return true;
	}

	@Override
	public boolean showWithAction(Activity activity,
			final ActionAdListener actionAdListener) {
		if (interstitial.isAdAvailable()) {
			interstitial.setListener(new RequestListener.RequestListenerImpl() {
				@Override
				public void MMAdOverlayClosed(MMAd ad) {
					actionAdListener.startAction();
				}
			});
			interstitial.display();
		} else {
			// No ad ready: the action runs at once, and no fetch is requested here, unlike
			// isAvailable and show.
			actionAdListener.startAction();
		}
		return true;
	}
}
