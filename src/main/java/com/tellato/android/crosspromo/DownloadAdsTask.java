package com.tellato.android.crosspromo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceCategory;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.appspot.cross_promotions.crosspromo.CrossPromotionsAPI;
import com.appspot.cross_promotions.crosspromo.model.AppPromotion;
import com.appspot.cross_promotions.crosspromo.model.CrossPromo;
import com.tellato.android.crosspromo.components.CrossLinkPreference;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * DownloadAdTask Class.
 * It provides the async task implementation for interacting with the CrossPromotion API.
 */
public class DownloadAdsTask extends AsyncTask<Void, LinkedAd, List<LinkedAd>> implements CrossPromoConst {

    // CrossPromotion API instance for contacting the CrossPromotion API.
    CrossPromotionsAPI crossPromotionsAPI;

    // Context
    Context context;

    // Holders for ListView/ListPreference
    ListView listViewFreeApps = null;
    PreferenceCategory preferenceScreen = null;

    // Store the callback on the main thread.
    OnCrossClickListener onCrossClickListener = null;

    // Store the callback on the main thread.
    OnCrossViewListener onCrossViewListener = null;

    // Constants to TIME management.
    private static final long MILLISECS_PER_MINUTE = 60*1000;
    /**
     * 86,400,000 ms; both constants are long so the day math does not overflow int.
     */
    private static final long MILLISECS_PER_DAY = 24*60*60*1000;

    // Defaults to launcher
    AdLocations adLocations = AdLocations.launcher;

    /**
     * Instantiates a new DownloadAdsTask by using a ListView.
     * It configures the API for the given placement location and instantiates the
     *  Asynchronous Task instance.
     *
     * @param _listViewFreeApps The target ListView where there will be placed as ListViewItems.
     * @param _context Context
     * @param _adLocations Location of the placement
     */
    public DownloadAdsTask(ListView _listViewFreeApps, Context _context, AdLocations _adLocations) {
        listViewFreeApps = _listViewFreeApps;
        context = _context;
        adLocations = _adLocations;
        init();
    }

    /**
     * Instantiates a new DownloadAdsTask by using a PreferenceCategory.
     * It configures the API for the given placement location and instantiates the
     *  Asynchronous Task instance.
     *
     * @param _preferenceScreen The target PreferenceCategory where there will be placed as CrossLinkPreferene
     * @param _context Context
     * @param _adLocations Location of the placement
     */
    public DownloadAdsTask(PreferenceCategory _preferenceScreen, Context _context, AdLocations _adLocations) {
        context = _context;
        preferenceScreen = _preferenceScreen;
        adLocations = _adLocations;
        init();

    }

