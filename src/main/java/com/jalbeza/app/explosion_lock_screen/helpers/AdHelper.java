package com.jalbeza.app.explosion_lock_screen.helpers;

import android.app.Activity;

import com.google.android.gms.tagmanager.Container;
import com.jalbeza.app.explosion_lock_screen.Const;
import com.jalbeza.app.explosion_lock_screen.R;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.DownloadTagManagerFast;
import com.tellato.android.common.gtm.TagManagerWrapper;

/**
 * Starts the ads from the Tag Manager container.
 */
public class AdHelper {

    /**
     * Initialises the ads from the loaded container; does nothing while none is loaded.
     */
    public static void initAds(Activity activity) {
        Container container = TagManagerWrapper.getContainer();
        // With no container loaded the ads stay uninitialised, and nothing here retries.
        if (container != null) {
            AdsWrapper.initialise(activity, container);
        }
    }

    /**
     * As initAds, but loads the default container first when the process has none yet.
     */
    public static void initAdsFast(final Activity activity) {
        // A holder already exists, so the download is skipped and the ads start at once.
        if (TagManagerWrapper.getContainerHolder() != null) {
            initAds(activity);
            return;
        }
        // The ads start in onPostExecute, once the container load has finished; the bundled
        // default container resource goes with the request.
        new DownloadTagManagerFast() {
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                initAds(activity);
            }
        }.execute(activity, Const.GTM_CONTAINER_ID, R.raw.gtm_default_container);
    }
}
