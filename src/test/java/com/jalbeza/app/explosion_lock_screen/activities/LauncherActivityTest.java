/*
 * Robolectric tests of the launcher screen. They check its buttons and their links, and the
 * free-apps list, which offline holds the bundled promotions and records view and click events in
 * the tag manager's data layer. They also check that the offer-wall button needs the container and
 * ads to be started, that back finishes, and that the rating notification's timing and content are
 * right. Every test resets process state and turns the network off first, so nothing reaches the
 * cross-promotion host.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.jalbeza.app.explosion_lock_screen.helpers.AdHelper;
import com.google.android.gms.tagmanager.DataLayer;
import com.tellato.android.common.gtm.TagManagerHelper;
import com.tellato.android.common.gtm.TagManagerWrapper;
import com.tellato.android.crosspromo.domain.LinkedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        context = RuntimeEnvironment.getApplication();
        // offline: no test reaches the cross-promotion host
        TestState.offline(context);
    }

    /**
     * Each call builds a fresh activity through its whole start-up, so each call counts as one app
     * launch for the rater.
     */
    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** As the splash leaves it: the default container loaded and the ads started from it. */
    private void startAds() {
        // The container goes in first because the ad setup reads its settings from it.
        TagManagerHelper.initTagManagerFast(context, "GTM-XXXXXX", R.raw.gtm_default_container);
        AdHelper.initAds(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls see only the
     * latest click's result. Idling first runs any work the click posted.
     */
    private Intent clickAndNext(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheMenuAndTheirLinks() {
        LauncherActivity activity = launch();
        assertEquals(MenuActivity.class.getName(), clickAndNext(activity, R.id.buttonStart).getComponent().getClassName());
        Intent otherApps = clickAndNext(activity, R.id.buttonViewMyOtherApps);
        assertEquals(Intent.ACTION_VIEW, otherApps.getAction());
        // Both links come from string resources, so the test follows any change to them.
        assertEquals(context.getString(R.string.url_more_other_apps), otherApps.getDataString());
        assertEquals(context.getString(R.string.url_more_free_apps), clickAndNext(activity, R.id.buttonGiftForYou).getDataString());
    }

    @Test
    public void offlineTheFreeAppsListShowsTheBundledPromotionsAndATapOpensOne() throws Exception {
        // The tag manager is set up before launch so that the data layer exists to record the
        // list's events.
        TagManagerHelper.initTagManagerFast(context, "GTM-XXXXXX", R.raw.gtm_default_container);
        DataLayer tracked = TagManagerWrapper.getDataLayer();
        LauncherActivity activity = launch();
        final ListView list = (ListView) activity.findViewById(R.id.listViewFreeApps);
        // The adapter is set from the app's own threads, so the main looper is pumped until it
        // appears.
        TestState.waitFor(() -> list.getAdapter() != null);
        // Offline, the list holds the three promotions bundled with the app.
        assertEquals(3, list.getAdapter().getCount());
        LinkedAd second = (LinkedAd) list.getItemAtPosition(1);
        assertEquals("Water Drops", second.getTitle());
        assertEquals(Integer.valueOf(R.drawable.ic_water_drops), second.getResource());
        // Building row 0's view records its View event, labelled love_tester_view.
        list.getAdapter().getView(0, null, list);
        assertEquals("View", tracked.get("eventAction"));
        assertEquals("love_tester_view", tracked.get("eventLabel"));

        // Position 1 with id 1 is the Water Drops row. Clicking it opens a store search and
        // records a Click event.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://search?q=water%20drops", opened.getDataString());
        assertEquals("Click", tracked.get("eventAction"));
        assertEquals("water_drops_click", tracked.get("eventLabel"));
    }

    @Test
    public void theOfferWallNeedsStartAppFromTheContainer() {
        // Without the container and the ads started, the offer-wall button stays hidden.
        LauncherActivity withoutAds = launch();
        assertEquals(View.GONE, withoutAds.findViewById(R.id.buttonOfferWall).getVisibility());

        startAds();
        LauncherActivity activity = launch();
        View offerWall = activity.findViewById(R.id.buttonOfferWall);
        assertEquals(View.VISIBLE, offerWall.getVisibility());
        offerWall.performClick();
        boolean shown = false;
        // The offer wall leaves only a log line under the StartAppAd tag, so every line of that
        // tag is scanned for it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
            shown |= item.msg.equals("offer wall requested");
        }
        assertTrue(shown);
    }

    @Test
    public void backWithNoEndAdFinishes() {
        startAds();
        LauncherActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void theRatingPromptComesOnTheThirdLaunchADayAfterTheFirst() {
        SharedPreferences rater = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Three launches right away reach the launch count but not a day, so no notification yet.
        for (int i = 0; i < 3; i++) {
            launch();
        }
        assertEquals(0, notifications().size());

        // Clearing the rater's preferences restarts both the count and the first-launch time.
        rater.edit().clear().commit();
        launch();
        // Moving first_launch 25 hours back after launch one puts the next launches more than a
        // day after it.
        rater.edit().putLong("first_launch", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit();
        launch();
        assertEquals(0, notifications().size());
        launch();
        // The third launch since the reset meets both conditions and posts the notification.
        assertEquals(1, notifications().size());
        launch();
        // A fourth launch adds nothing, because PROMPTED is now stored.
        assertEquals(1, notifications().size());

        Notification notification = notifications().get(0);
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        List<String> texts = List.of(context.getResources().getStringArray(R.array.apprater_notifications));
        assertTrue(texts.contains(notification.extras.getString(Notification.EXTRA_TEXT)));
        // the store page, with the app under it
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // The saved intents keep the order given to getActivities: index 0 is the activity
        // underneath, and index 1 is the store page.
        assertEquals(SplashActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("market://details?id=" + context.getPackageName(), opened[1].getDataString());
    }
}
