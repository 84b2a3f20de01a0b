/*
 * Keeps a process-wide registry of download task listeners keyed by string and broadcasts
 * progress, success and failure to every listener still reachable. Listeners are held through weak
 * references, so the registry does not keep them alive, and a collected one is simply skipped. add
 * takes the write lock and each broadcast takes the read lock, so broadcasts may overlap one
 * another but not an add.
 */
package com.alveren.service.message.core.util;

import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DownloadListenerManager {
    private static ReentrantReadWriteLock ListenerLock = new ReentrantReadWriteLock();

    static volatile HashMap<String, WeakReference<MsgExtensionObject.ITaskListener>> listeners = new HashMap<>();

    public static void addListener(String key, MsgExtensionObject.ITaskListener listener) {
        LogUtil.d(" addListener    key =", key, "  ||  listeners.hashCode =");
        ListenerLock.writeLock().lock();
        // Adding again under an existing key replaces the earlier listener for that key.
        listeners.put(key, new WeakReference<>(listener));
        ListenerLock.writeLock().unlock();
    }

    /**
     * Every registered listener receives each event whatever its key, so a listener interested in
     * one task has to compare the id itself.
     */
    public static void notifyProgress(long current, float progress, long id) {
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<MsgExtensionObject.ITaskListener> listener : listeners.values()) {
                if (listener != null) {
                    MsgExtensionObject.ITaskListener taskListener = listener.get();
                    // Null once the listener has been garbage-collected; the map entry stays and
                    // is just skipped.
                    if (taskListener != null) {
                        taskListener.onProgress(current, progress, id);
                    }
                }
            }
        }
        ListenerLock.readLock().unlock();
    }

    public static void notifySuccess(long id) {
        ListenerLock.readLock().lock();
        LogUtil.d("listenerTmp:  ", listeners.isEmpty());
        if (!listeners.isEmpty()) {
            for (WeakReference<MsgExtensionObject.ITaskListener> listener : listeners.values()) {
                if (listener != null) {
                    MsgExtensionObject.ITaskListener taskListener = listener.get();
                    if (taskListener != null) {
                        taskListener.onSuccess(id);
                    }
                }
            }
        }
        ListenerLock.readLock().unlock();
    }

    public static void notifyFailed(String msg, long id) {
        LogUtil.d("sendFailed    notifyFailed  id=",id,"    msg=",msg);
        ListenerLock.readLock().lock();
        if (!listeners.isEmpty()) {
            for (WeakReference<MsgExtensionObject.ITaskListener> listener : listeners.values()) {
                if (listener != null) {
                    MsgExtensionObject.ITaskListener taskListener = listener.get();
                    if (taskListener != null) {
                        LogUtil.d("sendFailed    onFailed  id=",id,"    msg=",msg);
                        // Callbacks run on the notifying thread while the read lock is held.
                        taskListener.onFailed(msg, id);
                    }
                }
            }
        }
        ListenerLock.readLock().unlock();
    }
}
