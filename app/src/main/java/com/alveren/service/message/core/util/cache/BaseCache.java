package com.alveren.service.message.core.util.cache;

import com.fenlelia.androidcommonutils.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each subclass owns its own CachePool. CacheObjectBuilder.build registers cache objects into this
 * pool and returns the cacheKey that get and sync expect.
 */
public abstract class BaseCache {

    protected final CachePool cachePool = new CachePool();

    /**
     * get cached data (key is cacheKey)
     *
     * @param cacheKey cache key
     * @param args     for method, eg. query db args
     * @return cached data or null (not store in cache)
     */
    public <V> List<V> get(boolean waitNet, int cacheKey, CachePool.OnCacheRequestCallBack callBack, Object... args) {
        return cachePool.get(waitNet, cacheKey, getCallKey(), callBack, args);
    }

    /**
     * sync cache, no impact on current uses that are using the cache data
     *
     * @param cacheKey cache key
     * @param args     for method, eg. query db args
     */
    public void sync(int cacheKey, CachePool.OnCacheRequestCallBack callBack, Object... args) {
        cachePool.sync(cacheKey, callBack, args);
    }


    /**
     * get call key, built from the hash codes of the non-null fields
     */
    private int getCallKey() {
        try {
            // Only fields declared on the runtime subclass are read, so the inherited cachePool is
            // not part of the key. Null fields are skipped, so a null field and a missing field
            // give the same key.
            Field[] fields = this.getClass().getDeclaredFields();
            List<Integer> list = new ArrayList<>();
            for (Field field : fields) {
                field.setAccessible(true);
                Object obj = field.get(this);
                if (obj != null) {
                    list.add(obj.hashCode());
                }
            }
            // List.hashCode is order-sensitive over the field hashes. With no non-null fields this
            // is the empty list hash, 1.
            return list.hashCode();
        } catch (Exception e) {
            LogUtil.e("getCallKey  getMessage=",e.getMessage());
            LogUtil.e("", e);
            // -1 is returned on failure and cannot be told apart from a real key with that value.
            return -1;
        }
    }

}