    /**
     * Instantiates a new DownloadAdsTask by using a context.
     * It configures the API for the given placement location and instantiates the
     *  Asynchronous Task instance.
     *
     * @param _context Context
     * @param _adLocations Location of the placement
     */
    public DownloadAdsTask(Context _context, AdLocations _adLocations) {
        context = _context;
        adLocations = _adLocations;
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
                httpRequest.setConnectTimeout(5000);
                httpRequest.setReadTimeout(5000);
            }
        }).build();
    }

    /**
     * Actual doInBackground for AsyncTask. Download the specific AdAppLInks according to the location
     *  placement.
     *
     * @param params Input parameters for the background task.
     * @return List<LinkedAd> List of LinkedAd elements.
     */
    @Override
    protected List<LinkedAd> doInBackground(Void... params) {
        List<LinkedAd> listAppLinks = new ArrayList<LinkedAd>();

        SavedState ss = deserialiseAds();
        // Cached ads younger than 5 minutes are reused without any network call.
        if ((ss != null) && (ss.getLastDownloadDate() != null) && (getSignedDiffInMinutes(new Date(), ss.getLastDownloadDate()) < 5)) {
            Log.i("crosspromo", "Cross promotion from local cache");
            listAppLinks = ss.getAds();
           
        } else { 
        	String packageName = context.getPackageName();       	
	        if (isNetAvailable(context)) {
	            try {
	            	// A light metadata call is made first, so the full promotion list is only
	            	// fetched when the server copy is newer.
	            	CrossPromo crossPromo = crossPromotionsAPI.takeCrossPromoMetadataForApp(packageName, adLocations.getValue()).execute();
	            	// Equal or later local modification date means nothing changed; the cache is
	            	// returned early and the fallback below is skipped.
	            	if ((ss != null) && (ss.getLastDownloadDate() != null) && !(ss.getLastModificationDate().before(new Date(crossPromo.getLastModificationDate().getValue())))) {
	            		Log.i("crosspromo", "Cross remains he same");
	            		listAppLinks = ss.getAds();
	            		return listAppLinks;
	            	}
	            	
	            	Log.i("crosspromo", "Update cross promotion from network");
	            	crossPromo = crossPromotionsAPI.takeCrossPromoForApp(packageName, adLocations.getValue()).execute();
	            	
	                String images_location;
	                for (AppPromotion promotion : crossPromo.getAppPromotions()) {
	                    // The crosspromo folder on external storage is emptied on every loop pass,
	                    // once per promotion.
	                    images_location = Environment.getExternalStorageDirectory().getPath();
	                    File file = new File(images_location + "/crosspromo");
	                    if (!file.exists()) {
	                        file.mkdirs();
	                    } else {
	                        try {
	                            for (File f : file.listFiles()) {
	                                f.delete();
	                            }
	                        } catch (Exception ex) {
	                            Log.e("crosspromo", "Failed to list files");
	                        }
	                    }
	                    listAppLinks.add(new LinkedAd(promotion.getSequenceNo(), promotion.getApp().getPreviewImageURL(), promotion.getApp().getAppDownloadURL(),
	                            promotion.getApp().getTitle(), null, promotion.getApp().getName(), promotion.getAdViewEventId(),
	                            promotion.getAdClickEventId(), crossPromo.getKeyString(), packageName));
	                }
	                // Saved only after all promotions are built; any exception leaves the previous
	                // cache untouched.
	                serialiseAds(listAppLinks, new Date(), new Date(crossPromo.getLastModificationDate().getValue()));
				} catch (Exception ex) {
	                Log.e("crosspromo", "Failed to download Cross Promo",ex);
	            }
			}
			// load fallback values
	        if (listAppLinks.size() == 0) {
	            TypedArray adImages = context.getResources().obtainTypedArray(R.array.adsImages);
	            TypedArray adLinks = context.getResources().obtainTypedArray(R.array.adsLinks);
	            TypedArray adTitles = context.getResources().obtainTypedArray(R.array.adsTitles);
	            TypedArray adNames= context.getResources().obtainTypedArray(R.array.adsNames);
	            TypedArray adGA= context.getResources().obtainTypedArray(R.array.adsGA);
	            for (int iCount = 0; iCount < adImages.length(); iCount++) {
	                int res = adImages.getResourceId(iCount, -1);
	                String link = adLinks.getString(iCount);
	                String title = adTitles.getString(iCount);
	                String name = adNames.getString(iCount);
	                String gaAction = adGA.getString(iCount);
	                // The same adsGA entry yields both event ids by substituting view or click for
	                // the placeholder.
	                gaAction = gaAction.replaceAll("action_to_make", "view");
	                String gaClick = adGA.getString(iCount);
	                gaClick = gaClick.replaceAll("action_to_make", "click");
	                listAppLinks.add(new LinkedAd(iCount, null, link, title, res, name, gaAction, gaClick, null, packageName));
	            }
	            adImages.recycle();
	            adTitles.recycle();
	            adLinks.recycle();
	            adNames.recycle();
	            adGA.recycle();
	        }
		}
		return listAppLinks;
    }

    /**
     * Actual onPostExecute for AsyncTask. It basically delivers the ads into the selected
     *  view placeholder.
     *
     * @param result ad information based in the results of doInbackground.
     */
    @Override
    protected void onPostExecute(List<LinkedAd> result) {
        // Deliver into the ListView if one was given, otherwise into the PreferenceCategory.
        if (listViewFreeApps != null) {
            // The result list is handed over directly, so the adapter shares it.
            AdAdapter adAdapter = new AdAdapter(context, result);
            adAdapter.setOnCrossClickListener(onCrossClickListener);
            adAdapter.setOnCrossViewListener(onCrossViewListener);
            listViewFreeApps.setAdapter(adAdapter);
            listViewFreeApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                    LinkedAd adAppLinks = (LinkedAd) listViewFreeApps.getItemAtPosition(position);
                    if (adAppLinks != null) {
                        Log.d("crosspromo", "Linkedad: " + adAppLinks);
                        try {
                           // Execute the callback sending the clicked ad to the listener
                            if(onCrossClickListener != null){
                                onCrossClickListener.onItemClick(adAppLinks);
                            }

                            Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(adAppLinks.getLink()));
                            context.startActivity(intentUrl);
                            // The click is posted only after the browser intent starts; if
                            // startActivity throws, no click is recorded.
                            new ClickAdsTask(context, adAppLinks).execute();
                        } catch (Exception ex) {
                            Log.e("crosspromo", "Failed to launch cross promo");
                        }
                    }
                }
            });

            adAdapter.notifyDataSetChanged();
        } else if (preferenceScreen != null) {

            for (LinkedAd adAppLinks : result) {
                CrossLinkPreference srec = new CrossLinkPreference(context, adAppLinks);
                srec.setOnCrossClickListener(onCrossClickListener);
                srec.setOnCrossViewListener(onCrossViewListener);
                preferenceScreen.addPreference(srec);
            }
        }
        Log.i("crosspromo", "Cross promo Finished !");
    }


    /**
     * Persist the downloaded ads into the SharedPreferences.
     *
     * @param list  List of LinkedAd instances to save.
     * @param _date Date object that represent the date of the download operation.
     * @param lastModificationDate Last modification date reported by the server.
     */
    protected void serialiseAds(List<LinkedAd> list, Date _date, Date lastModificationDate) {
        // serializeNulls keeps null fields in the stored JSON so they come back as null.
        Gson gson = new GsonBuilder().serializeNulls().create();
        SavedState serialisedAds = new SavedState(list, _date);
        serialisedAds.setLastModificationDate(lastModificationDate);
        Log.i("crosspromo","Last modificaiton date: "+_date);
        // Get the shared preferences
        SharedPreferences prefs = context.getSharedPreferences("CROSSPROMO_STATE", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        String json = gson.toJson(serialisedAds);
        // Save the things
        prefsEditor.putString(adLocations.getValue(),json);
        prefsEditor.apply();
    }


    /**
     * Retrieve the ads from local.
     * @return A list of Linked Ad.
     */
    public List<LinkedAd> loadLocalAds(){
        SavedState serialisedAds = deserialiseAds();
        return ((serialisedAds == null) ? Collections.<LinkedAd>emptyList() : serialisedAds.getAds());
    }

    /**
     * Restore the downloaded ads from the SharedPreferences.
     *
     */
    protected SavedState deserialiseAds() {
        SavedState ss;
        try {
            Gson gson = new GsonBuilder().create();
            // Get from the shared preferences
            SharedPreferences prefsGet = context.getSharedPreferences("CROSSPROMO_STATE",
                    Context.MODE_PRIVATE);
            // An absent key gives an empty string, which Gson turns into null; malformed JSON
            // throws and the entry is cleared below.
            ss = gson.fromJson(prefsGet.getString(adLocations.getValue(), ""), SavedState.class);
        } catch (Exception ex) {
            SharedPreferences.Editor prefsEditor = context.getSharedPreferences("CROSSPROMO_STATE",
                    Context.MODE_PRIVATE).edit();
            prefsEditor.remove(adLocations.getValue());
            prefsEditor.apply();
            ss = null;
            Log.e("crosspromo", "Failed to deserialise ads.",ex);
        }
        return ss;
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
            return (netInfo != null && netInfo.isConnected()) || (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        } catch (Exception e) {
            Log.e("crosspromo", "Error checking connection", e);
        }
        return false;
    }


    /**
     * Calculates the number of day that are between 2 dates, this date could be signed in order
     *  to determine if a date is greater than another.
     *
     * @param firstDate First date
     * @param secondDate Second date
     * @return Integer value that represent the signed value of days determined between firstDate and secondDate,
     */
    public static int getSignedDiffInDays(Date firstDate,
                                          Date secondDate) {
        long timestamp1 = getDateToLong(firstDate);
        long timestamp2 = getDateToLong(secondDate);
        // Both dates are truncated to midnight UTC first, so the result counts calendar days,
        // positive when secondDate is later.
        return (int) (((timestamp2 - timestamp1) / (MILLISECS_PER_DAY)));
    }

    public static int getSignedDiffInMinutes(Date firstDate,
                                          Date secondDate) {
        long timestamp1 = firstDate.getTime();
        long timestamp2 = secondDate.getTime();
        // Sign is opposite to the day version: positive when firstDate is later. Example: 7
        // minutes ago gives 7.
        return (int) (((timestamp1 - timestamp2) / (MILLISECS_PER_MINUTE)));
    }

    private static long getDateToLong(Date date) {
        // Date.UTC takes year minus 1900 and zero-based month, matching what getYear and getMonth
        // return.
        return Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
    }

    /**
     * Calculates the number of day that are between 2 dates, this date couldn't be signed in order
     *  is the difference is wanted to be absolut.
     *
     * @param firstDate
     * @param secondDate
     * @return Integer value that represent the absolute value of days determined between firstDate and secondDate,
     */
    public static int getUnsignedDiffInDays(Date firstDate,
                                            Date secondDate) {
        return Math.abs(getSignedDiffInDays(firstDate, secondDate));
    }

    public OnCrossClickListener getOnCrossClickListener(){
        return onCrossClickListener;
    }

    public void setOnCrossClickListener(OnCrossClickListener _onCrossClickListener){
        onCrossClickListener = _onCrossClickListener;
    }

    public OnCrossViewListener getOnCrossViewListener(){
        return onCrossViewListener;
    }

    public void setOnCrossViewListener(OnCrossViewListener _onCrossViewListener){
        onCrossViewListener = _onCrossViewListener;
    }

    /**
     * Shape of the JSON in SharedPreferences; the no-argument constructor is there for Gson.
     */
    protected static class SavedState {
        List<LinkedAd> ads;
        Date lastDownloadDate;
        Date lastModificationDate;

        private SavedState() {
        }

        private SavedState(List<LinkedAd> ads, Date lastDownloadDate) {
            this.ads = ads;
            this.lastDownloadDate = lastDownloadDate;
        }

        public List<LinkedAd> getAds() {
            return ads;
        }

        public void setAds(List<LinkedAd> ads) {
            this.ads = ads;
        }

        public Date getLastDownloadDate() {
            return lastDownloadDate;
        }

        public void setLastDownloadDate(Date lastDownloadDate) {
            this.lastDownloadDate = lastDownloadDate;
        }

		public Date getLastModificationDate() {
			return lastModificationDate;
		}

		public void setLastModificationDate(Date lastModificationDate) {
			this.lastModificationDate = lastModificationDate;
		}
    }
}
