package com.jalbeza.app.explosion_lock_screen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.jalbeza.app.explosion_lock_screen.activities.ZipperLockActivity;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;

/**
 * While it runs, the lock screen appears each time the screen goes off.
 */
public class LockScreenService extends Service {

    /** The preference that keeps the lock screen on. */
    public static final String PREFERENCE = "lock_screen";

    /**
     * The context is not an activity, so the lock activity needs FLAG_ACTIVITY_NEW_TASK to start.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(context, ZipperLockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The screen-off broadcast reaches only receivers registered at run time.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it, which registers the
        // receiver again in onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; without it the receiver would outlive the service.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts the service after the phone's boot when the lock screen is on.
     */
    public static class BootReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action as well as the preference; the preference defaults to off, so a
            // fresh install starts nothing.
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                    && Preferences.getBoolean(context, PREFERENCE, false)) {
                context.startService(new Intent(context, LockScreenService.class));
            }
        }
    }
}
