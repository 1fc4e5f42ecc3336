/*
 * Loads a tag manager container and publishes it through TagManagerWrapper's static state, in two
 * variants that differ only in load policy and wait time. Each reuses the TagManager already
 * stored in the wrapper or obtains one from the context, and stores it. It then blocks on the
 * pending load, so callers must run off the main thread, as the download tasks do. The holder is
 * stored whenever one is returned, even with a failed status.
 */
package com.tellato.android.common.gtm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import java.util.concurrent.TimeUnit;

public class TagManagerHelper {

    private static final String TAG = TagManagerHelper.class.getCanonicalName();

    private TagManagerHelper() {
        // empty
    }


    //
    // Initializing
    //
    public static void initTagManagerAsync(Context context, String googleTagManagerId, int fallbackResourceId) {

        TagManager tagManager = null;
        if (TagManagerWrapper.getTagManager() == null) {
            tagManager = TagManager.getInstance(context);
        } else {
            tagManager = TagManagerWrapper.getTagManager();
        }
        tagManager.setVerboseLoggingEnabled(false);
        // Stored before the load so that, once a holder is set, the wrapper's getDataLayer and
        // setVerboseLogging find a TagManager.
        TagManagerWrapper.setTagManager(tagManager);

        PendingResult<ContainerHolder> pending = tagManager.loadContainerPreferFresh(
                googleTagManagerId,
                fallbackResourceId);

        // Blocks this thread for up to one second; when no holder comes back nothing is stored,
        // and any previously stored holder stays in place.
        ContainerHolder containerHolder = pending.await(1, TimeUnit.SECONDS);
        // If available, set the newly loaded container and log its status.
        if (containerHolder != null) {
            TagManagerWrapper.setContainerHolder(containerHolder);

            if (!containerHolder.getStatus().isSuccess()) {
                Log.e(TAG, "failure loading GTM container");
            } else {
                TagManagerWrapper.setContainerHolder(containerHolder);
            }

            Log.i(TAG, "GTM status: " + containerHolder.getStatus().isSuccess());
        }
    }

    public static void initTagManagerFast(Context context, String googleTagManagerId, int fallbackResourceId) {

        TagManager tagManager = null;
        if (TagManagerWrapper.getTagManager() == null) {
            tagManager = TagManager.getInstance(context);
        } else {
            tagManager = TagManagerWrapper.getTagManager();
        }
        tagManager.setVerboseLoggingEnabled(false);
        TagManagerWrapper.setTagManager(tagManager);

        // The default-only load reads the container from fallbackResourceId rather than fetching a
        // fresh one; if the capped wait yields no holder, the wrapper is left unchanged.
        PendingResult<ContainerHolder> pending = tagManager.loadContainerDefaultOnly(
                googleTagManagerId,
                fallbackResourceId);

        ContainerHolder containerHolder = pending.await(400, TimeUnit.MILLISECONDS);
        // If available, set the newly loaded container and log its status.
        if (containerHolder != null) {
            TagManagerWrapper.setContainerHolder(containerHolder);

            if (!containerHolder.getStatus().isSuccess()) {
                Log.e(TAG, "failure loading GTM container");
            } else {
                TagManagerWrapper.setContainerHolder(containerHolder);
            }

            Log.i(TAG, "GTM status: " + containerHolder.getStatus().isSuccess());
        }
    }

}
