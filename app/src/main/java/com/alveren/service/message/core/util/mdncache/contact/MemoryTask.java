/*
 * Keeps contacts in a 150-entry in-memory LRU cache keyed by request id and guarded by a
 * read-write lock. update stores the data and echoes it back, and query returns the cached entry
 * or null. Both methods report through onSuccess.
 */
package com.alveren.service.message.core.util.mdncache.contact;

import android.util.LruCache;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.util.mdncache.CacheContract;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MemoryTask implements CacheContract.Task<ContactInfo> {

    private LruCache<String, ContactInfo> contactInfoCaches;
    /**
     * sizeOf defers to LruCache's default, which counts every entry as 1, so this is a limit of
     * 150 entries. Once it is exceeded, the least recently used entry is evicted.
     */
    private int cacheSize = 150;

    public MemoryTask() {
        contactInfoCaches = new LruCache<String, ContactInfo>(cacheSize) {
            @Override
            protected int sizeOf(String key, ContactInfo value) {
                return super.sizeOf(key, value);
            }
        };
    }

    /**
     * update takes the exclusive write lock and query takes the shared read lock, so on one
     * instance a put never overlaps a lookup.
     */
    final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void update(ContactInfo data, String requestId, IResultListener<ContactInfo> listener,
                       List<CacheContract.Node<ContactInfo>> cacheNodes) {
        lock.writeLock().lock();
        // Putting an existing requestId replaces the earlier entry, and LruCache rejects a null
        // key or value with a NullPointerException.
        contactInfoCaches.put(requestId, data);
        lock.writeLock().unlock();
        LogUtil.d("MemoryTask() contactInfoCaches = " + contactInfoCaches.size());
        listener.onSuccess(data);
    }

    @Override
    public void query(String requestId, IResultListener<ContactInfo> listener,
                      List<CacheContract.Node<ContactInfo>> cacheNodes) {

        lock.readLock().lock();
        ContactInfo contactInfoMemory = null;
        // An empty cache skips the lookup, and a miss also leaves null, so the listener gets
        // onSuccess(null) rather than an error.
        if (contactInfoCaches.size() > 0) {
            if (contactInfoCaches.get(requestId) != null) {
                contactInfoMemory = contactInfoCaches.get(requestId);
            }
        } else {
            contactInfoMemory = null;
        }
        lock.readLock().unlock();
        // The listener is called only after the read lock is released.
        listener.onSuccess(contactInfoMemory);
    }
}
