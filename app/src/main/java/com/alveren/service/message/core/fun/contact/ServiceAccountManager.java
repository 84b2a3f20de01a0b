/*
 * Serves as the entry point for service account data. It converts between server ids and local ids
 * (the server id plus a suffix), reads accounts through a ServiceAccountCache, forces network
 * refreshes through it, and notifies weakly held listeners. Lookups go through
 * getServiceAccountInfList, which returns what the cache holds now. When the pool reports
 * completion, it hands the memory copy to the caller's listener and, if asked, runs a network sync
 * that then delivers the database copy. Update notifications are throttled and run on the main
 * thread.
 */
package com.alveren.service.message.core.fun.contact;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceAccountManager {

    private static final String TAG = "ServiceAccountManager";

    private ServiceAccountCache accountCache;
    /**
     * Suffix that marks a local service account id; a server id becomes local by appending it.
     */
    private static final String SERVICEACCOUNTSUFFIX = "@serviceac";
    private static final String LOCAL_SERVICEACCOUNTSUFFIX = "@groupserviceac";
    /**
     * Keyed by the listener's hashCode, so two listeners with equal hash codes replace each other;
     * weak references let a listener that was never removed be collected.
     */
    private HashMap<Integer, WeakReference<IServiceAccountUpdateListener>> onServiceAccountUpdateListener =
            new HashMap<>(INITIAL_CAPACITY);

    /**
     * Elapsed realtime of the last immediate notification, read by the throttle in
     * notifyServiceAccountUpdate.
     */
    private long lastNotifyTime = 0;
    /**
     * Bound to the main looper, so every notification runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ServiceAccountManager() {
        initManager();
    }

    private void initManager() {
        accountCache = new ServiceAccountCache();
    }

    //服务器端AcId -> 本地 AcId
    public static String serverIdToLocalId(String id) { //添加AC后缀
        LogUtil.d(TAG, "serverIdToLocalId() accountId=" + id);
        if (id.contains(SERVICEACCOUNTSUFFIX)) {
            return id;
        }
        return id + SERVICEACCOUNTSUFFIX;
    }

    //本地AcId -> 服务器端AcId
    public static String localIdToServerId(String localId) { //移除AC后缀
        // Cuts at the first occurrence of the suffix, so "123@serviceac" becomes "123"; null ids
        // and ids without the suffix are returned as they are.
        if (localId != null && localId.contains(SERVICEACCOUNTSUFFIX)) {
            return localId.substring(0, localId.indexOf(SERVICEACCOUNTSUFFIX));
        }
        return localId;
    }

    //是否是本地serviceAccountId  -> 是
    public static boolean isLocalServiceAccountId(String serviceAccountId) { //服务号
        return serviceAccountId.contains(SERVICEACCOUNTSUFFIX);
    }

    //是否是本地GroupServiceAccountId -> 是
    public static boolean isLocalGroupServiceAccountId(String serviceAccountId) { //班组服务号
        return serviceAccountId.contains(LOCAL_SERVICEACCOUNTSUFFIX);
    }

    /**
     * The id is put in local form first, since rows are looked up by local id.
     */
    public ServiceAccountInfo getServiceAccountInfoFromDB(String serviceAccountId) {
        if (!isLocalServiceAccountId(serviceAccountId)) {
            serviceAccountId = serverIdToLocalId(serviceAccountId);
        }
        ServiceAccountInfo serviceAccountInfo;
        serviceAccountInfo = CocoSDK.get().imOrmMgr().getServiceAccountOperation().getServiceAccountInfo(serviceAccountId);
        return serviceAccountInfo;
    }

    //开放的服务号的获取 getServiceAccountInfoFromL3Cache
    public void getServiceAccountInfoFromL3Cache(final String serviceAccountId, final boolean needRefresh, final IResultListener<ServiceAccountInfo> listener) {
        getServiceAccountInfList(serviceAccountId, needRefresh, listener);
    }

    public void addServiceAccountUpdateListener(IServiceAccountUpdateListener listener) {
        synchronized (ServiceAccountManager.class) {
            if (listener != null) {
                // Adding the same listener again replaces its entry instead of duplicating it.
                onServiceAccountUpdateListener.put(listener.hashCode(), new WeakReference<IServiceAccountUpdateListener>(listener));
            }
        }
    }

    public void delServiceAccountUpdateListener(IServiceAccountUpdateListener listener) {
        synchronized (ServiceAccountManager.class) {
            if (listener != null) {
                WeakReference<IServiceAccountUpdateListener> weakRef = onServiceAccountUpdateListener.remove(listener.hashCode());
                if (weakRef != null) {
                    // A callback that deletes another listener clears that listener's reference,
                    // so the copy being iterated skips it.
                    weakRef.clear();
                }
            }
        }
    }

    //notifyServiceAccountUpdate
    public void notifyServiceAccountUpdate() {
        Runnable updateRunnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                {
                    // Uses the same class lock as add and del. A copy is iterated, so a listener may
                    // add or remove one from its callback. Listeners run on the main thread.
                    synchronized (ServiceAccountManager.class) {
                        for (WeakReference<IServiceAccountUpdateListener> weakRef : new ArrayList<>(onServiceAccountUpdateListener.values())) {

                            // Listeners that were collected or deleted are skipped; the entries of
                            // collected ones stay in the map until deleted.
                            if (weakRef.get() != null) {
                                weakRef.get().onServiceAccountUpdate();
                            }
                        }
                    }
                }
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        };

        // A call after more than 1000 ms of quiet posts at once. Calls within that window cancel
        // pending posts and schedule a single run 500 ms later, so a burst ends with one trailing
        // notification. Example: calls at 0, 200 and 400 ms notify at 0 and at 900.
        if (SystemClock.elapsedRealtime() - lastNotifyTime > 1000) {
            lastNotifyTime = SystemClock.elapsedRealtime();
            handler.post(updateRunnable);
        } else {
            // The private handler receives posts only from this method, so clearing all its
            // pending work drops only earlier notifications.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(updateRunnable, 500);
        }
    }

    private static final int INITIAL_CAPACITY = 1;

    /**
     * A null info gives position -1, so the result is "-1@groupserviceac"; position 3 gives
     * "3@groupserviceac".
     */
    public static String getGroupServiceAccountId(ServiceAccountInfo serviceAccountInfo) {
        int pos = -1;
        if (serviceAccountInfo != null) {
            pos = serviceAccountInfo.getPosition();
        }
        return pos + LOCAL_SERVICEACCOUNTSUFFIX;
    }

    /**
     * Returns only what the cache held at call time, which may be null; newer data arrives later
     * through listener.
     */
    public ServiceAccountInfo getServiceAccountInfo(final String serviceAccountId, final boolean needRefresh, IResultListener<ServiceAccountInfo> listener) {
        List<ServiceAccountInfo> serviceAccountInfoList = getServiceAccountInfList(serviceAccountId, needRefresh, listener);
        return !CollUtil.isEmpty(serviceAccountInfoList) ? serviceAccountInfoList.get(0) : null;
    }

    /**
     * Compares the server form, so an id matches with or without the local suffix.
     */
    public static boolean isToDoServiceAccount(String serviceAccountId) {
        return TextUtils.equals(localIdToServerId(serviceAccountId), "315302437592027136") ||
                TextUtils.equals(localIdToServerId(serviceAccountId), "329433865295495169") ||
                TextUtils.equals(localIdToServerId(serviceAccountId), "329440004695212032");
    }


    /**
     * Creates the cache if it is missing; when the sync finishes it triggers a throttled update
     * notification, and the result listener only logs.
     */
    public void refreshServiceAccount(List<String> id) {
        LogUtil.d(" refreshServiceAccount:id ", id);
        if (accountCache == null) {
            accountCache = new ServiceAccountCache();
        }
        accountCache.sync(accountCache.getServiceAccountCacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... results) {
                notifyServiceAccountUpdate();
            }
        }, id, new IResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                LogUtil.d("refreshServiceAccount =", " ||  aBoolean=", result);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("onError  code=", code, " || msg =", msg);
            }
        });
    }

    public void refreshServiceAccount(String id) {
        List<String> uids = new ArrayList<>(1);
        uids.add(id);
        refreshServiceAccount(uids);
    }

    /**
     * Returns the cache's current list for the id. On completion, results[1] is cast to the
     * listener; it first receives the memory copy and, with needRefresh, later the database copy
     * after a network sync, so it may be called twice.
     */
    public List<ServiceAccountInfo> getServiceAccountInfList(final String serviceAccountId, final boolean needRefresh, IResultListener<ServiceAccountInfo> listener) {
        if (accountCache == null) {
            accountCache = new ServiceAccountCache();
        }
        List<String> acUidList = new ArrayList<>();
        // The later sync takes a list of ids, while the first get takes the single id.
        acUidList.add(serviceAccountId);
        return accountCache.get(true, accountCache.getServiceAccountCacheKey(), new CachePool.OnCacheRequestCallBack() {
            @Override
            public void onCacheRequestFinish(Object... results) {
                if (results[1] != null) {
                    IResultListener<ServiceAccountInfo> listener = (IResultListener) results[1];
                    SafeCall.callSuccess(listener, accountCache.gettServiceAccountFromLru(serviceAccountId), 1);
                    if (needRefresh) {
                        accountCache.sync(accountCache.getServiceAccountCacheKey(), new CachePool.OnCacheRequestCallBack() {
                            @Override
                            public void onCacheRequestFinish(Object... results) {
                                // Reads the database, not the memory tier, once the sync has
                                // finished.
                                ServiceAccountInfo serviceAccountInfo = getServiceAccountInfoFromDB(serviceAccountId);
                                if (null != listener) {
                                    SafeCall.callSuccess(listener, serviceAccountInfo, 1);
                                }
                                notifyServiceAccountUpdate();
                            }
                        }, acUidList, new IResultListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                LogUtil.d("getServiceAccountInfoFromL3Cache =", serviceAccountId, " ||  aBoolean=", result);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtil.d("onError  code=", code, " || msg =", msg);
                            }
                        });
                    }
                }
            }
        }, serviceAccountId, listener);
    }
}
