/*
 * Looks up service account records through three tiers registered with the cache pool: an
 * in-memory LRU map, the ORM database and a network request. Network lookups run one at a time.
 * Ids wait in acUidList, and isUpdatingFromNet is set while a chain of requests runs. Each
 * completion in ServiceAccountResultListener starts the next id through
 * requestServiceAccountIfNeed, and a failed id is retried once after the queue drains. A callback
 * and listener are kept for each id so the answer reaches the caller that asked, and acRequests
 * marks ids in flight so repeat requests are dropped.
 */
package com.alveren.service.message.core.fun.contact;

import android.os.SystemClock;
import android.util.LruCache;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.ServiceAccountInfoJsonModel;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.ServiceAccountRequest;
import com.alveren.service.message.core.util.cache.BaseCache;
import com.alveren.service.message.core.util.cache.CacheObject;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ServiceAccountCache extends BaseCache {

    /**
     * Holds at most 150 entries keyed by service account id; every read and write here goes
     * through memoryLock.
     */
    private LruCache<String, ServiceAccountInfo> mLruCache;
    final ReentrantReadWriteLock memoryLock = new ReentrantReadWriteLock();
    /**
     * Handle returned by the builder in initCacheObjects; callers pass it to get, sync and
     * syncLocal to address this cache's tiers.
     */
    private int mAccountInfoCacheKey;

    /**
     * Ids with a network request in flight, mapped to the time it started; only the keys are
     * checked here, to skip ids already being fetched.
     */
    private Map<String, Long> acRequests = new HashMap<>();
    /**
     * Ids waiting for their first network request, taken from the head one at a time.
     */
    private List<String> acUidList = new CopyOnWriteArrayList<>();
    /**
     * Ids whose request failed once; the head is retried when acUidList is empty, and a second
     * failure drops it.
     */
    private List<String> acFailedUidList = new CopyOnWriteArrayList<>();
    // The callback and listener of the caller that asked for each id.
    private Map<String, CachePool.OnCacheRequestCallBack> acCallBacks = new HashMap<>();
    private Map<String, IResultListener> acListeners = new HashMap<>();
    /**
     * Set when a chain of requests starts, and cleared only when requestServiceAccountIfNeed finds
     * both queues empty; while it is set, request only queues ids.
     */
    private boolean isUpdatingFromNet = false;

    ServiceAccountCache() {
        initCacheObjects();
    }

    public int getServiceAccountCacheKey() {
        return mAccountInfoCacheKey;
    }

    /**
     * Reads only the memory tier under the read lock; a miss returns null and does not fall
     * through to the database or the network.
     */
    public ServiceAccountInfo gettServiceAccountFromLru(String key) {
        memoryLock.readLock().lock();
        ServiceAccountInfo serviceAccountInfo = mLruCache.get(key);
        memoryLock.readLock().unlock();
        return serviceAccountInfo;
    }

    private void initCacheObjects() {
        mLruCache = new LruCache<>(150);
        //缓存创建
        CachePool.CacheObjectBuilder<ServiceAccountInfo> builder = new CachePool.CacheObjectBuilder<>();
        // Registers the memory, database and network handlers below; the key that build returns
        // identifies this cache object in the pool.
        mAccountInfoCacheKey = builder.enableInMemoryCache(getMemoryQuery(), getMemoryUpdate())
                .enableDatabase(getDbQuery(), getDbUpdate())
                .enableNetworkRequest(getNetworkRequest())
                .build(this);
    }

    private CacheObject.MemoryQuery<ServiceAccountInfo> getMemoryQuery() {
        return new CacheObject.MemoryQuery<ServiceAccountInfo>() {
            @Override
            public List<ServiceAccountInfo> query(Object... args) {
                List<ServiceAccountInfo> serviceAccountInfoList = new ArrayList<>();
                // args[0] is the service account id; a miss yields an empty list rather than null.
                String key = (String) args[0];
                memoryLock.readLock().lock();
                if (mLruCache.get(key) != null) {
                    serviceAccountInfoList.add(mLruCache.get(key));
                }
                memoryLock.readLock().unlock();
                return serviceAccountInfoList;
            }
        };
    }

    private CacheObject.MemoryUpdate<ServiceAccountInfo> getMemoryUpdate() {
        return new CacheObject.MemoryUpdate<ServiceAccountInfo>() {

            @Override
            public void update(List<ServiceAccountInfo> data, Object... args) {
                memoryLock.writeLock().lock();
                // Entries are keyed by each info's own id, not by the query args, so a batch of
                // several accounts fills several slots.
                for (ServiceAccountInfo info : data) {
                    mLruCache.put(info.getServiceAccountId(), info);
                }
                memoryLock.writeLock().unlock();
            }
        };
    }

    private CacheObject.DatabaseQuery<ServiceAccountInfo> getDbQuery() {
        return new CacheObject.DatabaseQuery<ServiceAccountInfo>() {

            @Override
            public List<ServiceAccountInfo> query(Object... args) {
                LogUtil.d("enterApp  query");
                // When the database has no row for the id, the result is an empty list.
                String serviceAccountId = (String) args[0];
                List<ServiceAccountInfo> serviceAccountInfoList = new ArrayList<>();
                ServiceAccountInfo serviceAccountInfo = CocoSDK.get().imOrmMgr().getServiceAccountOperation().getServiceAccountInfo(serviceAccountId);
                if (serviceAccountInfo != null)
                    serviceAccountInfoList.add(serviceAccountInfo);
                return serviceAccountInfoList;
            }
        };
    }

    private CacheObject.DatabaseUpdate<ServiceAccountInfo> getDbUpdate() {
        return new CacheObject.DatabaseUpdate<ServiceAccountInfo>() {

            @Override
            public void update(List<ServiceAccountInfo> data, Object... args) {
                // Null or empty data skips the database write.
                if (!CollUtil.isEmpty(data)) {
                    LogUtil.d("ContactInfoCache.updateContactToDb()  data.size() " + data.size());
                    CocoSDK.get().imOrmMgr().getServiceAccountOperation().
                            updateServiceAccountInfos(data);
                }
            }
        };
    }

    public CacheObject.NetworkRequest getNetworkRequest() {
        return new CacheObject.NetworkRequest() {
            @Override
            public void request(final CachePool.OnCacheRequestCallBack callBack, Object... args) {
                // args[0] is either a single id or a list of ids; args[1] is the caller's result
                // listener.
                List<String> requestIdList = new ArrayList<>();
                if (args[0] instanceof String) {
                    requestIdList.add((String) args[0]);
                } else {
                    requestIdList.addAll((List<String>) args[0]);
                }
                final IResultListener listener = (IResultListener) args[1];
                // Walks backwards so removals don't shift ids still to be checked; ids in flight
                // or already queued are dropped. Example: a request for ["a","b"] while "a" is in
                // flight queues only "b".
                for (int i = requestIdList.size() - 1; i >= 0; i--) {
                    final String requestId = requestIdList.get(i);
                    if (acRequests.containsKey(requestId) || acUidList.contains(requestId)) {
                        requestIdList.remove(requestId);
                    }
                }
                if (!requestIdList.isEmpty()) {
                    acUidList.addAll(requestIdList);
                    for (String id : requestIdList) {
                        // Only new ids are stored, so the first caller for an id keeps its
                        // callback and listener; later duplicates were removed above and never
                        // overwrite them.
                        acCallBacks.put(id, callBack);
                        acListeners.put(id, listener);
                    }
                }

                // Only one network request runs at a time; if a chain is already running, the ids
                // just queued wait for requestServiceAccountIfNeed to pick them up.
                if (!CollUtil.isEmpty(acUidList) && !isUpdatingFromNet) {
                    isUpdatingFromNet = true;
                    // The head may be an id queued by an earlier caller rather than one from this
                    // call.
                    final String requestId = acUidList.get(0);
                    acUidList.remove(requestId);
                    acRequests.put(requestId, System.currentTimeMillis());

                    // callBackFor and listenerFor prefer the callback and listener stored for that
                    // id, falling back to the current caller's.
                    requestServiceAccountInfo(requestId, callBackFor(requestId, callBack), listenerFor(requestId, listener));
                }
            }
        };
    }

    /**
     * Returns the callback stored for id, or fallback when the id has no stored entry.
     */
    private CachePool.OnCacheRequestCallBack callBackFor(String id, CachePool.OnCacheRequestCallBack fallback) {
        return acCallBacks.containsKey(id) ? acCallBacks.get(id) : fallback;
    }

    private IResultListener listenerFor(String id, IResultListener fallback) {
        return acListeners.containsKey(id) ? acListeners.get(id) : fallback;
    }

    /**
     * The ServiceAccountResultListener carries the id, callback and listener, so its completion
     * can report to the right caller and move the queue on.
     */
    public void requestServiceAccountInfo(final String requestId, final CachePool.OnCacheRequestCallBack callBack, final IResultListener listener) {
        ServiceAccountRequest.getRequest().getServiceAccountInfo(requestId, new ServiceAccountResultListener(requestId, callBack, listener));
    }

    /**
     * Handles the result for one id. Every completion starts the next id.
     */
    class ServiceAccountResultListener implements IResultListener<String> {
        /**
         * Id this listener answers for; it keys the per-id state that is cleared on completion and
         * is passed to the pool when reporting.
         */
        String requestId;
        CachePool.OnCacheRequestCallBack callBack;
        IResultListener listener;

        public ServiceAccountResultListener(String requestId, CachePool.OnCacheRequestCallBack callBack, IResultListener listener) {
            this.requestId = requestId;
            this.callBack = callBack;
            this.listener = listener;
        }

        @Override
        public void onSuccess(String result) {
            LogUtil.d("requestId: ", requestId);
            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
            List<ServiceAccountInfoJsonModel> serviceAccountInfoJsonModels;
            try {
                // Malformed JSON is handled like an empty answer: the list becomes null and the
                // else branch runs.
                serviceAccountInfoJsonModels = gson.fromJson(result, new TypeToken<List<ServiceAccountInfoJsonModel>>() {
                }.getType());
            } catch (JsonParseException e) {
                serviceAccountInfoJsonModels = null;
            }
            LogUtil.v("onSuccess getServiceAccountInfo result=", result);
            // The answer is a JSON array of accounts. Each one is converted and, if a chat session
            // exists for its id, that session is refreshed with the new info before the whole
            // batch goes to the pool.
            if (serviceAccountInfoJsonModels != null && serviceAccountInfoJsonModels.size() > 0) {
                List<ServiceAccountInfo> list = new ArrayList<>();
                for (int i = 0; i < serviceAccountInfoJsonModels.size(); i++) {
                    ServiceAccountInfo serviceAccountInfo = new ServiceAccountInfo(serviceAccountInfoJsonModels.get(i));
                    list.add(serviceAccountInfo);
                    if (CocoSDK.get().chatManager().containChatSession(serviceAccountInfo.getServiceAccountId())) {
                        //刷新session
                        ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(serviceAccountInfo.getServiceAccountId());
                        if (chatSession != null) {
                            chatSession.refreshChatSession(serviceAccountInfo);
                        }
                    }
                }
                cachePool.syncLocal(mAccountInfoCacheKey, list, callBack, requestId, listener, true);
                // A success on the retry removes the id from the failed list, so it is not fetched
                // again.
                if (acFailedUidList.contains(requestId)) {
                    acFailedUidList.remove(requestId);
                }
                // Starts the next queued or failed id, or clears isUpdatingFromNet when none
                // remain.
                requestServiceAccountIfNeed(callBack, listener);
            } else {
                LogUtil.e("数据异常  result=", result);
                // Reported as finished with nothing stored, and the next id is started as after a
                // success.
                acFailedUidList.remove(requestId);
                cachePool.onRequestFinish(callBack, requestId, listener);
                requestServiceAccountIfNeed(callBack, listener);
            }
            // In flight until its answer is stored and reported: a lookup meanwhile (the session's
            // refresh, the answer's own refresh) asks no second time, where each answer had queued
            // the id again and answered it in turn.
            acRequests.remove(requestId);
            // The stored callback and listener are dropped once the answer is reported, so a later
            // request for this id registers whichever caller asks then.
            acCallBacks.remove(requestId);
            acListeners.remove(requestId);
        }

        @Override
        public void onError(int code, String msg) {
            LogUtil.e("NetworkRequest.request() onError() code = ", requestId, code, ",msg = ", msg);
            // The id is no longer in flight or queued, so a later request for it is accepted
            // again.
            acRequests.remove(requestId);
            acUidList.remove(requestId);
            // On a second failure the id is dropped along with its stored callback and listener.
            // On a first failure it joins acFailedUidList and is retried once the main queue is
            // empty, still keeping its stored callback. Example: x fails and the list becomes [x];
            // with the queue empty, x is sent again; if it fails again it is removed and the chain
            // ends.
            if (acFailedUidList.contains(requestId)) {
                acFailedUidList.remove(requestId);
                acCallBacks.remove(requestId);
                acListeners.remove(requestId);
            } else {
                acFailedUidList.add(requestId);
            }
            // The next request is started before this failure is reported to callBack.
            requestServiceAccountIfNeed(callBack, listener);
            cachePool.onRequestFinish(callBack, false, listener, code, msg);
        }

    }

    /**
     * Continues the chain. It takes the head of acUidList if any, or else retries the head of
     * acFailedUidList, or else ends the chain by clearing isUpdatingFromNet. Each branch marks its
     * id in flight before sending it.
     */
    public void requestServiceAccountIfNeed(final CachePool.OnCacheRequestCallBack callBack, final IResultListener listener) {
        if (!CollUtil.isEmpty(acUidList) && acUidList.size() > 0) {
            final String requestId = acUidList.get(0);
            acRequests.put(requestId, SystemClock.currentThreadTimeMillis());
            acUidList.remove(requestId);
            ServiceAccountRequest.getRequest().getServiceAccountInfo(requestId, new ServiceAccountResultListener(requestId, callBackFor(requestId, callBack), listenerFor(requestId, listener)));
        } else if (!CollUtil.isEmpty(acFailedUidList)) {
            // The retried id stays in acFailedUidList while its request runs; onSuccess or a
            // second onError removes it, so it is not picked again.
            final String requestId = acFailedUidList.get(0);
            acRequests.put(requestId, SystemClock.currentThreadTimeMillis());
            ServiceAccountRequest.getRequest().getServiceAccountInfo(requestId, new ServiceAccountResultListener(requestId, callBackFor(requestId, callBack), listenerFor(requestId, listener)));
        } else {
            isUpdatingFromNet = false;
        }
    }

}
