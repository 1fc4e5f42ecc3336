package com.jalbeza.app.explosion_lock_screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tellato.android.crosspromo.domain.LinkedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (see the README): opens the launcher activity
 * that the manifest names, as a phone's launcher does, runs past the splash and prints what the
 * user then sees. Not one of the tests: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the activity the manifest marks MAIN/LAUNCHER; the call gives null if there is
        // none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(launch);
        System.out.println("Started " + activity.getClass().getName());

        final Activity splash = activity;
        // The splash starts its successor later on the main looper, and waitFor advances that
        // clock.
        TestState.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        final Activity seen = open(shadowOf(splash).getNextStartedActivity());
        final ListView list = (ListView) seen.findViewById(R.id.listViewFreeApps);
        TestState.waitFor(() -> list.getAdapter() != null);

        System.out.println("Now showing " + seen.getClass().getName());
        ListAdapter apps = list.getAdapter();
        for (int i = 0; i < apps.getCount(); i++) {
            // The cast holds only while the list's adapter serves LinkedAd items.
            LinkedAd ad = (LinkedAd) apps.getItem(i);
            System.out.println("  free app: " + ad.getTitle() + " -> " + ad.getLink());
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // Robolectric builds by class, so the class is loaded by the name in the intent's
        // component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
