/*
 * Tests that both ways of loading the Tag Manager container, initTagManagerFast and the
 * DownloadTagManager task, expose the default container's macros through TagManagerWrapper's typed
 * getters, and that EventTrackingWrapper pushes screens and events into the DataLayer. setUp calls
 * TestState.reset() before each test, and the first test relies on no container being loaded yet.
 */
package com.tellato.android.common.gtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.tellato.android.common.gtm.analytics.EventTrackingWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagManagerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * The same macro reads as 15 through the long and double getters but false as a boolean; an
     * unknown key gives an empty string once a container is loaded.
     */
    private void assertMacros() {
        assertEquals("startapp-app", TagManagerWrapper.getMacroStringValue("cc-ads-uid-startapp-aid"));
        assertEquals("15", TagManagerWrapper.getMacroStringValue("cc-ads-fr-startapp"));
        assertEquals(Long.valueOf(15), TagManagerWrapper.getMacroLongValue("cc-ads-fr-startapp"));
        assertEquals(Double.valueOf(15), TagManagerWrapper.getMacroDoubleValue("cc-ads-fr-startapp"));
        assertFalse(TagManagerWrapper.getMacroBooleanValue("cc-ads-fr-startapp"));
        assertEquals("", TagManagerWrapper.getMacroStringValue("cc-ads-unknown"));
    }

    @Test
    public void bothLoadersGiveTheDefaultContainersMacros() throws Exception {
        // Before any container is loaded the getter returns null rather than an empty string.
        assertNull(TagManagerWrapper.getMacroStringValue("cc-ads-uid-startapp-aid"));

        TagManagerHelper.initTagManagerFast(context, "GTM-XXXXXX", R.raw.gtm_default_container);
        assertMacros();

        // Without this reset the holder set by the fast loader would already satisfy the wait
        // below.
        TestState.reset();
        new DownloadTagManager().execute(context, "GTM-XXXXXX", R.raw.gtm_default_container);
        // The download finishes later than execute returns, so the test polls until a container
        // holder appears.
        TestState.waitFor(() -> TagManagerWrapper.getContainerHolder() != null);
        assertMacros();
    }

    @Test
    public void screensAndEventsReachTheDataLayer() {
        TagManagerHelper.initTagManagerFast(context, "GTM-XXXXXX", R.raw.gtm_default_container);
        // Each get returns the last value pushed under that key, so every check reads the latest
        // event.
        DataLayer dataLayer = TagManagerWrapper.getDataLayer();

        EventTrackingWrapper.sendScreen("activities.SplashActivity");
        assertEquals("openScreen", dataLayer.get("event"));
        assertEquals("activities.SplashActivity", dataLayer.get("screenName"));

        EventTrackingWrapper.sendEventAdOurCrossView("water_drops_view");
        assertEquals("sendEvent", dataLayer.get("event"));
        assertEquals("AdsOurCross", dataLayer.get("eventCategory"));
        assertEquals("View", dataLayer.get("eventAction"));
        assertEquals("water_drops_view", dataLayer.get("eventLabel"));

        EventTrackingWrapper.sendEventFunctionality("buttonStart", "");
        assertEquals("Functionality", dataLayer.get("eventCategory"));
        assertEquals("buttonStart", dataLayer.get("eventAction"));

        EventTrackingWrapper.sendEventAdExternalView("AdMob", 3);
        // assertEquals(Object, Object) compares the boxed int 3 with the stored value, so this
        // passes only if 3 was pushed as an Integer.
        assertEquals(3, dataLayer.get("eventValue"));
    }
}
