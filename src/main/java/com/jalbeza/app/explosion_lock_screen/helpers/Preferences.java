/*
 * Wraps the app's default SharedPreferences in typed getters and setters keyed by string, looking
 * the preferences up again from the given context on each call. Getters return the given default
 * when the key is absent. Setters use apply, so the in-memory value changes at once and the disk
 * write happens in the background.
 */
package com.jalbeza.app.explosion_lock_screen.helpers;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The settings of the lock screen, kept in the default shared preferences.
 */
public class Preferences {

    /**
     * Reading a key that was stored under another type throws ClassCastException, so each key must
     * keep a single type.
     */
    public static int getInteger(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setInteger(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
