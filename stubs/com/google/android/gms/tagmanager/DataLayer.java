package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Tag Manager data layer (no Tag Manager service can be had here): it keeps what is pushed. */
public class DataLayer {
    private final Map<String, Object> model = new HashMap<>();

    public synchronized void pushEvent(String eventName, Map<String, Object> update) {
        model.putAll(update);
        model.put("event", eventName);
    }

    public synchronized Object get(String key) {
        return model.get(key);
    }

    /** A map of the given keys and values, in turns. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Drops an odd trailing key, unlike the real mapOf, which throws.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
