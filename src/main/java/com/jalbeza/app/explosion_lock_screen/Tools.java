package com.jalbeza.app.explosion_lock_screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Tools {

    /**
     * The drawable scaled to width x height, as a mutable bitmap of the given config.
     */
    public static Bitmap getMutableBitmapFromDrawable(Context context, int width, int height, int resId, Bitmap.Config config) {
        // Decoded at full size, then scaled to width x height.
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        // copy(config, true) makes the result mutable, which the decoded and scaled bitmaps need
        // not be.
        return Bitmap.createScaledBitmap(source, width, height, true).copy(config, true);
    }
}
