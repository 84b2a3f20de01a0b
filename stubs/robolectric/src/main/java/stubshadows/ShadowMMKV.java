// Stand-in for MMKV's native part (libmmkv.so), which loads on Android only: on the JVM host (Robolectric) the
// library's own Java code runs as shipped and its native calls land here, which keep each store's keys and values
// in memory for the life of the process. Registered in robolectric.properties.
package stubshadows;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final List<Map<String, Object>> STORES = new ArrayList<>();
    private static final List<String> IDS = new ArrayList<>();

    @RealObject
    private MMKV realMMKV;

    private long handle() {
        return ReflectionHelpers.getField(realMMKV, "nativeHandle");
    }

    private static synchronized long open(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            STORES.add(new LinkedHashMap<>());
            IDS.add(id);
            handle = (long) STORES.size();
            HANDLES.put(id, handle);
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        return STORES.get((int) handle - 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        synchronized (ShadowMMKV.class) {
            Object value = store(handle).get(key);
            return value == null ? defaultValue : (T) value;
        }
    }

    private static boolean put(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            if (value == null) {
                store(handle).remove(key);
            } else {
                store(handle).put(key, value);
            }
            return true;
        }
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {
    }

    /**
     * This stub ignores the mode, crypt key, root path and capacity, so one ID always gives the
     * same unencrypted in-memory store, whereas MMKV keeps a file under the given root path.
     */
    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        return open(mmapID);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return open(mmapID);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return open("mmkv.default");
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {
    }

    /**
     * This stub always passes, whereas MMKV checks the instance against its single- or
     * multi-process mode and the Java side throws on a mismatch.
     */
    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected String mmapID() {
        synchronized (ShadowMMKV.class) {
            return IDS.get((int) handle() - 1);
        }
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    /**
     * This stub ignores the expire argument of every _2 call, so values never expire, unlike
     * MMKV's per-key expiry.
     */
    @Implementation
    protected boolean encodeBool_2(long handle, String key, boolean value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeInt_2(long handle, String key, int value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeLong_2(long handle, String key, long value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeFloat_2(long handle, String key, float value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeDouble_2(long handle, String key, double value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeString_2(long handle, String key, String value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeSet_2(long handle, String key, String[] value, int expire) {
        return encodeSet(handle, key, value);
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeBytes_2(long handle, String key, byte[] value, int expire) {
        return encodeBytes(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        synchronized (ShadowMMKV.class) {
            return store(handle).containsKey(key);
        }
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        synchronized (ShadowMMKV.class) {
            return store(handle).keySet().toArray(new String[0]);
        }
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        synchronized (ShadowMMKV.class) {
            return store(handle).size();
        }
    }

    /**
     * Sizes here are estimates from the Java value: 4 or 8 bytes for numbers and default-charset
     * bytes for strings. They are not MMKV's encoded sizes.
     */
    @Implementation
    protected int valueSize(long handle, String key, boolean actualSize) {
        Object value = get(handle, key, null);
        if (value == null) {
            return 0;
        } else if (value instanceof String) {
            return ((String) value).getBytes().length;
        } else if (value instanceof byte[]) {
            return ((byte[]) value).length;
        } else if (value instanceof String[]) {
            return Arrays.toString((String[]) value).length();
        }
        return value instanceof Long || value instanceof Double ? 8 : 4;
    }

    /**
     * This stub returns the same sum as actualSize, whereas MMKV reports the file's size, which is
     * at least the used size.
     */
    @Implementation
    protected long totalSize(long handle) {
        return actualSize(handle);
    }

    @Implementation
    protected long actualSize(long handle) {
        long size = 0;
        for (String key : allKeys(handle, false)) {
            size += key.length() + valueSize(handle, key, true);
        }
        return size;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        put(handle, key, null);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String key : new LinkedHashSet<>(Arrays.asList(keys))) {
            removeValueForKey(handle(), key);
        }
    }

    @Implementation
    protected void clearAll() {
        synchronized (ShadowMMKV.class) {
            store(handle()).clear();
        }
    }

    @Implementation
    protected void sync(boolean sync) {
    }

    @Implementation
    protected void lock() {
    }

    @Implementation
    protected void unlock() {
    }

    @Implementation
    protected void trim() {
    }

    @Implementation
    protected void clearMemoryCache() {
    }

    @Implementation
    protected void close() {
    }
}
