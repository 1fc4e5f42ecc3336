package com.jalbeza.app.explosion_lock_screen;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Decoded bitmaps kept for the lock screen; null until something fills them.
 */
public class Cache {
    /**
     * Static, so they are shared by every screen for the life of the process.
     */
    public static SparseArray<Bitmap> sparseArray;
    public static Bitmap bitmapAlpha;
    public static Bitmap bitmapZipper;
    public static Bitmap bitmapPendant;
}
