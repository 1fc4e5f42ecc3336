/*
 * Loads the tag manager container, preferring a fresh copy, so the blocking wait of up to one
 * second runs off the main thread. params must be a Context, a container id String and a fallback
 * resource Integer, in that order.
 */
package com.tellato.android.common.gtm;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class DownloadTagManager extends AsyncTask<Object, Void, Void> {

    private static final String TAG = "DownloadTagManagerFast";

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "Preapring....");

    }

    @Override
    protected Void doInBackground(Object ... params) {

        Context context = (Context) params[0];
        String gtmContainerId = (String) params[1];
        Integer gtmFile = (Integer) params[2];

        TagManagerHelper.initTagManagerAsync(context, gtmContainerId, gtmFile);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Log.d(TAG, "Tag manager downloaded...");
    }
}
