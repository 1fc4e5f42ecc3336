/*
 * Detects a shake from sensor events. An event counts as a direction change when its summed x+y+z
 * differs from the last counted reading by more than 10. Three such changes, each under 200 ms
 * apart and within 400 ms of the first, call the registered OnShakeListener. The counters and the
 * last reading carry over between events, and resetShakeParameters clears them after a shake or a
 * long pause.
 */
package com.tellato.android.common.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeListener implements SensorEventListener {

    private static final int MIN_FORCE = 10;
    private static final int MIN_DIRECTION_CHANGE = 3;
    private static final int MAX_PAUSE_BETHWEEN_DIRECTION_CHANGE = 200;
    private static final int MAX_TOTAL_DURATION_OF_SHAKE = 400;

    /**
     * Zero means no shake is in progress; the next strong movement starts the timing.
     */
    private long mFirstDirectionChangeTime = 0;
    private long mLastDirectionChangeTime;
    private int mDirectionChangeCount = 0;

    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;

    private OnShakeListener mShakeListener;

    public void setOnShakeListener(OnShakeListener listener) {
        mShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // Compares sums of the axes, not per-axis deltas, so movements that cancel out across axes
        // are not counted.
        float totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ);

        if (totalMovement > MIN_FORCE) {
            long now = System.currentTimeMillis();

            if (mFirstDirectionChangeTime == 0) {
                mFirstDirectionChangeTime = now;
                mLastDirectionChangeTime = now;
            }

            // On the first strong event this is 0, so that event counts as change one.
            long lastChangeWasAgo = now - mLastDirectionChangeTime;

            if (lastChangeWasAgo < MAX_PAUSE_BETHWEEN_DIRECTION_CHANGE) {
                mLastDirectionChangeTime = now;
                mDirectionChangeCount++;

                lastX = x;
                lastY = y;
                lastZ = z;

                // Example: changes at 0, 150 and 300 ms give count 3 and duration 300 < 400, so
                // onShake fires and the state resets.
                if (mDirectionChangeCount >= MIN_DIRECTION_CHANGE) {
                    long totalDuration = now - mFirstDirectionChangeTime;

                    if (totalDuration < MAX_TOTAL_DURATION_OF_SHAKE) {
                        // Called without a null check, so setOnShakeListener must be called before
                        // events arrive.
                        mShakeListener.onShake();
                        resetShakeParameters();
                    }
                }
            } else {
                // A pause of 200 ms or more discards progress. This event is neither counted nor
                // stored, so the next strong event starts a new sequence compared against zeros.
                resetShakeParameters();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    private void resetShakeParameters() {
        mFirstDirectionChangeTime = 0;
        mDirectionChangeCount = 0;
        mLastDirectionChangeTime = 0;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    public interface OnShakeListener {
        void onShake();
    }
}
