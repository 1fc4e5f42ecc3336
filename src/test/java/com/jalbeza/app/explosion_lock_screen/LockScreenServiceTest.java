/*
 * Robolectric tests of the lock-screen service's life cycle. The menu's check box stores the
 * lock-screen preference and starts or stops the service. The running service answers a screen-off
 * broadcast by starting the lock activity. A boot broadcast starts the service only when the
 * preference is on. Each test begins from cleared process state and with the network off.
 */
package com.jalbeza.app.explosion_lock_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.jalbeza.app.explosion_lock_screen.activities.MenuActivity;
import com.jalbeza.app.explosion_lock_screen.activities.ZipperLockActivity;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        TestState.offline(app);
    }

    /**
     * Idling the main looper delivers the broadcast to its receivers before the test checks what
     * they started.
     */
    private void screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuBoxRunsTheServiceThatLocksWhenTheScreenGoesOff() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        CheckBox box = (CheckBox) menu.findViewById(R.id.checkBoxLockScreen);
        assertFalse(box.isChecked());

        box.performClick();
        assertTrue(Preferences.getBoolean(app, LockScreenService.PREFERENCE, false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());

        // The service is built from the very intent the box started, with create and a start
        // command run, so it is running before the screen goes off.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class, started).create().startCommand(0, 1);
        screenOff();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(ZipperLockActivity.class.getName(), lock.getComponent().getClassName());
        // The real lock carries no is_preview extra, unlike the menu's preview. It needs NEW_TASK
        // because a service, not an activity, starts it.
        assertFalse(lock.hasExtra("is_preview"));
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the box shows the stored state
        assertTrue(((CheckBox) Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.checkBoxLockScreen)).isChecked());

        box.performClick();
        assertFalse(Preferences.getBoolean(app, LockScreenService.PREFERENCE, true));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Once the service is destroyed, its screen-off handling is gone, so the next screen-off
        // starts no activity.
        service.destroy();
        screenOff();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootStartsTheServiceOnlyWhenTheLockScreenIsOn() {
        // With the preference not yet set, boot must start no service.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // Only after the preference is stored as true does the same broadcast start the service.
        Preferences.setBoolean(app, LockScreenService.PREFERENCE, true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
