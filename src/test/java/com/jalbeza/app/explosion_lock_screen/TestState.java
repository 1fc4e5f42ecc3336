package com.jalbeza.app.explosion_lock_screen;

import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.common.gtm.TagManagerWrapper;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Robolectric keeps a class's static state from one test to the next: this clears what the app
 * keeps for the life of its process, as a new process would have it.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() throws Exception {
        for (Field field : AdsWrapper.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) || java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (!field.getType().isPrimitive() && !field.getName().equals("random")) {
                field.set(null, null);
            }
        }
        TagManagerWrapper.setContainerHolder(null);
        TagManagerWrapper.setTagManager(null);
    }
}
