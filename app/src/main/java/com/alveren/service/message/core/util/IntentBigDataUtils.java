/*
 * Hands large objects between screens by key through a lazily created singleton instead of packing
 * them into an Intent. Values are weakly referenced, so a reader gets null once the object has
 * been collected.
 */
package com.alveren.service.message.core.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 描述:用于解决传输过大的参数
 */
public class IntentBigDataUtils {
    private static IntentBigDataUtils instance;

    private IntentBigDataUtils() {

    }

    public static final String SP_KEY_INTENT_BIG_DATA_JSON = "INTENT_BIG_DATA_JSON";

    private HashMap<String, WeakReference<Object>> dataMap = new HashMap<>();

    public synchronized static IntentBigDataUtils getInstance() {
        if (instance == null) {
            instance = new IntentBigDataUtils();
        }
        return instance;
    }

    public <T> void setBigData(String key, T obj) {
        // Null values are ignored, which leaves any earlier entry for the key in place.
        if (obj != null) {
            dataMap.put(key, new WeakReference<>(obj));
        }
    }

    public <T> T getBigData(String key) {
        T obj = null;
        if (dataMap.containsKey(key)) {
            WeakReference<Object> reference = dataMap.get(key);
            if (reference != null) {
                obj = (T) reference.get();
            }
        }
        return obj;
    }
}
