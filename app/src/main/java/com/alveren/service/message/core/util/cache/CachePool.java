/*
 * Holds registered cache configurations keyed by their hash code and answers reads through a fixed
 * lookup order: the in-memory query, then the database query, then a network request. A key comes
 * from put, usually through CacheObjectBuilder.build, and later get, sync and syncLocal calls use
 * that key to find the configuration. syncLocal takes a list from the caller, writes it into
 * memory and the database, and then fires the finish callback. The maps are created lazily, so put
 * must run before any lookup by key.
 */
package com.alveren.service.message.core.util.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.hutool.core.collection.CollUtil;

import com.fenlelia.androidcommonutils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CachePool {

    /**
     * Registered configurations keyed by CacheObject.hashCode(). The map is created by put, so a
     * lookup before the first put throws NullPointerException on the map access.
     */
    private Map<Integer, CacheObject> cacheObjectMap;

    /**
     * Holds the last callback handed to a network request for each cache object. A new request for
     * the same object replaces it.
     */
    private Map<Integer, OnCacheRequestCallBack> callBackMap;

    private Map<Integer, List<Integer>> callKeyMap;

    /**
     * Used to deliver the callback for a database hit on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * save and create a cache object
     *
     * @param object cache object
     * @return cacheKey
     */
    public int put(CacheObject object) {
        if (cacheObjectMap == null) {
            cacheObjectMap = new HashMap<>();
        }

        // The key is the object's identity hash, since CacheObject does not override hashCode. If
        // the key is already present, the existing entry is kept and the new object is not stored,
        // yet the same key is returned.
        int key = object.hashCode();
        if (!cacheObjectMap.containsKey(key)) {
            cacheObjectMap.put(object.hashCode(), object);
        }
        return object.hashCode();
    }

    /**
     * get cache object
     *
     * @param cacheKey cache key
     * @return cache object
     */
    public CacheObject get(int cacheKey) {
        return cacheObjectMap.get(cacheKey);
    }

    /**
     * get cached data
     *
     * @param cacheKey cache key
     * @param args     data request parameters
     * @return cached data
     */
    public <V> List<V> get(boolean waitNet, int cacheKey, int callKey, OnCacheRequestCallBack onCacheRequestCallBack, Object... args) {
        CacheObject<V> object = getCacheObject(cacheKey);
        if (object == null) {
            return null;
        }
        LogUtil.v("[", object.hashCode(), ":", callKey, "] Cache Get");
        if (callKeyMap == null) {
            callKeyMap = new HashMap<>();
        }
        try {
            // Any exception from the query, update or request handlers, including one from
            // invoking a null callback, is logged here and turns into a null result.
            return runGet(waitNet, object, callKey, onCacheRequestCallBack, args);
        } catch (Exception e) {
            LogUtil.e("", e);
        }
        return null;
    }

    /**
     * perform data acquisition operations
     *
     * @param object   cache object
     * @param callKey  cache callKey
     * @param args     data request parameters
     * @return cached data
     */
    private <V> List<V> runGet(boolean waitNet, final CacheObject<V> object, final int callKey, final OnCacheRequestCallBack onCacheRequestCallBack, final Object... args) {
        // On a memory hit the callback runs synchronously on the caller's thread with the original
        // args, and there is no database or network access.
        if (Schema.inMemoryEnabled(object.getType())) {
            CacheObject.MemoryQuery<V> memoryQuery = object.getMemoryQuery();
            if (memoryQuery != null) {
                List<V> result = memoryQuery.query(args);
                if (!CollUtil.isEmpty(result)) {
                    onCacheRequestCallBack.onCacheRequestFinish(args);
                    return result;
                }
            }
        }

        // Without the database flag, for example after enableSharedPreference cleared it, the
        // lookup goes straight to the network and returns null.
        if (!Schema.dataBaseEnabled(object.getType())) {
            // When waitNet is false the caller is told at once, with a single new Object() as
            // args. This lets it tell the early signal from a hit, which passes the request args.
            // The same callback is also handed to the network request and may fire again.
            if (!waitNet){
                onCacheRequestCallBack.onCacheRequestFinish(new Object());
            }
            updateFromNetwork(object, onCacheRequestCallBack, args);
            return null;
        }

        CacheObject.DatabaseQuery<V> databaseQuery = object.getDatabaseQuery();
        if (databaseQuery != null) {
            List<V> result = databaseQuery.query(args);
            if (!CollUtil.isEmpty(result)) {
                // A database hit is copied into memory, so the next get is answered by the memory
                // query.
                if (Schema.inMemoryEnabled(object.getType()) && object.getMemoryUpdate() != null) {
                    object.getMemoryUpdate().update(result, args);
                }
                // Posting means the callback reaches the main thread after this method has already
                // returned the result.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onCacheRequestCallBack.onCacheRequestFinish(args);
                    }
                });
                return result;
            } else {
                if (!waitNet){
                    onCacheRequestCallBack.onCacheRequestFinish(new Object());
                }
            }
        }
        // Reached on a database miss, or when the database flag is set but no query handler was
        // given. In that second case no early callback is sent, even if waitNet is false.
        updateFromNetwork(object, onCacheRequestCallBack, args);
        return null;
    }

    /**
     * get data from the network
     *
     * @param object cache object
     * @param args   data request parameters
     */
    private <V> void updateFromNetwork(CacheObject<V> object, OnCacheRequestCallBack onCacheRequestCallBack, Object... args) {
        LogUtil.v("[" + object.hashCode() + "] Cache Miss");
        // Nothing happens without both the NETWORK flag and a request handler, and in that case
        // the callback is not invoked here at all.
        if (Schema.networkRequestEnabled(object.getType())) {
            CacheObject.NetworkRequest request = object.getNetworkRequest();
            if (request == null) {
                return;
            }
            LogUtil.v("enterApp  runGet pdateFromNetwork" );
            request.request(onCacheRequestCallBack, args);
            if (callBackMap == null) {
                callBackMap = new HashMap<>();
            }
            callBackMap.put(object.hashCode(), onCacheRequestCallBack);
        }
    }

    /**
     * explicit call update
     *
     * @param cacheKey cache key
     * @param args     data request parameters
     */
    public <V> void sync(int cacheKey,OnCacheRequestCallBack onCacheRequestCallBack, Object... args) {
        CacheObject object = getCacheObject(cacheKey);
        if (object == null) {
            return;
        }
        LogUtil.v("[" + object.hashCode() + "] Cache Sync");
        // Skips the memory and database lookups and always takes the network path. Existing cached
        // data stays in place until syncLocal writes new data.
        updateFromNetwork(object, onCacheRequestCallBack, args);
    }

    /**
     * synchronize data to local storage
     *
     * @param cacheKey cache key
     * @param result   request data
     * @param args     data request parameters
     */
    public <V> void syncLocal(int cacheKey, final List<V> result, final OnCacheRequestCallBack onCacheRequestCallBack, final Object... args) {
        CacheObject object = getCacheObject(cacheKey);
        if (object == null) {
            LogUtil.e("错误的cacheKey，无法找到缓存对象");
            return;
        }

        // A null or empty result changes nothing in storage but still completes the request.
        if (CollUtil.isEmpty(result)) {
            onRequestFinish(onCacheRequestCallBack, args);
            return;
        }

        if (Schema.inMemoryEnabled(object.getType())) {
            CacheObject.MemoryUpdate memoryUpdate = object.getMemoryUpdate();
            if (memoryUpdate != null) {
                memoryUpdate.update(result, args);
            }

            LogUtil.v("[" + object.hashCode() + "]Cache Update -> In-Memory");
        }

        if (!Schema.dataBaseEnabled(object.getType())) {
            onRequestFinish(onCacheRequestCallBack, args);
            return;
        }

        CacheObject.DatabaseUpdate<V> databaseUpdate = object.getDatabaseUpdate();
        if (databaseUpdate != null) {
            // run() is called directly, so the database write and the finish callback happen
            // synchronously on the calling thread. If the database flag is set but no updater
            // exists, the finish callback is never called.
            new Runnable() {
                @Override
                public void run() {
                    LogUtil.v("[" + object.hashCode() + "]Cache Update -> Database");
                    databaseUpdate.update(result, args);
                    onRequestFinish(onCacheRequestCallBack, args);
                }
            }.run();
        }
    }

    public void onRequestFinish(OnCacheRequestCallBack onCacheRequestCallBack, Object... args) {
        if (onCacheRequestCallBack != null) {
            onCacheRequestCallBack.onCacheRequestFinish(args);
        }


    }

    @SuppressWarnings("unchecked")
    private <V> CacheObject<V> getCacheObject(int cacheKey) {
        return getObjectFromMap(cacheObjectMap, cacheKey);
    }

    /**
     * The map must be non-null. A missing key yields null.
     */
    private <T> T getObjectFromMap(Map<Integer, T> map, int key) {
        if (!map.containsKey(key)) {
            return null;
        }
        return map.get(key);
    }

    /**
     * Public wrapper around the package-private CacheObject.Builder, so code outside this package
     * can configure and register a cache object.
     */
    public static class CacheObjectBuilder<V> {

        private CacheObject.Builder<V> builder;

        public CacheObjectBuilder() {
            this.builder = new CacheObject.Builder<>();
        }

        /**
         * @see CacheObject.NetworkRequest
         */
        public CacheObjectBuilder<V> enableNetworkRequest(CacheObject.NetworkRequest networkRequest) {
            builder = builder.enableNetworkRequest(networkRequest);
            return this;
        }

        /**
         * store data to SharedPreferences
         */
        public CacheObjectBuilder<V> enableSharedPreference(Context context, String fileName, int mode) {
            builder = builder.enableSharedPreference(context, fileName, mode);
            return this;
        }

        /**
         * @see CacheObject.DatabaseQuery
         */
        public CacheObjectBuilder<V> enableDatabase(CacheObject.DatabaseQuery<V> query, CacheObject.DatabaseUpdate<V> update) {
            // A query without an updater is rejected with NullPointerException. A null query with
            // a null update is allowed through.
            if (query != null) {
                Objects.requireNonNull(update, "DatabaseUpdate can not null");
            }

            builder = builder.enableDatabase(query, update);
            return this;
        }

        /**
         * @see CacheObject.MemoryQuery
         */
        public CacheObjectBuilder<V> enableInMemoryCache(CacheObject.MemoryQuery<V> query, CacheObject.MemoryUpdate<V> update) {
            builder = builder.enableInMemoryCache(query, update);
            return this;
        }


        /**
         * register the built cache object in the cache's pool
         *
         * @return cacheKey
         */
        public int build(BaseCache cache) {
            // The object is registered in the pool owned by the given BaseCache, and the returned
            // key is what that cache's get and sync take.
            CacheObject<V> object = builder.build();
            return cache.cachePool.put(object);
        }
    }

    /**
     * The args depend on the path: the request args on a hit or a finished sync, and a single new
     * Object() on an early miss signal.
     */
    public interface OnCacheRequestCallBack {
        void onCacheRequestFinish(Object... args);
    }
}
