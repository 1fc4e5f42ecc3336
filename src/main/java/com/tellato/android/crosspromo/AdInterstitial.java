package com.tellato.android.crosspromo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Extends Activity.class
 * Implementation of interstitials (Full Screen Ads).
 *
 */

public class AdInterstitial extends Activity {

    Bitmap bitmap;

    /**
     * Called when the activity is first created.
     */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // -1 marks a missing image extra; it is the sentinel checked just below.
        final int imageId = intent.getIntExtra("id_image", -1);
        final String url = intent.getStringExtra("dest_url");

        // Check for valid passed params from intent and finish activity if necessary.
        if (imageId == -1) {
            // Without an image id there is nothing to show, so the activity closes before any
            // layout is set.
            finish();
        } else {
            setContentView(R.layout.adinterstitial);

            // Get the dimensions of the View, this way the image will fit automatically to the device resolution, note resolution limited to 1280x800
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(displaymetrics);
            // Caps the target at 1280 high and 800 wide; a 1920x1080 screen requests 800x1280, so
            // larger assets are sampled down.
            int reqHeight = Math.min(displaymetrics.heightPixels, 1280);
            int reqWidth = Math.min(displaymetrics.widthPixels, 800);

            ImageView imageAdInterstitial = (ImageView) findViewById(R.id.imageAdInterstital);

            // bitmap is only non-null here if onCreate runs again on the same instance; the old
            // one is released first.
            if (bitmap != null) {
                bitmap.recycle();
            }

            bitmap = decodeSampledBitmapFromResource(getResources(), imageId, reqWidth, reqHeight);

            imageAdInterstitial.setImageBitmap(bitmap);

            imageAdInterstitial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchLink(url);
                    // Finishes after handing off the link, so back returns to the caller rather
                    // than the interstitial.
                    finish();
                }
            });

            Button button = (Button) findViewById(R.id.imageAdClose);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * When the activity is destroyed the bitmap is recycled for reducing memory consumption; a
     * stopped activity that comes back still shows it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Launch and intent for the URL specified opening the default Browser in the phone.
     *
     * @param url URL of the link to be launched.
     */
    protected void launchLink(String url) {
        Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intentUrl);
    }

    /**
     * Normalize and decode the image passed by parameter.
     * <p/>
     * the image will be shrink for avoiding memory consumption.
     *
     * @param res       Application Resources
     * @param resId     Resource Id
     * @param reqWidth  Requested image width
     * @param reqHeight Requested image height
     * @return The shrinked and normalized bitmap.
     */

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Disables density scaling so the sampled size is not scaled up again by the resource
        // density.
        options.inScaled = false;
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Calculate the proper size according to the size of the bitmap for placing it into the View
     * container.
     *
     * @param options   BitmapFactory computed options.
     * @param reqWidth  Requested image width
     * @param reqHeight Requested image height
     * @return The shrinking sample size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both bounds keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
