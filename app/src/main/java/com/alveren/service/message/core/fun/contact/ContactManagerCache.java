/*
 * Manages cached contact lists per company for the cache framework. It registers one cache object
 * that reads contacts from the local database, writes updates back to it, and fetches them from
 * the server. For each call, params[0] is the company code, and on network requests params[1] is
 * the result listener. A successful fetch is processed on a thread pool: entries are cleaned and
 * de-duplicated by uid, and then handed to cachePool.syncLocal under the registered key. That step
 * can in turn persist them through the database update. Both the database query and the network
 * path record each company's summed delete count in a shared map.
 */
package com.alveren.service.message.core.fun.contact;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.server.ServerUserInfoRes;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.cache.BaseCache;
import com.alveren.service.message.core.util.cache.CacheObject;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.fenlelia.androidcommonutils.run.Runnable2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人集合管理类
 */
class ContactManagerCache extends BaseCache {
    private Context mContext;
    /**
     * Key returned when the cache object is registered. syncLocal must use it so the fetched
     * contacts go to this cache object.
     */
    private int getContactCacheKey;
    /**
     * Maps a company code to the sum of getDeleteCount over that company's contacts. Whichever of
     * the database query and the network fetch runs last decides the value.
     */
    private Map<String, Integer> delCountsMap = new HashMap<>();

    /**
     * Reads the context from the SDK singleton, so the SDK must already be set up.
     */
    ContactManagerCache() {
        this.mContext = CocoSDK.get().getContext();
        initCacheObjects();
    }

    private void initCacheObjects() {
        // A single cache object combines the database query, the database update and the network
        // request. build(this) attaches it to this cache and returns the key that is stored above.
        getContactCacheKey = new CachePool.CacheObjectBuilder<ContactInfo>()
                .enableDatabase(getContactFromDb(), updateContactToDb())
                .enableNetworkRequest(getContactCacheNetworkRequest()).build(this);
    }

    /**
     * Ignores a null listener, so network failures without a listener are silently dropped.
     */
    private void callErr(IResultListener listener, int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * 从网络获取通讯录数据
     */
    private CacheObject.NetworkRequest getContactCacheNetworkRequest() {
        return new CacheObject.NetworkRequest() {
            @Override
            public void request(final CachePool.OnCacheRequestCallBack callBack, Object... params) {
                // The network request expects the company code first and the result listener
                // second. Any other order fails on the casts.
                String enterApp = (String) params[0];
                IResultListener listener = (IResultListener) params[1];
                LogUtil.d("enterApp  query 从服务器获取数据 request enter company =", enterApp);
                CocoSDK.get().imRequest().getContacts(enterApp, false, new IResultListener<List<CocoUserInfo>>() {
                    // The company is stored on the anonymous listener through the chained
                    // setCompany call, so onSuccess can tag every contact with it.
                    String company;

                    public IResultListener<List<CocoUserInfo>> setCompany(String company) {
                        this.company = company;
                        return this;
                    }

                    @Override
                    public void onSuccess(List<CocoUserInfo> items) {
                        handlerGetContactsOnSuccess(items, listener, company, callBack);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures reach only the listener. The cache callBack is not called, so
                        // the cache gets no finish signal for a failed fetch.
                        callErr(listener, code, msg);
                    }
                }.setCompany(enterApp));
            }
        };
    }

    /**
     * 服务器获取数据  成功后回调
     *
     * @param items
     * @param listener
     * @param company
     * @param callBack
     */
    private void handlerGetContactsOnSuccess(final List<CocoUserInfo> items, final IResultListener listener,
                                             final String company, final CachePool.OnCacheRequestCallBack callBack) {
        // 耗时操作放到线程池
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable1<List<CocoUserInfo>>(items) {
            @Override
            public void run() {
                try {
                    // A null or empty server list is treated as an error with code 938. Nothing is
                    // synced and callBack is not called.
                    if (CollUtil.isEmpty(mP1)) {
                        callErr(listener, 938, ApplicationUtils.getResources().getString(R.string.contact_data_not_obtained));
                        return;
                    }
                    List<ContactInfo> results = new ArrayList<>();
                    // Indexes the contacts built so far by uid, so that duplicates from the server
                    // can be merged.
                    Map<String, ContactInfo> singleCompContactInfoMap = new HashMap<>(results.size());

                    LogUtil.d("enterApp 联系人数据 query 从服务器获取到数据 request onSuccess items.size =", mP1.size());
                    int allSize = 0;
                    int delCount = 0;
                    int lost = 0;
                    // Example: items [A, B, A', ""] give results [A, B] with lost = 2 and allSize
                    // = 4. The blank uid is dropped. The entry for A stays in first position, but
                    // A' refreshes it, so the later copy's data wins.
                    for (CocoUserInfo item : mP1) {
                        if (TextUtils.isEmpty(item.getUid())) {
                            lost++;
                            continue;
                        }
                        if (singleCompContactInfoMap.containsKey(item.getUid())) {
                            lost++;
                            singleCompContactInfoMap.get(item.getUid()).refresh(item);
                            singleCompContactInfoMap.get(item.getUid()).setRelation(2);
                            continue;
                        }
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.refresh(item);
                        contactInfo.setCompanyCode(company);
                        contactInfo.setRelation(2);
                        results.add(contactInfo);
                        // The delete count is taken only when a uid is seen for the first time. A
                        // later duplicate refresh does not add to it again.
                        delCount += contactInfo.getDeleteCount();
                        singleCompContactInfoMap.put(item.getUid(), contactInfo);
                    }
                    allSize = mP1.size();
                    // Overwrites any count the database query recorded earlier for this company.
                    delCountsMap.put(company, delCount);
                    LogUtil.d("network 联系人数据 delete:", company, "delCount=", delCount, ",allSize=", allSize, ",lost=", lost);
                    LogUtil.d("network  联系人数据 从服务器获取到数据:  company =", company, "  ,singleCompContactInfoMap.size =", singleCompContactInfoMap.size());

                    // Passes the company first, in the same params order that the database query
                    // and update read. This can lead to updateContactToDb persisting the list, and
                    // the callBack and the listener are handed on to syncLocal.
                    cachePool.syncLocal(getContactCacheKey, results, callBack, company, listener, true);
                    mP1.clear();
                } catch (Exception e) {
                    LogUtil.e("", e);
                    LogUtil.e(" Exception :", e.getMessage());
                    callErr(listener, -1, ApplicationUtils.getResources().getString(R.string.parse_contact_data_error));
                }
            }
        });
    }

