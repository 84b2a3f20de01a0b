/*
 * Resolves user profiles for lists of user ids through three tiers registered with a CachePool: an
 * in-process LRU cache, the local database and a network request. Each tier gets the same
 * parameters, a mutable list of uids at params[0] and a result listener at params[1]. A query tier
 * removes the uids it satisfies from that list, reports partial hits to the listener, and returns
 * a wrapped result only when no uid is left. Network results are converted from UserInfoRes,
 * reported, pushed into matching chat sessions and handed back to the pool through syncLocal,
 * while the update callbacks write a resolved list into the LRU cache and the database.
 */
package com.alveren.service.message.core.fun.contact;

import android.util.LruCache;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.listener.IResultListener2;
import com.alveren.service.message.core.model.UserInfoRes;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.service.message.core.util.cache.BaseCache;
import com.alveren.service.message.core.util.cache.CacheObject;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoV3Cache extends BaseCache{
    /**
     * Holds up to 150 profiles keyed by uid; past that the least recently used entries are
     * evicted.
     */
    private LruCache<String, UserInfoV3> mLruCache;
    /**
     * Handle returned by the pool builder; the network callbacks pass it to syncLocal to name this
     * cache's entry.
     */
    private int userInfoV3CacheKey;
    public int getUserInfoV3CacheKey()
    {
        return userInfoV3CacheKey;
    }
    public UserInfoV3Cache()
    {
        super();
        initCacheObjects();
    }
    private void initCacheObjects()
    {
        mLruCache = new LruCache<>(150);
        CachePool.CacheObjectBuilder<List<UserInfoV3>> builder = new CachePool.CacheObjectBuilder<>();
        // The builder wires the memory, database and network callbacks defined below and registers
        // them with this cache, returning the int kept as the key.
        userInfoV3CacheKey = builder.enableInMemoryCache(getMemoryQuery(), getMemoryUpdate()).enableDatabase(getDbQuery(), getDbUpdate())
                .enableNetworkRequest(geNetworkRequest()).build(this);
    }
    /**
     * Single-user lookup outside the pool: the LRU cache first, then the database; a database hit
     * is not copied into the LRU cache, so repeated lookups of an uncached user reach the database
     * each time.
     */
    public UserInfoV3 getUserInfoFromL2Cache(final String userId)
    {
        UserInfoV3 userInfoV3 = mLruCache.get(userId);
        if (userInfoV3 == null) {
            userInfoV3 =  CocoSDK.get().imOrmMgr().getUserInfoV3Operation().getUserInfo(userId);
        }
        return userInfoV3;
    }
    private CacheObject.MemoryQuery<List<UserInfoV3>> getMemoryQuery()
    {
        return new CacheObject.MemoryQuery<List<UserInfoV3>>() {
            @Override
            public List<List<UserInfoV3>> query(Object... params) {
                List<String> uids = (List<String>) params[0];
                IResultListener<List<UserInfoV3>> listener = (IResultListener<List<UserInfoV3>>) params[1];
                List<UserInfoV3> infos = new ArrayList<>();
                int beginSize = uids.size();
                LogUtil.v("InfoV3:get begin size=",beginSize,",key=",listener==null?"null":listener.hashCode(),",value=",uids.toString());
                for (int i=0;i<uids.size();i++) {
                    UserInfoV3 userInfoV3 = mLruCache.get(uids.get(i));
                    if (userInfoV3 != null) {
                        infos.add(userInfoV3);
                        // Removing at i shifts the next uid into slot i, so i is stepped back to
                        // recheck that slot; e.g. [a,b,c] with a cached becomes [b,c] and b is
                        // read at index 0 next.
                        uids.remove(i);
                        --i;
                    }
                }
                // Partial hits are delivered at once, and the database query and network request
                // also call the listener on success, so one lookup can reach the listener more
                // than once.
                if (!infos.isEmpty()) {
                    SafeCall.callSuccess(listener, infos, 2);
                }
                if (uids.isEmpty()) {
                    LogUtil.v("InfoV3:all from memory size=",beginSize,",key=",listener!=null?listener.hashCode():"null");
                    List<List<UserInfoV3>> ret = new ArrayList<>(1);
                    ret.add(infos);
                    return ret;
                }
                else
                {
                    log(uids, listener, beginSize);
                }
                return null;
            }
        };
    }

    /**
     * Called only when some uids remain: an unchanged size means nothing matched in memory, a
     * smaller one means some did.
     */
    void log(List<String> uids, IResultListener<List<UserInfoV3>> listener, int beginSize)
    {
        if (uids.size() == beginSize) {
            LogUtil.v("InfoV3:none from memory key=",listener!=null?listener.hashCode():"null");
        }
        else {
            LogUtil.v("InfoV3:some from memory size=",beginSize,",key=",listener!=null?listener.hashCode():"null");
        }
    }
    private CacheObject.MemoryUpdate<List<UserInfoV3>> getMemoryUpdate()
    {
        return new CacheObject.MemoryUpdate<List<UserInfoV3>>() {
            @Override
            public void update(List<List<UserInfoV3>> contents, Object... params) {
                if (contents != null) {
                    List<UserInfoV3> infos = contents.get(0);
                    if(infos != null) {
                        for (int index=0;index<contents.get(0).size();index++)
                        {
                            UserInfoV3 userInfo = contents.get(0).get(index);
                            mLruCache.put(userInfo.getUid(), userInfo);
                        }
                        LogUtil.v("InfoV3: updateToMemory size="+contents.get(0).size());
                    }
                }
            }
        };
    }
    private CacheObject.DatabaseQuery<List<UserInfoV3>> getDbQuery()
    {
        return new CacheObject.DatabaseQuery<List<UserInfoV3>>() {
            @Override
            public List<List<UserInfoV3>> query(Object... params) {
                return getQueryUserInfoLists(params);
            }
        };
    }
    /**
     * Database counterpart of the memory query: same params, same in-place removal of found uids,
     * and a null return while any uid is still unresolved.
     */
    List<List<UserInfoV3>> getQueryUserInfoLists(Object... params)
    {
        IResultListener<List<UserInfoV3>> listener;
        LogUtil.v("enterApp  query");
        List<String> uids = (List<String>) params[0];
        listener = (IResultListener<List<UserInfoV3>>) params[1];
        List<UserInfoV3> userInfos = CocoSDK.get().imOrmMgr().getUserInfoV3Operation().getUserInfo(uids);
        // Taken before the removals so the found count is beginSize minus what is left; e.g. 5
        // requested and 3 found leaves 2 uids and logs 3.
        int beginSize=uids.size();
        for (UserInfoV3 info : userInfos
             )
        {
            // remove(Object) drops only the first matching uid, so a uid listed twice stays in the
            // list once.
            uids.remove(info.getUid());
        }
        if (!userInfos.isEmpty()) {
            SafeCall.callSuccess(listener,userInfos ,2);
        }
        if (uids.isEmpty()) {
            LogUtil.v("InfoV3:all from db size=",beginSize,",key=",listener!=null?listener.hashCode():"null");
            List<List<UserInfoV3>> ret = new ArrayList<>(1);
            ret.add(userInfos);
            return ret;
        }
        else {
            if (uids.size() == beginSize) {
                LogUtil.v("InfoV3:none from db size=",beginSize,",key=",listener!=null?listener.hashCode():"null");
            }
            else
            {
                LogUtil.v("InfoV3:some from db size=",(beginSize-uids.size()),",key=",listener!=null?listener.hashCode():"null",",value=",uids.toString());
            }
        }
        return null;
    }
    private CacheObject.DatabaseUpdate<List<UserInfoV3>> getDbUpdate()
    {
        return new CacheObject.DatabaseUpdate<List<UserInfoV3>>() {
            @Override
            public void update(List<List<UserInfoV3>> contents, Object... params) {
                // CollUtil.isEmpty is true for null and for an empty list, so nothing is written
                // in either case.
                if (!CollUtil.isEmpty(contents)) {
                    LogUtil.v("InfoV3: updateToDb size="+contents.get(0).size());
                    CocoSDK.get().imOrmMgr().getUserInfoV3Operation().updateUserInfoList(contents.get(0));
                }
            }
        };
    }
    public CacheObject.NetworkRequest geNetworkRequest()
    {
        return new CacheObject.NetworkRequest() {
            @Override
            public void request(final CachePool.OnCacheRequestCallBack requestCallBack, final Object... params) {
                List<String> uids = (List<String>) params[0];
                final IResultListener<List<UserInfoV3>> listener = (IResultListener<List<UserInfoV3>>) params[1];
                // The uids and listener passed to the constructor come back as mP1 and mP2 inside
                // the callbacks below.
                CocoSDK.get().imRequest().getUserInfo(uids, new IResultListener2<ArrayList<UserInfoRes>, List<String>, IResultListener<List<UserInfoV3>>>(uids,listener) {
                    @Override
                    public void onSuccess(ArrayList<UserInfoRes> userInfoRes) {
                        ArrayList<UserInfoV3> newUserInfoRes = getNewUserInfoRes(userInfoRes);
                        if (newUserInfoRes != null) {
                            handleGetUserInfoListV3OnSiccess(newUserInfoRes,mP1, mP2,requestCallBack);
                        }
                    }

                    @Override
                    public void onError(int code, String errormsg) {
                        SafeCall.callError(mP2, code, errormsg,2);
                        // Even on failure the pool is told through syncLocal, with null content
                        // and the same uids and listener.
                        cachePool.syncLocal(userInfoV3CacheKey,null, requestCallBack,mP1,mP2);
                        LogUtil.e("InfoV3: onError() code = " + code + ",msg = " + errormsg);
                    }
                });
            }
        };
    }

    /**
     * Copies uid, portrait, name, pinyin and session id into new UserInfoV3 objects; null or empty
     * input gives an empty list rather than null.
     */
    private ArrayList<UserInfoV3> getNewUserInfoRes(ArrayList<UserInfoRes> userInfoRes) {
        ArrayList<UserInfoV3> list = new ArrayList<>();
        if (userInfoRes != null && userInfoRes.size() != 0) {
            for (UserInfoRes info : userInfoRes
                    ) {
                UserInfoV3 userInfov3 = new UserInfoV3();
                userInfov3.setUid(info.get_id());
                userInfov3.setPortraitUrl(info.getPortraitUrl());
                userInfov3.setName(info.getUserName());
                userInfov3.setPinyin(info.getPinyin());
                userInfov3.setSessionId(info.getSessionId());
                list.add(userInfov3);
            }
        }
        return list;
    }
    private void handleGetUserInfoListV3OnSiccess(final ArrayList<UserInfoV3> newUserInfoRes, final List<String> uids,
                                                  final IResultListener<List<UserInfoV3>> listener,final CachePool.OnCacheRequestCallBack requestCallBack) {
        LogUtil.v("InfoV3:from network size=",uids.size(),",key=",listener==null?"null":listener.hashCode(),",value",uids.toString());
        // An empty conversion reaches the listener as error 802 with a message from the app's
        // string resources.
        if (!newUserInfoRes.isEmpty()) {
            SafeCall.callSuccess(listener, newUserInfoRes, 2);
        }
        else {
            SafeCall.callError(listener, 802, ApplicationUtils.getApplicationContext().getString(R.string.not_search_related_person_info),2);
        }
        List<List<UserInfoV3>> content = new ArrayList<>(1);
        // When the server returned nothing, a placeholder with only the uid set is built for each
        // requested uid and passed to syncLocal in place of real data.
        if (newUserInfoRes.isEmpty()) {
            List<UserInfoV3> emptyValue = new ArrayList<>(uids.size());
            for (int i=0;i<uids.size();i++)
            {
                UserInfoV3 userInfoV3 = new UserInfoV3();
                userInfoV3.setUid(uids.get(i));
                emptyValue.add(userInfoV3);
            }
            content.add(emptyValue);
            LogUtil.e("InfoV3:find uid err value=",uids.toString());
        }
        else {
            content.add(newUserInfoRes);
            // Each chat session whose id equals a returned uid is refreshed with the new profile.
            for (int i=0;i<newUserInfoRes.size();i++) {
                if (CocoSDK.get().chatManager().containChatSession(newUserInfoRes.get(i).getUid())) {
                    CocoSDK.get().chatManager().getChatSession(newUserInfoRes.get(i).getUid()).refreshChatSession(newUserInfoRes.get(i));
                }
            }
        }
        // The trailing true is passed only on this success path; the error path calls syncLocal
        // without it.
        cachePool.syncLocal(userInfoV3CacheKey,content, requestCallBack,uids,listener,true);
    }
}
