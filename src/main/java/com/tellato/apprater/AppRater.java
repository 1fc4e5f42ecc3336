/*
 * Counts the app's launches in private shared preferences and, once both a launch count and a
 * number of days since the first launch are reached, posts one notification whose tap opens the
 * app's store page over one of its own activities. The setters return this so they can be chained,
 * and they must run before init, which reads the thresholds, texts, icon, activity and title
 * straight away. Once PROMPTED has been stored as true, each later init returns before counting.
 */
package com.tellato.apprater;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.Random;

/**
 * Counts the app's launches and, once enough days and launches have passed, asks once for a
 * rating through a notification that opens the app's store page.
 */
public class AppRater {

    private static final String PREFERENCES = "apprater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String PROMPTED = "prompted";
    private static final String CHANNEL = "apprater";
    /**
     * The long literal keeps minDays * MILLISECS_PER_DAY in long arithmetic; one day is 86,400,000
     * ms.
     */
    private static final long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000L;

    private final Context context;
    private int minDays;
    private int minLaunches;
    /**
     * Empty by default, so a prompt without texts gets an empty content text instead of an index
     * error.
     */
    private String[] notifications = {};
    private int iconResource;
    private String launchingActivity;
    private String appTitle;

    public AppRater(Context context) {
        this.context = context;
    }

    public AppRater setMinDays(int minDays) {
        this.minDays = minDays;
        return this;
    }

    public AppRater setMinLaunches(int minLaunches) {
        this.minLaunches = minLaunches;
        return this;
    }

    public AppRater setNotifications(String[] notifications) {
        this.notifications = notifications;
        return this;
    }

    public AppRater setIconResource(int iconResource) {
        this.iconResource = iconResource;
        return this;
    }

    /** The activity under the store page, by its name relative to the app's package. */
    public AppRater setLaunchingActivity(String launchingActivity) {
        this.launchingActivity = launchingActivity;
        return this;
    }

    public AppRater setAppTitle(String appTitle) {
        this.appTitle = appTitle;
        return this;
    }

    /** Counts this launch and prompts when it is time. */
    public void init() {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (prefs.getBoolean(PROMPTED, false)) {
            return;
        }
        long now = System.currentTimeMillis();
        int launches = prefs.getInt(LAUNCH_COUNT, 0) + 1;
        // On the first counted launch no FIRST_LAUNCH is stored, so it defaults to now and is then
        // written, fixing the start of the day count.
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, now);
        // Example: with minLaunches 3 and minDays 1, the third launch 25 hours after the first
        // gives 3 >= 3 and 90,000,000 >= 86,400,000 ms, so prompt is true. With both thresholds at
        // 0, the first launch prompts.
        boolean prompt = launches >= minLaunches && now - firstLaunch >= minDays * MILLISECS_PER_DAY;
        // The outcome is stored as PROMPTED, so a true result here is what stops later launches at
        // the early return above.
        prefs.edit().putInt(LAUNCH_COUNT, launches).putLong(FIRST_LAUNCH, firstLaunch).putBoolean(PROMPTED, prompt).apply();
        if (prompt) {
            showNotification();
        }
    }

    private void showNotification() {
        String packageName = context.getPackageName();
        // The activity name is appended to the package name, so setLaunchingActivity takes a name
        // relative to the package.
        Intent launching = new Intent().setClassName(context, packageName + "." + launchingActivity);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The last intent, the store page, is shown on top, and the app's activity sits under it
        // in the back stack. FLAG_IMMUTABLE is required for pending intents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{launching, store},
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Channels exist only from Android O. There the builder is recreated with the channel id,
        // and creating an existing channel again just updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, appTitle, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        }
        String text = notifications.length > 0 ? notifications[new Random().nextInt(notifications.length)] : "";
        builder.setSmallIcon(iconResource)
                .setContentTitle(appTitle)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The id is fixed, so a second notify replaces the notification instead of adding one.
        manager.notify(CHANNEL.hashCode(), builder.build());
    }
}
