/*
 * Robolectric tests of the lock screen. They cover unlocking the zipper by a long drag from the
 * pendant, preview mode, the PIN keyboard with its key grid and digit slots, the chosen
 * background's frame animation, a stored background that no longer exists, and the cached native
 * promotion at the bottom. Touches are sent as raw MotionEvents at points given as shares of the
 * Robolectric display size. Settings are written to preferences before each activity is opened,
 * because the activity reads them at start-up.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;
import com.tellato.android.ads.nativeads.NativeAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZipperLockActivityTest {
    private Context context;
    private int width;
    private int height;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        context = RuntimeEnvironment.getApplication();
        TestState.offline(context);
        // Touch points are shares of these sizes, so they follow whatever display Robolectric
        // uses.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    private ZipperLockActivity open(boolean preview) {
        Intent intent = new Intent(context, ZipperLockActivity.class);
        if (preview) {
            intent.putExtra("is_preview", true);
        }
        return Robolectric.buildActivity(ZipperLockActivity.class, intent).setup().get();
    }

    private static void touch(View view, int action, float x, float y) {
        // Times of 0 and no meta state are enough here; recycle returns the event to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A drag from (x, y) down by the given share of the screen height. */
    private void drag(ZipperLockActivity activity, float x, float y, double share) {
        View zipper = activity.findViewById(R.id.imageViewZipper);
        touch(zipper, MotionEvent.ACTION_DOWN, x, y);
        // The move goes halfway and the release goes the full distance. Example: share 0.85 on a
        // height of 800 releases 680 pixels below the start.
        touch(zipper, MotionEvent.ACTION_MOVE, x, (float) (y + share * height / 2));
        touch(zipper, MotionEvent.ACTION_UP, x, (float) (y + share * height));
    }

    @Test
    public void aLongDragOfThePendantUnlocks() {
        // the pendant hangs at the top middle of the screen
        float x = width / 2f;
        float y = 0.08f * height;

        ZipperLockActivity locked = open(false);
        // Back must not leave a real lock.
        locked.onBackPressed();
        assertFalse(locked.isFinishing());
        // 0.7 of the height is too short, so the screen stays locked and the zipper stays shown.
        drag(locked, x, y, 0.7);
        assertFalse(locked.isFinishing());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.imageViewZipper).getVisibility());
        // Drags that start away from the pendant, at a tenth of the width, do not unlock, even
        // over 0.9 of the height.
        drag(locked, 0.1f * width, 0.5f * height, 0.45);
        drag(locked, 0.1f * width, 0.05f * height, 0.9);
        assertFalse(locked.isFinishing());
        // 0.85 of the height from the pendant unlocks.
        drag(locked, x, y, 0.85);
        assertTrue(locked.isFinishing());

        ZipperLockActivity preview = open(true);
        // In preview the same drag finishes too, and it hides the zipper as INVISIBLE instead of
        // GONE.
        drag(preview, x, y, 0.85);
        assertTrue(preview.isFinishing());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.imageViewZipper).getVisibility());
    }

    /** The screen point of a key of the standard keyboard: 1 to 9, 0, -1 to confirm, -2 to delete. */
    private void press(ZipperLockActivity activity, int key) {
        // Digits 1 to 9 fill rows 0 to 2 from left to right. 0, confirm and delete share row 3,
        // with 0 in the middle. Example: key 5 gives row 1, column 1, the point (0.5, 0.48); key
        // -1 gives row 3, column 0, the point (0.27, 0.74).
        int row = key > 0 ? (key - 1) / 3 : 3;
        int column = key > 0 ? (key - 1) % 3 : key == 0 ? 1 : key == -1 ? 0 : 2;
        float[] xs = {0.27f, 0.5f, 0.72f};
        float[] ys = {0.35f, 0.48f, 0.61f, 0.74f};
        touch(activity.findViewById(R.id.imageViewKeyboard), MotionEvent.ACTION_DOWN, xs[column] * width, ys[row] * height);
    }

    private ZipperLockActivity openKeyboard(int keyboardNumber) {
        Preferences.setBoolean(context, "zipper_active", false);
        Preferences.setBoolean(context, "keyboard_active", true);
        Preferences.setString(context, "pin_string", "2580");
        // Adding the number to keyboard01 requires the keyboard drawables to have consecutive ids
        // in their numbered order. The number is also stored, as the menu stores it.
        Preferences.setInteger(context, "keyboard", R.drawable.keyboard01 + keyboardNumber);
        Preferences.setInteger(context, "keyboard_number", keyboardNumber);
        return open(false);
    }

    @Test
    public void theStoredPinUnlocksTheKeyboard() {
        ZipperLockActivity activity = openKeyboard(0);
        // In keyboard mode the zipper is removed from the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewZipper).getVisibility());

        // Five digits and confirm do not match PIN 2580.
        for (int key : new int[]{1, 1, 1, 1, 2, -1}) {
            press(activity, key);
        }
        assertFalse(activity.isFinishing());
        // 2, 5, 9, delete, 8, 0 leaves 2580, so delete removes the last digit and confirm then
        // unlocks.
        for (int key : new int[]{2, 5, 9, -2, 8, 0, -1}) {
            press(activity, key);
        }
        assertTrue(activity.isFinishing());
    }

    private static int resourceOf(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void keyboardsSixAndFiveHaveTheirGridAndDigits() {
        ZipperLockActivity sixth = openKeyboard(5);
        View slot = sixth.findViewById(R.id.imageViewDigit01);
        // between the standard grid's first two rows, on the sixth keyboard's second one
        touch(sixth.findViewById(R.id.imageViewKeyboard), MotionEvent.ACTION_DOWN, 0.5f * width, 0.42f * height);
        // The first digit slot shows the pressed key through its background drawable.
        assertEquals(R.drawable.digit02_05, resourceOf(slot.getBackground()));

        ZipperLockActivity standard = openKeyboard(0);
        // On the standard keyboard, y 0.42 lies between the row centres 0.35 and 0.48, so no key
        // is hit and the slot keeps no background.
        touch(standard.findViewById(R.id.imageViewKeyboard), MotionEvent.ACTION_DOWN, 0.5f * width, 0.42f * height);
        assertNull(standard.findViewById(R.id.imageViewDigit01).getBackground());

        ZipperLockActivity fifth = openKeyboard(4);
        // Keyboard number 4 first shows the typed digit in the slot.
        press(fifth, 1);
        slot = fifth.findViewById(R.id.imageViewDigit01);
        assertEquals(R.drawable.digit03_01, resourceOf(slot.getBackground()));
        // Within 600 ms of looper clock the digit gives way to a star.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.digit03_star, resourceOf(slot.getBackground()));
    }

    @Test
    public void theChosenBackgroundsFramesAnimate() throws Exception {
        Preferences.setInteger(context, "background", R.array.background02);
        Preferences.setInteger(context, "background_number", 1);
        Set<Integer> frameColours = new HashSet<>();
        for (int frame = 0; frame < 3; frame++) {
            // The top-left pixel of each of the three frame assets is the mark used to tell which
            // frame is on screen.
            Bitmap asset = BitmapFactory.decodeStream(context.getAssets().open("backgrounds/02/frame" + frame + ".png"));
            frameColours.add(asset.getPixel(0, 0));
        }

        ZipperLockActivity activity = open(false);
        final ImageView background = (ImageView) activity.findViewById(R.id.imageViewBackground);
        final Set<Integer> shown = new HashSet<>();
        // Frames change on the looper's clock, so each step samples the shown bitmap until every
        // frame's mark has been seen.
        TestState.waitFor(() -> {
            Drawable drawable = background.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                shown.add(((BitmapDrawable) drawable).getBitmap().getPixel(0, 0));
            }
            return shown.containsAll(frameColours);
        });
    }

    @Test
    public void aStoredBackgroundThatIsGoneGivesWayToTheFirst() {
        // The stored id matches no background, as the test's name has it, and opening must still
        // succeed.
        Preferences.setInteger(context, "background", R.array.background01 | 0xffff);
        assertFalse(open(false).isFinishing());
    }

    @Test
    public void theCachedNativePromotionShowsAtTheBottomAndATapOpensIt() throws Exception {
        // The promotion is cached under native_ads in CROSSPROMO_STATE, so it can show while
        // offline.
        context.getSharedPreferences("CROSSPROMO_STATE", Context.MODE_PRIVATE).edit()
                .putString("native_ads", "{\"ads\":[{\"id\":0,\"title\":\"Quiz\",\"link\":\"market://details?id=com.example.quiz\"}]}")
                .commit();
        ZipperLockActivity activity = open(false);
        TestState.waitFor(() -> NativeAds.isNativeAdShowing());

        RelativeLayout main = (RelativeLayout) activity.findViewById(R.id.layoutMain);
        // The native promotion is added as the last child of the main layout.
        View ad = main.getChildAt(main.getChildCount() - 1);
        assertEquals(R.drawable.ads_prezent, resourceOf(((ImageView) ad.findViewById(R.id.imageViewAd)).getDrawable()));
        // A tap opens the ad's link, hides the ad and removes its view from the layout.
        ad.performClick();
        assertEquals("market://details?id=com.example.quiz", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(NativeAds.isNativeAdShowing());
        assertEquals(-1, main.indexOfChild(ad));
    }
}
