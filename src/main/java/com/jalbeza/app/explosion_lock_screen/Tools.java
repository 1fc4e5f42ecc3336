package com.jalbeza.app.explosion_lock_screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class Tools {

    /**
     * The drawable scaled to width x height, as a mutable bitmap of the given config.
     */
    public static Bitmap getMutableBitmapFromDrawable(Context context, int width, int height, int resId, Bitmap.Config config) {
        Drawable drawable = context.getResources().getDrawable(resId, null);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
