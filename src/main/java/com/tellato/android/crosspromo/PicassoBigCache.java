/*
 * Lazily builds one Picasso instance, built from the application context rather than the caller's,
 * and shares it through a static field with every PicassoBigCache.
 */
package com.tellato.android.crosspromo;

import android.content.Context;

import com.squareup.picasso.Picasso;

@SuppressWarnings("deprecation")
public class PicassoBigCache implements CrossPromoConst{
    private static final int MIN_DISK_CACHE_SIZE = 4 * 1024 * 1024; // 4MB
    private static final String BIG_CACHE_PATH = "crosspromo";
    private static Picasso picassoInstance;
    final Object INSTANCE = new Object();

    private void init (Context context) {
        if (context == null) {
            // Only the first successful call checks the context; later calls return the cached
            // instance without reading it.
            throw new IllegalStateException("Must provide context to init PicassoBigCache!");
        }

        context = context.getApplicationContext();

        picassoInstance =  new Picasso.Builder(context).build();

        picassoInstance.setIndicatorsEnabled(false);
    }

    /**
     * Provides a Picasso instance for handling download caching.
     * @param context Current context.
     * @return Current Picasso instance for caching.
     */
    public Picasso getPicassoBigCache(Context context) {
        // The inner recheck means that a caller which waited for the lock does not build a second
        // instance.
        if (picassoInstance == null) {
            synchronized (INSTANCE) {
                if (picassoInstance == null) {
                    init(context);

                }
            }
        }
        return picassoInstance;
    }
}
