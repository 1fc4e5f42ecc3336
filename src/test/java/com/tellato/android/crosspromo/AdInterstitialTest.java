/*
 * Drives the AdInterstitial activity under Robolectric from an Intent that carries an image
 * resource id and a destination link, then checks what it shows, what it starts and whether it
 * finishes. Tapping the image must start an ACTION_VIEW for the link and finish, and the close
 * view must finish. A full stop-and-return must leave the bitmap unrecycled. An Intent without the
 * image extra must make it finish during setup.
 */
package com.tellato.android.crosspromo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdInterstitialTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so the views are laid out and a
     * finish() made during creation already shows in isFinishing().
     */
    private AdInterstitial open(Intent intent) {
        return Robolectric.buildActivity(AdInterstitial.class, intent).setup().get();
    }

    private Intent withImage() {
        return new Intent(RuntimeEnvironment.getApplication(), AdInterstitial.class)
                .putExtra("id_image", R.drawable.ic_water_drops)
                .putExtra("dest_url", "market://search?q=water%20drops");
    }

    @Test
    public void theImageOpensItsLinkAndCloseFinishes() {
        AdInterstitial activity = open(withImage());
        ImageView image = (ImageView) activity.findViewById(R.id.imageAdInterstital);
        // The cast fails unless the image view holds a BitmapDrawable, so this also checks how the
        // resource was applied.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        image.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://search?q=water%20drops", opened.getDataString());
        assertTrue(activity.isFinishing());

        // A fresh activity is needed, because the first one is already finishing after the image
        // tap.
        AdInterstitial closed = open(withImage());
        closed.findViewById(R.id.imageAdClose).performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void theImageIsStillThereWhenTheUserComesBack() {
        // Runs pause, stop, restart, start and resume in that order, as when the user leaves and
        // returns; the assertion catches a bitmap recycled along the way.
        AdInterstitial activity = Robolectric.buildActivity(AdInterstitial.class, withImage())
                .setup().pause().stop().restart().start().resume().get();
        ImageView image = (ImageView) activity.findViewById(R.id.imageAdInterstital);
        assertFalse(((BitmapDrawable) image.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void withoutAnImageItFinishesAtOnce() {
        // No id_image extra is put, so the activity must finish during setup.
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), AdInterstitial.class)).isFinishing());
    }
}
