package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
import android.app.Activity;

public class f {
    private f() {
    }

    /** Configures the SDK with the client options, the app id and the zone ids. */
    public static void a(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    /** Adds an availability listener. */
    public static void a(h listener) {
    }

    /** Resumes the SDK for the activity. */
    public static void a(Activity activity) {
    }

    /** Whether the SDK was configured. */
    public static boolean b() {
        return false;
    }

    /** Pauses the SDK. */
    public static void d() {
    }

    /** Ends the current video. */
    public static void e() {
    }
}
