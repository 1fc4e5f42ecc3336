package com.tellato.android.crosspromo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.appspot.cross_promotions.crosspromo.CrossPromotionsAPI;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;

/**
 * ClickAdsTask Class.
 * Background Task definition for posting a click to the CrossPromotion API for
 *  registering the click.
 *
 */
public class ClickAdsTask extends AsyncTask<Void, LinkedAd, Void> implements CrossPromoConst {

    // CrossPromotion API instance for contacting the CrossPromotion API.
    CrossPromotionsAPI crossPromotionsAPI;

    // Context
    Context context;

    // Data container.
    LinkedAd linkedAd;

    /**
     * Instantiates a new ClickAdsTask.
     *
     * @param _context Context
     * @param _linkedAd LinkedAd with the information for being managed.
     */
    public ClickAdsTask(Context _context, LinkedAd _linkedAd) {
        // The context is used from the background thread for the connectivity check.
        context = _context;
        linkedAd = _linkedAd;
        init();

    }

    /**
     * initializes the environment for the task.
     *
     */
    private void init() {
        CrossPromotionsAPI.Builder builder = new CrossPromotionsAPI.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
        crossPromotionsAPI = builder.setHttpRequestInitializer(new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest httpRequest) throws IOException {
                // 5 second connect and read limits keep the background thread from waiting
                // indefinitely on the API.
                httpRequest.setConnectTimeout(5000);
                httpRequest.setReadTimeout(5000);
            }
        }).setApplicationName("crosspromo").build();
    }
    /**
     * Actual doInBackground for Asynctask
     *
     * @param params Input parameters for the background task.
     * @return nothing
     */
    @Override
    protected Void doInBackground(Void... params) {
        // With no click request or no WIFI or mobile connection, nothing is sent and the task ends
        // silently.
        if ((linkedAd.getAppClickRequest() != null) && isNetAvailable(context)) {
            try {
                crossPromotionsAPI.saveClickEvent(linkedAd.getAppClickRequest()).execute();
            } catch (IOException e) {
                Log.e("crosspromo", "Failed to send click.");
            }
        }
        return null;
    }

    /**
     * Actual onPostExecute for AsyncTask
     *
     * @param result ad information based in the results of doInbackground.
     */
    @Override
    protected void onPostExecute(Void result) {
        Log.i("crosspromo", "Cross click Finished !");
    }

    /**
     * Check if a net connection is available true or false.
     *
     * @param context The context
     * @return true if there are internet connection, false otherwise.
     */

    private boolean isNetAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo activeNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A network type the device lacks has no info and counts as not connected.
            return (netInfo != null && netInfo.isConnected()) || (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        } catch (Exception e) {
            Log.e("crosspromo", "Error checking connection", e);
        }
        return false;
    }
}
