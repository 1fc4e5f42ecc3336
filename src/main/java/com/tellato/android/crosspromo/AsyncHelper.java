package com.tellato.android.crosspromo;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

/**
 * Async Task Helper
 *
 */
public class AsyncHelper implements CrossPromoConst{

	/**
	 * Private constructor to disallow instance creation
	 */
	private AsyncHelper() {
		super();
	}

    /**
     * Used for dealing with the Android 3+ change where it forces developers to call
     * executeOnExecutor() instead of execute()
     *
     * @param asyncTask originally created task. Make sure to use the parameterized Void type
     *                  on your AsyncTask, and assign <Void> when calling this method
     * @param params the parameters passed to this method are the ones passed directly to 
     *               <task>.execute() or <task>.executeOnExecutor() (depending on the OS version)
     */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static  <T> void executeAsyncTask(AsyncTask<T, ?, ?> asyncTask, T... params) {
       try{ 
    	   // From Honeycomb on, execute() runs tasks serially, so the thread pool is named
    	   // explicitly to allow parallel tasks.
    	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    		   asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    	   } else {
    		   asyncTask.execute(params);
    	   }
       } catch(Exception ex) {
    	   // Any failure to start, such as a task already executed, is only logged; the caller
    	   // gets no signal.
    	   Log.e("crosspromo", "Failed to load Cross promo.");
       }
    }
}
