/*
 * Keeps group data as GroupMemberMgr objects in an LruCache keyed by group id, with size counted
 * in group members rather than entries. It also registers memory, database and network callbacks
 * with CachePool and keeps the returned key. CachePool calls these callbacks with the group id as
 * the first argument and, for network requests, a result listener as the second; a successful
 * fetch hands new data back through cachePool.syncLocal. The public getGroupFromL2Cache methods
 * bypass CachePool and read memory, then the database. Every access to the LruCache holds
 * memoryLock.
 */
package com.alveren.service.message.core.fun.contact;

import android.text.TextUtils;
import android.util.LruCache;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.service.message.core.util.cache.BaseCache;
import com.alveren.service.message.core.util.cache.CacheObject;
import com.alveren.service.message.core.util.cache.CachePool;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoCache extends BaseCache {

    /**
     * The budget is a total member count. Example: groups of 800 and 900 members are cached
     * (1700); adding a 500-member group makes 2200, so least recently used groups are evicted
     * until the total is 2000 or less.
     */
    private static final int MAX_LRU_SIZE = 2000;

    /**
     * Key CachePool returned for this cache's callbacks; it is set by initCacheObjects during
     * construction.
     */
    private int mGroupInfoCacheKey;

    private LruCache<String,GroupMemberMgr> mLruCache;

    /**
     * Guards mLruCache for all readers and writers, including the CachePool callbacks.
     */
    final Object memoryLock = new Object();

    private CocoSDK mCocoSDK;

    public GroupInfoCache(CocoSDK CocoSDK) {
        mCocoSDK = CocoSDK;
        initCacheObjects();
    }

    public int getGroupInfoCacheKey() {
        return mGroupInfoCacheKey;
    }

    /**
     * Synchronous lookup, memory first and then the database; a database hit is cached under the
     * id stored in the record. Returns null when neither has the group and makes no network
     * request.
     */
    public GroupMemberMgr getGroupFromL2Cache(final String groupId) {
                synchronized (memoryLock) {
                    GroupMemberMgr groupMemberMgr = mLruCache.get(groupId);
                    if (groupMemberMgr == null) {
                        IGroupInfoOperation operation = CocoSDK.get().imOrmMgr().getGroupInfoOperation();
                        if (operation != null) {
                            GroupInfo group = operation.getGroupInfo(groupId);
                            if (group != null) {
                                groupMemberMgr = new GroupMemberMgr(CocoSDK.get(),group);
                                mLruCache.put(group.groupId, groupMemberMgr);
                            }
                        }
                    }
                    return groupMemberMgr;

                }
    }

    /**
     * Same lookup as the returning variant, but the listener is called while memoryLock is still
     * held, and it receives success with null when the group is unknown.
     */
    public void getGroupFromL2Cache(final String groupId, IResultListener<GroupMemberMgr> listener) {
                synchronized (memoryLock) {
                    GroupMemberMgr groupMemberMgr = mLruCache.get(groupId);
                    if (groupMemberMgr == null) {
                        IGroupInfoOperation operation = CocoSDK.get().imOrmMgr().getGroupInfoOperation();
                        if (operation != null) {
                            GroupInfo group = operation.getGroupInfo(groupId);
                            if (group != null) {
                                groupMemberMgr = new GroupMemberMgr(CocoSDK.get(),group);
                                mLruCache.put(group.groupId, groupMemberMgr);
                            }
                        }
                    }
                    SafeCall.callSuccess(listener,groupMemberMgr);
                }
    }

    /**
     * 更新缓存并写入数据库
     */
    public void updateL2Cache(String groupId, GroupMemberMgr groupMemberMgr) {
        // Removing first means a null manager, or one without GroupInfo, only evicts the entry and
        // writes nothing. Otherwise the entry is replaced and its GroupInfo is written to the
        // database. An empty id changes nothing.
        synchronized (memoryLock) {
            if(TextUtils.isEmpty(groupId))
                return;
            mLruCache.remove(groupId);
            if(groupMemberMgr!= null && groupMemberMgr.getGroupInfo()!=null){
                mLruCache.put(groupId, groupMemberMgr);
                GroupInfo groupInfo = groupMemberMgr.getGroupInfo();
                CocoSDK.get().imOrmMgr().getGroupInfoOperation().updateGroupInfo(groupInfo);
            }
        }
    }

    public void removeFromLruCache(String groupId){
        synchronized (memoryLock) {
            mLruCache.remove(groupId);
        }
    };

    public void clearAllGroupInfo (){
        synchronized (memoryLock) {
            try {
                // Any Exception from eviction is logged and swallowed, so clearing does not throw
                // it to the caller.
                mLruCache.evictAll();
            }catch (Exception e){
                LogUtil.d("clearAllGroupInfo e = " + e.toString());
            }

        }
    }

    private void initCacheObjects() {

        mLruCache = new LruCache<String, GroupMemberMgr>(MAX_LRU_SIZE) {
            @Override
            protected int sizeOf(String key, GroupMemberMgr groupInfo) {
                // A group with no loaded member list weighs 0 toward the limit.
                if(groupInfo ==null || groupInfo.getGroupInfo() ==null
                        || groupInfo.getGroupInfo().getMembers() == null)

                    return  0;
                return groupInfo.getMemberSize();
            }

            @Override
            public void trimToSize(int maxSize) {
                // LruCache throws IllegalStateException when its running size becomes
                // inconsistent, which can happen here because sizeOf reads the current member
                // count. Such an exception is swallowed and the trim stops.
                try {
                    super.trimToSize(maxSize);
                } catch (Exception e) {
                }
            }
        };

        // Registers the memory, database and network callbacks; the key returned identifies this
        // cache in later cachePool calls such as syncLocal.
        mGroupInfoCacheKey = new CachePool.CacheObjectBuilder<GroupMemberMgr>().
                enableInMemoryCache(getMemoryQuery(),getMemoryUpdate())
                .enableDatabase(getDbQuery(),getDbUpdate())
                .enableNetworkRequest(getNetworkRequest())
                .build(this);
    }

    private CacheObject.MemoryQuery<GroupMemberMgr> getMemoryQuery() {
        return new CacheObject.MemoryQuery<GroupMemberMgr>() {
            @Override
            public List<GroupMemberMgr> query(Object... vars) {
                // vars[0] must be the group id String; the result has zero or one element.
                String groupId = (String) vars[0];
                List<GroupMemberMgr> result = new ArrayList<>();

                synchronized (memoryLock) {
                    if (mLruCache.get(groupId) != null) {
                        result.add(mLruCache.get(groupId));
                    }
                    return result;
                }

            }
        };
    }

    private CacheObject.MemoryUpdate<GroupMemberMgr> getMemoryUpdate() {
        return new CacheObject.MemoryUpdate<GroupMemberMgr>() {
            @Override
            public void update(List<GroupMemberMgr> syncData, Object... vars) {
                synchronized (memoryLock) {

                    // Entries that are null or lack GroupInfo are skipped, leaving any cached copy
                    // in place.
                    for (GroupMemberMgr data : syncData) {
                        if (data == null || data.getGroupInfo() == null)
                            continue;
                        // A group over the limit would push size above 2000 after put, and
                        // trimming would empty the whole cache, so it is not kept in memory.
                        if(data.getMemberSize() > MAX_LRU_SIZE){
                            mLruCache.remove(data.getGroupInfo().groupId);
                            continue;
                        }
                        mLruCache.put(data.getGroupInfo().groupId, data);
                        LogUtil.d("GroupInfoCache.getMemoryUpdate() groupId = " + data.getGroupInfo().groupId);
                    }
                }
            }
        };
    }

    private CacheObject.DatabaseQuery<GroupMemberMgr> getDbQuery() {
        return new CacheObject.DatabaseQuery<GroupMemberMgr>() {
            @Override
            public List<GroupMemberMgr> query(Object... vars) {
                LogUtil.d("enterApp  query");
                // Builds a fresh GroupMemberMgr from the stored GroupInfo without putting it in
                // memory; returns an empty list when the group is not stored.
                String groupId = (String) vars[0];
                List<GroupMemberMgr> result = new ArrayList<>();
                IGroupInfoOperation operation = CocoSDK.get().imOrmMgr().getGroupInfoOperation();
                GroupInfo groupInfo = operation.getGroupInfo(groupId);
                if (groupInfo != null) {

                    result.add(new GroupMemberMgr(CocoSDK.get(),groupInfo));
                }
                return result;
            }
        };
    }

    private CacheObject.DatabaseUpdate<GroupMemberMgr> getDbUpdate() {
        return new CacheObject.DatabaseUpdate<GroupMemberMgr>() {
            @Override
            public void update(List<GroupMemberMgr> data, Object... vars) {
                // Only the first element is written; an empty list, or one whose first item lacks
                // GroupInfo, writes nothing.
                if (CollUtil.isEmpty(data) || data.get(0).getGroupInfo() == null)
                    return;
                LogUtil.d("GroupInfoCache.updateContactToDb()  data.size() " + data.size());
                CocoSDK.get().imOrmMgr().getGroupInfoOperation().updateGroupInfo(data.get(0).getGroupInfo());
            }
        };
    }

    public CacheObject.NetworkRequest getNetworkRequest() {
        return new CacheObject.NetworkRequest() {
            @Override
            public void request(final CachePool.OnCacheRequestCallBack cacheRequestCallBack, Object... vars) {
                // vars[0] is the local group id and vars[1] the caller's IResultListener; the
                // server call uses the id mapped by GroupManager.localIdToServerId.
                final String groupId = (String) vars[0];
                final String groupServerId = GroupManager.localIdToServerId(groupId);
                final IResultListener listener = (IResultListener)vars[1];
                // Ids ending in "serviceac" return before any request is made and before either
                // callback is invoked.
                if(groupId.endsWith("serviceac")) {//客服会话不从网络获取
                    return;
                }
                CocoSDK.get().imRequest().getGroupInfo(groupServerId, new IResultListener<GroupInfoResult>() {

                    @Override
                    public void onSuccess(GroupInfoResult groupInfoResult) {
                        Boolean  isSuccess =true;
                        if(groupInfoResult !=null){
                            // A non-null result becomes a GroupInfo for the current user. An open
                            // chat session for that group is refreshed, and the one-element list
                            // goes to syncLocal with the local id.
                            GroupInfo groupInfo = new GroupInfo(mCocoSDK.getUserInfo().getUid(), groupInfoResult);
                            List<GroupMemberMgr> list = new ArrayList<>();
                            list.add(new GroupMemberMgr(mCocoSDK,groupInfo));

                            if (CocoSDK.get().chatManager().containChatSession(groupInfo.groupId)) {
                                CocoSDK.get().chatManager().getChatSession(groupInfo.groupId).refreshChatSession(groupInfo);
                            }
                            LogUtil.d("GroupInfoCache.NetworkRequest.request() GroupId = " + groupServerId +",result GroupInfo = " +  groupInfo);
                            cachePool.syncLocal(mGroupInfoCacheKey, list, cacheRequestCallBack,groupId,listener,isSuccess);  //更新缓存
                            // Member details are fetched as a separate network step, only when the
                            // server result carries a group id.
                            if(groupInfoResult.getGroupId()!=null){
                                mCocoSDK.groupManager().getGroupMemberInfoFromNet(groupInfo,false);
                            }

                        }else{
                            LogUtil.d("  groupInfoResult = null ", groupId, "不需要更新");
                            // A null result finishes the request as a success with nothing to
                            // store.
                            cachePool.onRequestFinish(cacheRequestCallBack, groupId, listener, isSuccess);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtil.e("GroupInfoCache.NetworkRequest.request() onError() code = " + errorCode + ",msg = "+errorMsg + ", groupId  ="+groupId);
                        // Errors finish the request as failed and forward the server's code and
                        // message.
                        cachePool.onRequestFinish(cacheRequestCallBack, groupId, listener, false,errorCode,errorMsg);
                    }
                });

            }
        };
    }

}
