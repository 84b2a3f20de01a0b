/*
 * Keeps one pending QueryInvoiceListener per string key in a static map and delivers a single
 * result to it. A caller registers with addListener, and later notifySuccess, notifyError or
 * notifyFailed removes that listener and calls onSuccess, onAppError or onFailed, so a
 * registration fires at most once. A read-write lock guards the map, though every method here
 * takes the write lock.
 */
package com.alveren.sharesdk.util;

import android.util.Log;

import com.alveren.sharesdk.QueryInvoiceListener;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class QueryListenerManager {
    private static final String TAG = "QueryListenerManager";
    /**
     * Listeners stay strongly referenced until notified or removed, and adding with an existing
     * key replaces the earlier listener.
     */
    static HashMap<String, QueryInvoiceListener> strongRefListeners = new HashMap<>();

    private static ReentrantReadWriteLock ListenerLock = new ReentrantReadWriteLock();

    public static void addListener(String key, QueryInvoiceListener listener) {
        ListenerLock.writeLock().lock();
        strongRefListeners.put(key, listener);
        ListenerLock.writeLock().unlock();
    }

    public static void removeStrongRefListeners(String key) {
        ListenerLock.writeLock().lock();
        strongRefListeners.remove(key);
        ListenerLock.writeLock().unlock();
    }


    public static void notifySuccess(String listenerKey, String msg) {
        Log.d(TAG, "notifySuccess() key=" + listenerKey+"msg="+msg);
        // The listener is taken out of the map under the write lock, and the callback runs with
        // no lock held.
        ListenerLock.writeLock().lock();
        QueryInvoiceListener listener = strongRefListeners.remove(listenerKey);
        ListenerLock.writeLock().unlock();
        if ( listener!= null) {
            listener.onSuccess(msg);
        } else {
            Log.d(TAG, "listeners.isEmpty()");
        }
        // Removal happens even when no listener was found.
        removeStrongRefListeners(listenerKey);
    }

    /**
     * Follows the same take-then-call flow as notifySuccess, but calls onAppError.
     */
    public static void notifyError(String listenerKey, String msg) {
        Log.d(TAG, "notifyError() key=" + listenerKey+"msg="+msg);
        ListenerLock.writeLock().lock();
        QueryInvoiceListener listener = strongRefListeners.remove(listenerKey);
        ListenerLock.writeLock().unlock();
        if ( listener!= null) {
            listener.onAppError(msg);
        } else {
            Log.d(TAG, "listeners.isEmpty()");
        }
        // This is a no-op after the earlier removal unless the same key was added again while the
        // callback ran, in which case that new listener is dropped.
        removeStrongRefListeners(listenerKey);
    }

    /**
     * Follows the same flow again, calling onFailed.
     */
    public static void notifyFailed(String listenerKey, String msg) {
        Log.d(TAG, "notifyFailed() key=" + listenerKey+"msg="+msg);
        ListenerLock.writeLock().lock();
        QueryInvoiceListener listener = strongRefListeners.remove(listenerKey);
        ListenerLock.writeLock().unlock();
        if ( listener!= null) {
            listener.onFailed(msg);
        } else {
            Log.d(TAG, "listeners.isEmpty()");
        }
        removeStrongRefListeners(listenerKey);
    }

}
