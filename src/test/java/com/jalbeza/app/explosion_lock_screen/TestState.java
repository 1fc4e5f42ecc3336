package com.jalbeza.app.explosion_lock_screen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.appspot.cross_promotions.standin.CrossPromoServer;
import com.google.android.gms.tagmanager.TagManager;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.TagManagerWrapper;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric keeps a class's static state from one test to the next: this clears what the app
 * keeps for the life of its process, as a new process would have it.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() throws Exception {
        for (Field field : AdsWrapper.class.getDeclaredFields()) {
            // Only mutable statics carry over between tests, so finals and instance fields are
            // left alone.
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(null);
            // Collections and maps are emptied in place, so any holder of the same object also
            // sees them empty.
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (!field.getType().isPrimitive() && !field.getName().equals("random")) {
                field.set(null, null);
            }
        }
        // Drops the wrappers' container and manager and the library's singleton, so each test
        // loads a container afresh.
        TagManagerWrapper.setContainerHolder(null);
        TagManagerWrapper.setTagManager(null);
        Field tagManager = TagManager.class.getDeclaredField("instance");
        tagManager.setAccessible(true);
        tagManager.set(null, null);
    }

    /** Turns the phone's network off: no Wi-Fi, no mobile data. */
    public static void offline(Context context) {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Both network types are registered as disconnected, so a connectivity check finds no
            // network.
            network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** The cross-promotion stand-in, where the tests' crosspromo.root.url setting points. */
    public static CrossPromoServer startCrossPromoServer(File dataFile) throws Exception {
        // The crosspromo.root.url property must be set, or new URL fails; only its port is used.
        return new CrossPromoServer(new URL(System.getProperty("crosspromo.root.url")).getPort(), dataFile);
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, while the app's own threads run, until
     * the condition holds; fails after ten seconds of real time.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round advances the looper clock 100 ms, and the short real sleep lets
            // background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
