package com.google.android.gms.tagmanager;

import org.json.JSONObject;

/* Stand-in for a Tag Manager container (no Tag Manager service can be had here): the macros of a flat JSON object. */
public class Container {
    private final JSONObject macros;
    private final long lastRefreshTime;

    Container(JSONObject macros, long lastRefreshTime) {
        this.macros = macros;
        this.lastRefreshTime = lastRefreshTime;
    }

    /** The macro's value, or "" when the container lacks it. */
    public String getString(String key) {
        return macros.optString(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public double getDouble(String key) {
        return macros.optDouble(key, 0);
    }

    public long getLong(String key) {
        return macros.optLong(key, 0);
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }
}
