/*
 * Produces downscaled bitmaps that fit inside a requested width and height while keeping the
 * source aspect ratio. The source can be a file, an in-memory bitmap or an app asset.
 * getScaledDimension computes the fitted target size, and calculateInSampleSize turns the source
 * and target sizes into a decoder subsampling factor. Files and assets are therefore read
 * bounds-only first, then decoded at reduced resolution before any final resize. It also reports
 * the default display's pixel size through the small mutable Dimension pair the other methods pass
 * around.
 */
package com.tellato.android.common.gfx;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ScalingTool {

    public static final String TAG = "CC.scaling";

    private ScalingTool() {
        // empty
    }

    //
    // Scale image to ~ target size preserving aspect ratio
    //
    public static Bitmap scaleImage(File imageFile, int requiredWidth, int requiredHeight) {
        // Any exception inside the try is logged and turns into a null result, including a file
        // that cannot be decoded.
        Bitmap scaledBitmap = null;
        Log.i(TAG, "Scaling: " + imageFile.getAbsolutePath());

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills just outWidth and outHeight, so the source size is known
            // without allocating pixels.
            options.inJustDecodeBounds = true;
            Bitmap bMap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

            Dimension from = new Dimension(options.outWidth, options.outHeight);
            Log.i(TAG, "Source image: " + from);

            Dimension to = getScaledDimension(from, new Dimension(requiredWidth, requiredHeight));
            Log.i(TAG, "Dest image: " + to);

            // Subsampling during decode saves memory: a 4000x3000 file fitted to 1000x1000 targets
            // 1000x750, giving height and width ratios of 4 and 4 and a factor of 4.
            options.inSampleSize = calculateInSampleSize(options, to.width, to.height);

            options.inJustDecodeBounds = false;
            Log.i(TAG, "Source image: " + options.inSampleSize);

            bMap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            // The subsampled decode size is only approximate, so this resize gives exactly the
            // fitted dimensions.
            scaledBitmap = Bitmap.createScaledBitmap(bMap, to.width, to.height, true);
        } catch (Exception e) {
            Log.e(TAG, "Failed to convert image", e);
        }
        return scaledBitmap;
    }

    //
    // Scale bitmap to ~ target size preserving aspect ratio
    //
    public static Bitmap scaleBitmap(Bitmap src, int targetWidth, int targetHeight) {
        Bitmap scaledBitmap = null;

        try {
            // Only the final resize is needed here; a null src throws inside the try and yields
            // null.
            Dimension from = new Dimension(src.getWidth(), src.getHeight());
            Log.i(TAG, "Source image: " + from );

            Dimension to = getScaledDimension(from, new Dimension(targetWidth, targetHeight));
            Log.i(TAG, "Dest image: " + to);

            scaledBitmap = Bitmap.createScaledBitmap(src, to.width, to.height, true);
            Log.i(TAG, "Scaling ended");
        } catch (Exception e) {
            Log.e(TAG, "Failed to convert image", e);
        }
        return scaledBitmap;
    }


    //
    // Helpers
    //
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Returns 1 when the source already fits; otherwise it returns the smaller of the rounded
        // height and width ratios. Example: a 3000x2000 source with a 1000x800 request gives
        // round(2.5)=3 for height and round(3.0)=3 for width, so 3. Relies on outWidth and
        // outHeight being filled by a bounds-only decode.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // inSampleSize should be the smallest ratio.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Dimension getScaledDimension(Dimension src, Dimension dst) {
        // Never enlarges: width is clamped first, then height if it still overflows, and the other
        // side is recomputed by integer division each time. Example: 3000x4000 into 1000x1000
        // becomes 1000x1333, then 750x1000. A source already inside the bound comes back
        // unchanged.
        int original_width = src.width;
        int original_height = src.height;
        int bound_width = dst.width;
        int bound_height = dst.height;
        int new_width = original_width;
        int new_height = original_height;

        // first check if we need to scale width
        if (original_width > bound_width) {
            //scale width to fit
            new_width = bound_width;
            //scale height to maintain aspect ratio
            new_height = (new_width * original_height) / original_width;
        }

        // then check if we need to scale even with the new height
        if (new_height > bound_height) {
            //scale height to fit instead
            new_height = bound_height;
            //scale width to maintain aspect ratio
            new_width = (new_height * original_width) / original_height;
        }
        return new Dimension(new_width, new_height);
    }

    public static Bitmap getBitmapFromAsset(Context context, String filePath, int width, int height) {
        AssetManager assetManager = context.getAssets();

        Bitmap scaledBitmap = null;
        // The stream is read twice, bounds first and then reset to the start for the real decode;
        // only IOException is handled, returning null.
        try (InputStream istr = assetManager.open(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(istr, null, options);
            options.inSampleSize = calculateInSampleSize(options, width, height);
            Log.i(TAG, "Calculate inSampleSize: " + options.inSampleSize + " for " + width + "x" + height);
            options.inJustDecodeBounds = false;

            istr.reset();
            Rect outPadding = new Rect(0, 0, width, height);
            // The result is only subsampled, not resized, so its size can differ from width by
            // height.
            scaledBitmap = BitmapFactory.decodeStream(istr, outPadding, options);

        } catch (IOException e) {
            Log.e(TAG, "Error reading asset" + filePath, e);
            return null;
        }
        return scaledBitmap;
    }


    //
    // Screen resolution
    //
    public static Dimension getScreenDimension(Context c) {
        // Pixel size of the default display, taken from its current metrics.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        return new Dimension(width, height);
    }

    public static class Dimension {
        public int width;
        public int height;

        @Override
        public String toString() {
            return "Dimension{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }

        public Dimension(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

}
