/*
 * Tests four helpers from the common package under Robolectric: AES encryption round trips, shake
 * detection from accelerometer events, aspect-preserving scaling with bitmap sample sizes, and the
 * table of recorder state changes. The shake test feeds built sensor events with real sleeps
 * between them, so its outcome depends on elapsed time. The other tests call static methods with
 * fixed inputs and check exact outputs.
 */
package com.tellato.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;

import com.tellato.android.common.gfx.ScalingTool;
import com.tellato.android.common.security.EncryptionTool;
import com.tellato.android.common.sensors.ShakeListener;
import com.tellato.android.common.soundfx.MediaUtil;
import com.tellato.android.common.soundfx.MediaUtil.RECORDING_STATE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKey;

@RunWith(RobolectricTestRunner.class)
public class CommonToolsTest {

    @Test
    public void encryptionToolEncodesAndDecodesWithItsKey() throws Exception {
        // A null argument still yields a 32-byte, that is 256-bit, AES key.
        SecretKey key = EncryptionTool.generateKey(null);
        assertEquals("AES", key.getAlgorithm());
        assertEquals(32, key.getEncoded().length);

        byte[] data = "a sound file".getBytes(StandardCharsets.UTF_8);
        byte[] encoded = EncryptionTool.encodeFile(key, data, "AES/CBC/PKCS5Padding");
        // ISO-8859-1 maps every byte to one char, so this searches the raw ciphertext bytes for
        // the plain word.
        assertFalse(new String(encoded, StandardCharsets.ISO_8859_1).contains("sound"));
        assertArrayEquals(data, EncryptionTool.decodeFile(key, encoded, "AES/CBC/PKCS5Padding"));
        // A null transformation on both sides also round-trips, so encode and decode fall back to
        // the same default.
        assertArrayEquals(data, EncryptionTool.decodeFile(key, EncryptionTool.encodeFile(key, data, null), null));
    }

    /**
     * Builds an accelerometer event that moves only along x; alternating the sign of x makes the
     * direction changes the test times.
     */
    private static void move(ShakeListener listener, float x) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0, 0}).build());
    }

    @Test
    public void shakeListenerFiresOnlyOnAQuickStrongShake() throws InterruptedException {
        final int[] shakes = {0};
        ShakeListener listener = new ShakeListener();
        listener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                shakes[0]++;
            }
        });

        // weak movements never count
        for (int i = 0; i < 5; i++) {
            // Alternates between 5 and -4: quick enough, but too small to count.
            move(listener, i % 2 == 0 ? 5 : -4);
            Thread.sleep(50);
        }
        assertEquals(0, shakes[0]);

        // the shake listener times movements by the wall clock
        // strong but slow: more than 200 ms between direction changes
        for (int i = 0; i < 4; i++) {
            // The swing of 40 per change is strong, but each 300 ms wait outruns the allowed gap.
            move(listener, i % 2 == 0 ? 20 : -20);
            Thread.sleep(300);
        }
        assertEquals(0, shakes[0]);

        // strong and quick: three direction changes within 400 ms
        for (int i = 0; i < 3; i++) {
            // Three swings 50 ms apart fire exactly one shake; since the gaps come from real
            // sleeps, a heavily loaded machine can stretch them.
            move(listener, i % 2 == 0 ? 20 : -20);
            Thread.sleep(50);
        }
        assertEquals(1, shakes[0]);
    }

    @Test
    public void scalingToolFitsWithoutEnlarging() {
        // 400x200 into 100x100: width limits, 400 to 100 is a quarter, so height 200 becomes 50.
        ScalingTool.Dimension fitted = ScalingTool.getScaledDimension(new ScalingTool.Dimension(400, 200), new ScalingTool.Dimension(100, 100));
        assertEquals(100, fitted.width);
        assertEquals(50, fitted.height);
        // 100x400 into 200x200: height limits, 400 to 200 is a half, so width 100 becomes 50.
        fitted = ScalingTool.getScaledDimension(new ScalingTool.Dimension(100, 400), new ScalingTool.Dimension(200, 200));
        assertEquals(50, fitted.width);
        assertEquals(200, fitted.height);
        // 40x30 already fits inside 200x200 and is kept as it is, not enlarged.
        fitted = ScalingTool.getScaledDimension(new ScalingTool.Dimension(40, 30), new ScalingTool.Dimension(200, 200));
        assertEquals(40, fitted.width);
        assertEquals(30, fitted.height);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 800;
        options.outHeight = 400;
        // For 800x400 and a request of 200x50 the ratios are 4 and 8 and the result is 4; a
        // request equal to the image size gives 1, no subsampling.
        assertEquals(4, ScalingTool.calculateInSampleSize(options, 200, 50));
        assertEquals(1, ScalingTool.calculateInSampleSize(options, 800, 400));

        // 300x150 into 60x60 keeps the 2:1 shape and gives 60x30.
        Bitmap scaled = ScalingTool.scaleBitmap(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888), 60, 60);
        assertEquals(60, scaled.getWidth());
        assertEquals(30, scaled.getHeight());
    }

    @Test
    public void mediaUtilAllowsOnlyTheRecorderTransitions() {
        // contains(a, b) gives an answer for each ordered pair of states.
        assertTrue(MediaUtil.contains(RECORDING_STATE.STATE_INIT, RECORDING_STATE.STATE_INITIALIZED));
        assertTrue(MediaUtil.contains(RECORDING_STATE.STATE_WRITING, RECORDING_STATE.STATE_RESET));
        assertTrue(MediaUtil.contains(RECORDING_STATE.STATE_PAUSED, RECORDING_STATE.STATE_INIT));
        assertFalse(MediaUtil.contains(RECORDING_STATE.STATE_INIT, RECORDING_STATE.STATE_RECORDING));
        assertFalse(MediaUtil.contains(RECORDING_STATE.STATE_PLAYING, RECORDING_STATE.STATE_INIT));
        // RECORDING/WRITING gives different answers in the two orders, so the table is directed.
        assertNotEquals(MediaUtil.contains(RECORDING_STATE.STATE_RECORDING, RECORDING_STATE.STATE_WRITING),
                MediaUtil.contains(RECORDING_STATE.STATE_WRITING, RECORDING_STATE.STATE_RECORDING));
    }
}
