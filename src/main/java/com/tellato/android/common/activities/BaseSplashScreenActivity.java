package com.tellato.android.common.activities;

import android.app.Activity;
import android.os.Bundle;

import com.tellato.android.common.gtm.DownloadTagManager;

/**
 * Splash screen that loads the Tag Manager container off the UI thread, then starts the main
 * activity.
 */
public abstract class BaseSplashScreenActivity extends Activity {

    /**
     * Subclasses call this from their own onCreate; it already calls super.onCreate, so they must
     * not call it again.
     */
    protected void onCreate(Bundle savedInstanceState, String containerId, int defaultContainerResource) {
        super.onCreate(savedInstanceState);
        new DownloadTagManager() {
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The main activity starts only after the container load has finished.
                startMainActivity();
            }
        }.execute(this, containerId, defaultContainerResource);
    }

    protected abstract void startMainActivity();
}
