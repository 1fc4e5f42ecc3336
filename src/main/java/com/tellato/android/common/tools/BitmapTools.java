/*
 * Decodes a bitmap from the app's assets on every call, with no caching.
 */
package com.tellato.android.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTools {

    private BitmapTools() {
    }

    /**
     * Decodes one asset into a new bitmap; null when it cannot be read.
     */
    public static Bitmap getBitmapFromAssetNoCache(Context context, String assetPath) {
        // Try-with-resources closes the stream on both paths. decodeStream can also return null,
        // without throwing, for data it cannot decode.
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("BitmapTools", "Cannot read asset " + assetPath, e);
            return null;
        }
    }
}