    /**
     * Adds server-side details to contacts that were already built. For each server record whose
     * _id matches a uid in the map, it copies the portrait URL, the CocoId and the session id onto
     * that ContactInfo in place.
     */
    private void getServerContactInfo(String company, final IResultListener listener, Map<String, ContactInfo> singleCompContactInfoMap,
                                      List<ContactInfo> result) {
        CocoSDK.get().imRequest().getServerContactsInfo(company, new IResultListener<List<ServerUserInfoRes>>() {
            private String companyName;
            Map<String, ContactInfo> singleCompContactInfoMap;
            public List<ContactInfo> result;

            public IResultListener<List<ServerUserInfoRes>> setData(String company, Map<String, ContactInfo> singleCompContactInfoMap,
                                                                    List<ContactInfo> result) {
                this.companyName = company;
                this.singleCompContactInfoMap = singleCompContactInfoMap;
                this.result = result;
                return this;
            }

            @Override
            public void onSuccess(List<ServerUserInfoRes> serverUserInfoRes) {
                // An empty server answer is reported as error 938 with the parse error text, and
                // no contact is changed.
                if (serverUserInfoRes.size() <= 0) {
                    callErr(listener, 938, ApplicationUtils.getResources().getString(R.string.parse_contact_data_error));
                    return;
                }

                for (ServerUserInfoRes userInfoRes : serverUserInfoRes) {
                    if (singleCompContactInfoMap.containsKey(userInfoRes.get_id())) {
                        ContactInfo contactInfo = singleCompContactInfoMap.get(userInfoRes.get_id());
                        contactInfo.setPortraitUrl(userInfoRes.getPortraitUrl());
                        contactInfo.setCocoId(userInfoRes.getCocoId());
                        contactInfo.setSessionId(userInfoRes.getSessionId());
                    }
                }
                LogUtil.d("syncLocal: ", companyName);
            }

            @Override
            public void onError(int code, String msg) {
                // The original code is passed on, but the message is always the parse error text
                // with "：-100" appended, so the server's own message is dropped.
                callErr(listener, code, ApplicationUtils.getResources().getString(R.string.parse_contact_data_error) + "：-100");
            }
        }.setData(company, singleCompContactInfoMap, result));
    }

    /**
     * 从数据库获取联系人
     */
    private CacheObject.DatabaseQuery<ContactInfo> getContactFromDb() {
        return new CacheObject.DatabaseQuery<ContactInfo>() {
            @Override
            public List<ContactInfo> query(Object... params) {
                LogUtil.d("enterApp  query");
                String enterApp = (String) params[0];
                List<ContactInfo> results = CocoSDK.get().imOrmMgr().getContactInfoOperation().getContactsByCompanyCode(CocoSDK.get().getUserInfo().getUid(), enterApp);
                Map<String, ContactInfo> singleCompContactInfoMap = new HashMap<String, ContactInfo>(results.size());
                int delCount = 0;
                // Sums the delete counts into delCountsMap and logs each entry that has a non-zero
                // count. The local map built here is not kept after the query.
                for (ContactInfo contactInfo : results) {
                    singleCompContactInfoMap.put(contactInfo.getUid(), contactInfo);
                    delCount += contactInfo.getDeleteCount();
                    if (contactInfo.getDeleteCount() > 0) {
                        LogUtil.d("database contactInfo", contactInfo);
                    }
                }
                LogUtil.d("enterApp  query run  从数据库中获取到数据 results.size =", results.size());
                delCountsMap.put(enterApp, delCount);
                LogUtil.d("database delete:", enterApp, "delCount=", delCount);

                return results;
            }

        };
    }

    /**
     * 更新  联系人数据库
     */
    private CacheObject.DatabaseUpdate<ContactInfo> updateContactToDb() {
        return new CacheObject.DatabaseUpdate<ContactInfo>() {
            @Override
            public void update(List<ContactInfo> dataList, Object... params) {
                String company = (String) params[0];
                if (!CollUtil.isEmpty(dataList)) {
                    LogUtil.d("联系人数据 更新数据库 update: ", company, ":", dataList.size());
                    ThreadPollUtils.executeOnCacheThreadPool(new Runnable2<List<ContactInfo>, String>(dataList, company) {

                        @Override
                        public void run() {
                            CocoSDK.get().imOrmMgr().getContactInfoOperation().updateContactsInfoByCompany(mP1, mP2);
                        }
                    });

                }
            }
        };
    }
}
