/*
 * Holds process-wide static TagManager and ContainerHolder references, set by TagManagerHelper,
 * and gives null-safe read access to container values. Every accessor except the TagManager getter
 * and the setters first runs chkProperInit, which logs an error and reports false while no holder
 * is set. Those accessors then return null or do nothing. Readiness depends on the holder alone,
 * so a holder with a failed load status still counts as initialized.
 */
package com.tellato.android.common.gtm;

import android.util.Log;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

public class TagManagerWrapper {

    private static final String TAG = TagManagerWrapper.class.getCanonicalName();

    private static ContainerHolder containerHolder;
    private static TagManager tagManager;

    private TagManagerWrapper() {
        // empty
    }

    //
    // GuardClause
    //
    public static boolean chkProperInit() {
        boolean res = true;
        if (containerHolder == null) {
            Log.e(TAG, "TagManager hasn't been initialized!");
            res = false;
        }
        return res;
    }

    //
    // Getters, setters
    //
    public static ContainerHolder getContainerHolder() {
        // The check here only logs; the holder is returned even when null.
        chkProperInit();
        return containerHolder;
    }
    public static void setTagManager(TagManager tm) {
        tagManager = tm;
    }

    public static TagManager getTagManager() {
        return tagManager;
    }

    public static void setContainerHolder(ContainerHolder ch) {
        containerHolder = ch;
    }

    public static Container getContainer() {
        Container result = null;
        if (chkProperInit()) {
            result = containerHolder.getContainer();
        }
        return result;
    }

    public static DataLayer getDataLayer() {
        DataLayer result = null;
        // Guarded by the holder check but uses tagManager; TagManagerHelper stores the manager
        // before the holder, so both are set on that path.
        if (chkProperInit()) {
            result = tagManager.getDataLayer();
        }
        return result;
    }

    public static void setVerboseLogging(Boolean enabled) {
        if (chkProperInit()) {
            tagManager.setVerboseLoggingEnabled(enabled);
        }
    }

    //
    // Macro calls
    //
    public static String getMacroStringValue(String key) {
        String result = null;
        // Each macro getter reads from the holder's current container on every call, so values
        // follow whichever container was last set.
        if (chkProperInit()) {
            result = containerHolder.getContainer().getString(key);
        }
        return result;
    }

    public static Boolean getMacroBooleanValue(String key) {
        Boolean result = null;
        if (chkProperInit()) {
            result = containerHolder.getContainer().getBoolean(key);
        }
        return result;
    }


    public static Double getMacroDoubleValue(String key) {
        Double result = null;
        if (chkProperInit()) {
            result = containerHolder.getContainer().getDouble(key);
        }
        return result;
    }

    public static Long getMacroLongValue(String key) {
        Long result = null;
        if (chkProperInit()) {
            result = containerHolder.getContainer().getLong(key);
        }
        return result;
    }

    public static Long  getLastRefreshTime() {
        Long result = null;
        if (chkProperInit()) {
            result = containerHolder.getContainer().getLastRefreshTime();
        }
        return result;
    }


}
