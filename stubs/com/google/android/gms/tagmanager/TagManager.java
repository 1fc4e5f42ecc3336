package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.Callable;

/* Stand-in for Google Tag Manager (no Tag Manager service can be had here): it loads the default container from the raw resource given. */
public class TagManager {
    private static TagManager instance;
    private final Context context;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context);
        }
        return instance;
    }

    /**
     * The flag is ignored in this stub, unlike the real Tag Manager, which turns verbose logging
     * on.
     */
    public void setVerboseLoggingEnabled(boolean enabled) {
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public PendingResult<ContainerHolder> loadContainerDefaultOnly(String containerId, final int defaultContainerResourceId) {
        return new PendingResult<>(new Callable<ContainerHolder>() {
            @Override
            public ContainerHolder call() throws Exception {
                try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
                    String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    return new ContainerHolder(new Container(new JSONObject(json), System.currentTimeMillis()), new Status(true));
                }
            }
        });
    }

    /** No network exists here, so the fresh container falls back to the default one. */
    public PendingResult<ContainerHolder> loadContainerPreferFresh(String containerId, int defaultContainerResourceId) {
        return loadContainerDefaultOnly(containerId, defaultContainerResourceId);
    }
}
