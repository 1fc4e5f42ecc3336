/*
 * Robolectric test of the splash screen against a local cross-promotion server that answers from
 * the JSON file under stubs. The splash loads the bundled tag-manager container, starts the ad
 * networks from it, and opens the launcher about two seconds of looper time later. The promotion
 * metadata for three placements is then requested from the server.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appspot.cross_promotions.standin.CrossPromoServer;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.TagManagerWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private CrossPromoServer server;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // The server is started before each test and stopped after it, so no test leaves its port
        // taken.
        server = TestState.startCrossPromoServer(new File("stubs/crosspromo/promotions.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashLoadsTheContainerStartsTheAdsAndOpensTheLauncherAfterTwoSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ads start on the app's own threads, so the looper is pumped until they report ready.
        TestState.waitFor(() -> AdsWrapper.isInitilized());

        // the default container from res/raw configures the ads
        assertEquals("vungle-app", TagManagerWrapper.getContainer().getString("cc-ads-uid-vungle"));
        // nets is private, so it is read by reflection; it holds 8 entries after setup from the
        // default container.
        Field nets = AdsWrapper.class.getDeclaredField("nets");
        nets.setAccessible(true);
        assertEquals(8, ((List<?>) nets.get(null)).size());

        // 1900 ms more of looper clock starts nothing, and 200 ms more starts the launcher, so the
        // delay falls in between.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The requests are made off the main thread, so the test waits until the server's log
        // holds each placement's path.
        for (String placement : new String[]{"launcher", "offerwall", "native_ads"}) {
            TestState.waitFor(() -> server.received().contains(
                    "GET /_ah/api/crosspromo/v2/takeCrossPromoMetadataForApp/com.jalbeza.app.explosion_lock_screen/" + placement));
        }
    }
}
