/*
 * Declares the single hook for showing a StartApp splash screen for an activity, configured by a
 * SplashConfig.
 */
package com.tellato.android.ads.interstitials;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

/**
 * Interface to add splash with StartApp
 */
public interface ShowSplash {

	public void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig);
}
