/*
 * Sends the signed-in user's requests to the IM server through a Retrofit proxy that init creates
 * and onLogout clears. Most public methods follow one pattern: take a request object from
 * NetHelper.getBaseReq, set the call's fields, then enqueue it with an adapter that forwards the
 * outcome to the caller's listener. A few calls can block, and those go through request, which
 * either enqueues or runs the call on the current thread. Server responses that carry Base64
 * protobuf messages pass through decode before reaching IMessageNet listeners. Only logout and
 * syncGroupMsgIndex check for a missing proxy, so every other method needs init to have run with
 * no onLogout since.
 */
package com.alveren.service.message.core.sdk;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.GetContactsReq;
import com.alveren.service.message.cmimlib.bean.nuc.GetUserInfosRes;
import com.alveren.service.message.cmimlib.bean.server.BaseReq;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupReq;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupResult;
import com.alveren.service.message.cmimlib.bean.server.GetContactInfoBriefReq;
import com.alveren.service.message.cmimlib.bean.server.GetContactReq;
import com.alveren.service.message.cmimlib.bean.server.GetFriendReq;
import com.alveren.service.message.cmimlib.bean.server.GetGroupInfoReq;
import com.alveren.service.message.cmimlib.bean.server.GetGroupListReq;
import com.alveren.service.message.cmimlib.bean.server.GetPersonOfflineMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetSpecificGroupMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetSpecificMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GroupEnableAnyoneReq;
import com.alveren.service.message.cmimlib.bean.server.GroupHistoryMessages;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoChangeReq;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.cmimlib.bean.server.GroupManagersReq;
import com.alveren.service.message.cmimlib.bean.server.GroupMembersChangeReq;
import com.alveren.service.message.cmimlib.bean.server.GroupSpaceReq;
import com.alveren.service.message.cmimlib.bean.server.GroupTopMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GroupVersionResult;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessageReq;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessages;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessagesReq;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.bean.server.InviteGroupMembersResult;
import com.alveren.service.message.cmimlib.bean.server.ModifyUserInfoReq;
import com.alveren.service.message.cmimlib.bean.server.MsgPushReq;
import com.alveren.service.message.cmimlib.bean.server.MsgWithdrawalReq;
import com.alveren.service.message.cmimlib.bean.server.OperaAcSessionReq;
import com.alveren.service.message.cmimlib.bean.server.OperateChatSessionReq;
import com.alveren.service.message.cmimlib.bean.server.ReadUnreadGroupInfoResult;
import com.alveren.service.message.cmimlib.bean.server.SearchCocoReq;
import com.alveren.service.message.cmimlib.bean.server.ServerUserInfoRes;
import com.alveren.service.message.cmimlib.bean.server.SetPushSwitchReq;
import com.alveren.service.message.cmimlib.bean.server.StartScreenDataRes;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexReq;
import com.alveren.service.message.cmimlib.bean.server.UpdateGroupMsgIndexRes;
import com.alveren.service.message.cmimlib.bean.server.WeChatTokenV2;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusReq;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffResp;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStatffReq;
import com.alveren.service.message.cmimlib.http.BaseCallBack;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.service.BaseCCallBack;
import com.alveren.service.message.cmimlib.http.service.BaseResultCallBack;
import com.alveren.service.message.cmimlib.http.service.ImRequestService;
import com.alveren.service.message.core.BaseRequest;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IMessageNetNDecodeMultipleResultListener;
import com.alveren.service.message.core.listener.IMessageNetNDecodeSingleResultListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.alveren.service.message.core.model.LaterProcessRequest;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineReq;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineRes;
import com.alveren.service.message.core.model.UserInfoRes;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The coco-server REST calls of the IM SDK (ImRequestService at Constant.WEBURL_1_2). Each call
 * fills its request body with the signed-in user (NetHelper.getBaseReq) and reports through the
 * given listener: BaseResultCallBack unwraps HttpResult (code "0" success, "401" logs out),
 * BaseCCallBack reports success only. Group ids here are server ids.
 */
public class IMRequest implements BaseRequest {

    /** Page size of the company contact list (contact-getUserInfoListByBusinessUnit). */
    static final int CONTACT_PAGE_SIZE = 500;

    /**
     * Set by init and cleared by onLogout. logout and syncGroupMsgIndex treat a null value as
     * signed out; the other methods dereference it directly.
     */
    private ImRequestService requestService;

    /**
     * Package-private, so only code in this package can create an instance, and init must follow
     * before any request.
     */
    IMRequest() {
    }

    /**
     * Builds the proxy from NetHelper.getAuthorNetClient for Constant.WEBURL_1_2 with TYPE_SERVER.
     * Calling it again replaces the proxy, so a later sign-in can rebuild it after onLogout.
     */
    public void init() {
        requestService = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, NetHelper.TYPE_SERVER).getRetrofit().create(ImRequestService.class);
    }

    @Override
    public void onLogout() {
        // With no proxy, logout reports success at once and syncGroupMsgIndex returns without
        // calling its listener.
        requestService = null;
    }

    /**
     * Runs the call on this thread when block is set (the callback has run when this returns),
     * otherwise queues it.
     */
    private static <T> void request(Call<T> call, Callback<T> callBack, boolean block) {
        // Not blocking: Retrofit runs the call in the background and calls the callback later, so
        // this returns at once.
        if (!block) {
            call.enqueue(callBack);
            return;
        }
        Response<T> response;
        try {
            // execute does the network I/O on the calling thread, so block must not be set on
            // Android's main thread, where network access is forbidden.
            response = call.execute();
        } catch (IOException e) {
            // A network IOException goes to onFailure, as it would through enqueue. Any other
            // exception thrown by execute propagates to the caller.
            callBack.onFailure(call, e);
            return;
        }
        // Every HTTP response, including error status codes, goes to onResponse; the callback
        // decides how to read it.
        callBack.onResponse(call, response);
    }

    private static String join(List<String> list) {
        // A null list becomes an empty string. For example, ["u1","u2"] becomes "u1,u2".
        return list == null ? "" : TextUtils.join(",", list);
    }

    private static String join(Long[] ids) {
        // Joins the ids with commas, so {101, 102, 105} becomes "101,102,105". A null element
        // appends "null", and ids itself must be non-null.
        StringBuilder sb = new StringBuilder();
        for (Long id : ids) {
            // A comma goes only before the second and later ids, so the result has no leading or
            // trailing separator.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * Messages arrive as Base64 (NO_WRAP) protobuf Message bytes; entries that do not parse are
     * skipped.
     */
    static List<MessageProtocol.Message> decode(List<String> msgDataList) {
        // Always returns a new mutable list, never null; a null input gives an empty list.
        List<MessageProtocol.Message> messages = new ArrayList<>();
        if (msgDataList == null) {
            return messages;
        }
        for (String item : msgDataList) {
            // Null or empty entries are skipped without decoding.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            try {
                // Base64.decode rejects malformed text with IllegalArgumentException, and
                // parseFrom rejects bad bytes with InvalidProtocolBufferException; both are
                // caught. Surviving messages keep their input order, so three entries of which one
                // is empty and one unparsable give a one-element list.
                messages.add(MessageProtocol.Message.parseFrom(Base64.decode(item, Base64.NO_WRAP)));
            } catch (Exception e) {
                // not a message; skipped
            }
        }
        return messages;
    }

    /**
     * 注销：销毁服务端token (user-destroyTokens)
     */
    public void logout(ICallListener listener) {
        // With no proxy there is no server session to end, so this counts as success. A null
        // listener is allowed here.
        if (requestService == null) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // Reads the user's token from NetHelper when the call is made. The token travels twice: as
        // the "_a=" string argument and inside the body.
        BaseReq req = NetHelper.getBaseReq(BaseReq.class);
        // the token it ends: the SDK clears its own before the call runs
        requestService.logout("_a=" + req.getToken(), req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    // ---------------------------------------------------------------- user / contacts

    public void modifyUserInfo(String portrait, String mainCompany, ICallListener listener) {
        // The portrait is always set, even when null. mainCompany is set only when non-null, so
        // passing null leaves that field at its default.
        ModifyUserInfoReq req = NetHelper.getBaseReq(ModifyUserInfoReq.class);
        req.setPortrait(portrait);
        if (mainCompany != null) {
            req.setMainCompany(mainCompany);
        }
        requestService.modifyUserInfo(req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    public void modifyUserMainCompany(String mainCompany, String mainCompanyType, ICallListener listener) {
        // Both company fields are set unconditionally, with null values passed through as is.
        ModifyUserInfoReq req = NetHelper.getBaseReq(ModifyUserInfoReq.class);
        req.setMainCompany(mainCompany);
        req.setMainCompanyType(mainCompanyType);
        requestService.modifyUserMainCompany(req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    public void setPushSwitch(String pushSwitch, String pageId, IResultListener<String> listener) {
        // pushSwitch is the only field set beyond the base request fields.
        SetPushSwitchReq req = NetHelper.getBaseReq(SetPushSwitchReq.class);
        req.setPushSwitch(pushSwitch);
        requestService.setPushSwitch(req).enqueue(new BaseResultCallBack<String>(listener, true));
    }

    public void alwaysPush(boolean alwaysPush, IResultListener<Object> listener) {
        // The flag goes into a MsgPushReq built on the signed-in user's base request.
        MsgPushReq req = NetHelper.getBaseReq(MsgPushReq.class);
        req.setAlwaysPush(alwaysPush);
        requestService.alwaysPush(req).enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    /**
     * The profiles (v1) of the given users (user-userInfo).
     */
    public void getUserInfo(List<String> uids, IResultListener<ArrayList<UserInfoRes>> listener) {
        // The uid list is sent as is, with no base request, so this method adds no user id or
        // token to the body.
        requestService.getUserInfo(uids).enqueue(new BaseResultCallBack<ArrayList<UserInfoRes>>(listener));
    }

    public void getUserInfoByUid(String uid, IResultListener<CocoUserInfo> listener) {
        // The looked-up uid travels as counterPartId; the user id in the base request is the
        // caller's own.
        GetContactInfoBriefReq req = NetHelper.getBaseReq(GetContactInfoBriefReq.class);
        req.setCounterPartId(uid);
        requestService.getUserInfoByUid(req).enqueue(new BaseResultCallBack<CocoUserInfo>(listener));
    }

    public void searchCoco(String cocoId, IResultListener<List<CocoUserInfo>> listener) {
        // The id goes out as cocoId to the getUserInfoListByUserName endpoint, and the listener
        // gets the returned list as is.
        SearchCocoReq req = NetHelper.getBaseReq(SearchCocoReq.class);
        req.setCocoId(cocoId);
        requestService.getUserInfoListByUserName(req).enqueue(new BaseResultCallBack<List<CocoUserInfo>>(listener));
    }

    /**
     * Staff and department search; the Cookie carries the user's token. The call is returned so
     * that a newer search can cancel it.
     */
    public Call<SearchStaffResp> searchStaffAndOrganizeV2(String keyword, Callback<SearchStaffResp> callback) {
        // uid copies the base request's own userId into a separate field. size reuses
        // CONTACT_PAGE_SIZE (500).
        SearchStatffReq req = NetHelper.getBaseReq(SearchStatffReq.class);
        req.setSearch_text(keyword);
        req.setUid(req.getUserId());
        req.setSize(CONTACT_PAGE_SIZE);
        Call<SearchStaffResp> call = requestService.searchStaffAndOrganizeV2("_a=" + req.getToken(), req);
        // The caller's callback is attached directly, not wrapped, so it sees raw Retrofit
        // responses. A cancelled call reaches its onFailure.
        call.enqueue(callback);
        return call;
    }

    public void getServerContactsInfo(String company, IResultListener<List<ServerUserInfoRes>> listener) {
        // Only company is added to the base request; the result list is passed through as
        // returned.
        GetContactReq req = NetHelper.getBaseReq(GetContactReq.class);
        req.setCompany(company);
        requestService.getServerUserInfo(req).enqueue(new BaseResultCallBack<List<ServerUserInfoRes>>(listener));
    }

    /**
     * All users of a business unit, fetched page by page; the listener gets the whole list once
     * the last (short) page has come.
     */
    public void getContacts(String businessUnit, boolean block, IResultListener<List<CocoUserInfo>> listener) {
        // Starts at page 1 with an empty accumulator. The same list is shared across every page
        // and finally handed to the listener.
        getContactsPage(businessUnit, 1, new ArrayList<CocoUserInfo>(), block, listener);
    }

    private void getContactsPage(final String businessUnit, final int page, final List<CocoUserInfo> all, final boolean block,
                                 final IResultListener<List<CocoUserInfo>> listener) {
        // Each page builds a fresh base request, so the user id and token are read again for every
        // page.
        GetContactsReq req = NetHelper.getBaseReq(GetContactsReq.class);
        req.setBusiness_unit(businessUnit);
        req.setCurrentPage(page);
        req.setPageSize(CONTACT_PAGE_SIZE);
        // With block set, each next page runs synchronously inside the previous page's onSuccess.
        // getContacts therefore returns only after the last page, and the stack grows by one call
        // per page. Without block, each page is enqueued from the previous page's callback. block
        // is also passed to the adapter's constructor.
        request(requestService.getUserInfoListByBusinessUnit(req), new BaseResultCallBack<GetUserInfosRes>(new IResultListener<GetUserInfosRes>() {
            @Override
            public void onSuccess(GetUserInfosRes res) {
                // Stop rule: 1200 users give pages of 500, 500 and 200, and the short third page
                // ends the loop with 1200 users. Exactly 1000 users need a third request, which
                // returns an empty or null list and ends the loop.
                List<CocoUserInfo> users = res.getUserInfos();
                if (users != null) {
                    all.addAll(users);
                }
                if (users == null || users.size() < CONTACT_PAGE_SIZE) {
                    // The listener receives the accumulator itself, which already holds every
                    // page.
                    listener.onSuccess(all);
                } else {
                    getContactsPage(businessUnit, page + 1, all, block, listener);
                }
            }

            @Override
            public void onError(int code, String reason) {
                // An error on any page discards the users collected so far; the listener gets only
                // onError.
                listener.onError(code, reason);
            }
        }, false, block), block);
    }

    public void getWorkStatus(String uid, IResultListener<WorkStatusInfo> listener) {
        // The uid is passed straight to the service, with no base request.
        requestService.getWorkStatus(uid).enqueue(new BaseResultCallBack<WorkStatusInfo>(listener, true));
    }

    public void getWorkStatusList(IResultListener<List<WorkStatusInfo>> listener) {
        // Sends an empty map as the body, so no user fields are added here.
        requestService.getWorkStatusList(new ArrayMap<String, Object>()).enqueue(new BaseResultCallBack<List<WorkStatusInfo>>(listener, true));
    }

    /**
     * deleteEnable clears the user's status (the grid's first entry means none); otherwise the
     * status workStatusId is set, with customDesc as its text.
     */
    public void updateWorkStatus(boolean deleteEnable, String customDesc, String workStatusId, IResultListener<String> listener) {
        if (deleteEnable) {
            // Removal sends no body, so customDesc and workStatusId are ignored.
            requestService.removeWorkStatus().enqueue(new BaseResultCallBack<String>(listener, true));
            return;
        }
        // WorkStatusReq is built with new rather than NetHelper.getBaseReq, so it carries only the
        // status id and text.
        requestService.updateWorkStatus(new WorkStatusReq(workStatusId, customDesc)).enqueue(new BaseResultCallBack<String>(listener, true));
    }

    // ---------------------------------------------------------------- friends

    public void getFriend(IResultListener<List<CocoUserInfo>> listener) {
        // The base request alone identifies the user whose friends are listed.
        BaseReq req = NetHelper.getBaseReq(BaseReq.class);
        requestService.getFriends(req).enqueue(new BaseResultCallBack<List<CocoUserInfo>>(listener));
    }

    public void addFriend(String friendUid, String remark, ICallListener listener) {
        // The friend's uid travels as counterPartId, and remark is set even when null.
        GetFriendReq req = NetHelper.getBaseReq(GetFriendReq.class);
        req.setCounterPartId(friendUid);
        req.setRemark(remark);
        requestService.addFriend(req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    /**
     * Answers a friend request: status "2" agrees, "3" refuses; entireMsgId is the request's
     * system message.
     */
    public void replayFriend(String friendUid, String status, String entireMsgId, ICallListener listener) {
        // status is sent unchecked, so values other than "2" and "3" reach the server as is.
        GetFriendReq req = NetHelper.getBaseReq(GetFriendReq.class);
        req.setCounterPartId(friendUid);
        req.setStatus(status);
        req.setEntireMsgId(entireMsgId);
        requestService.replayFriend(req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    // ---------------------------------------------------------------- groups

    /**
     * The user's groups changed since the last list (MyselfUserInfo.updateTime).
     */
    public void getGroups(boolean block, IResultListener<ChatSessionEntity.GroupListResult> listener) {
        // Reads the stored update time when the call is made, so the server returns only changes
        // since then. CocoSDK must already hold the user info.
        GetGroupListReq req = NetHelper.getBaseReq(GetGroupListReq.class);
        req.setUpdateTime(CocoSDK.get().getUserInfo().getUpdateTime());
        // block chooses the thread as in request and is also passed on to the adapter.
        request(requestService.getGroups(req), new BaseResultCallBack<ChatSessionEntity.GroupListResult>(listener, false, block), block);
    }

    public void getGroupInfo(String groupId, IResultListener<GroupInfoResult> listener) {
        // Only the group id is added to the base request.
        GetGroupInfoReq req = NetHelper.getBaseReq(GetGroupInfoReq.class);
        req.setGroupId(groupId);
        requestService.getGroupInfo(req).enqueue(new BaseResultCallBack<GroupInfoResult>(listener));
    }

    public void getGroupMembersCompleteInfo(String groupId, boolean block, IResultListener<GroupInfoResult> listener) {
        // Same body as getGroupInfo but a different endpoint, and it can run synchronously when
        // block is set.
        GetGroupInfoReq req = NetHelper.getBaseReq(GetGroupInfoReq.class);
        req.setGroupId(groupId);
        request(requestService.getGroupMembersCompleteInfo(req), new BaseResultCallBack<GroupInfoResult>(listener, false, block), block);
    }

    public void createGroup(String groupName, List<String> members, IResultListener<CreateGroupResult> listener) {
        // Members go out as a list here, while member changes send a comma-joined string.
        CreateGroupReq req = NetHelper.getBaseReq(CreateGroupReq.class);
        req.setGroupName(groupName);
        req.setMembers(members);
        requestService.createGroups(req).enqueue(new BaseResultCallBack<CreateGroupResult>(listener));
    }

    /**
     * Shared builder for the member-change calls. members is a comma-separated string, a single
     * id, or null as disbandGroup passes.
     */
    private GroupMembersChangeReq membersChangeReq(String groupId, String members) {
        GroupMembersChangeReq req = NetHelper.getBaseReq(GroupMembersChangeReq.class);
        req.setGroupId(groupId);
        req.setMembers(members);
        return req;
    }

    public void addGroupMember(String groupId, List<String> members, IResultListener<InviteGroupMembersResult> listener) {
        // A null list is sent as an empty string through join.
        requestService.inviteGroupMember(membersChangeReq(groupId, join(members))).enqueue(new BaseResultCallBack<InviteGroupMembersResult>(listener));
    }

    public void kickGroupMember(String groupId, List<String> members, ICallListener listener) {
        // The kicked ids are comma-joined the same way as for an invite.
        requestService.kickGroupMember(membersChangeReq(groupId, join(members))).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void joinGroup(String groupId, IResultListener<GroupVersionResult> listener) {
        // The member is the signed-in user, whose id is read from a second base request.
        requestService.joinGroupMember(membersChangeReq(groupId, NetHelper.getBaseReq(BaseReq.class).getUserId()))
                .enqueue(new BaseResultCallBack<GroupVersionResult>(listener, true));
    }

    public void quitGroup(String groupId, String memberId, ICallListener listener) {
        // memberId is passed as the members string without joining.
        requestService.quitGroup(membersChangeReq(groupId, memberId)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void changeOwner(String groupId, String newOwnerId, ICallListener listener) {
        // The new owner's id reuses the members field of the shared request.
        requestService.changeOwner(membersChangeReq(groupId, newOwnerId)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void disbandGroup(String groupId, ICallListener listener) {
        // Disbanding needs only the group id, so members stays null.
        requestService.disbandGroup(membersChangeReq(groupId, null)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void addManagers(String groupId, List<String> managers, ICallListener listener) {
        // Managers go out as a list, not a joined string.
        GroupManagersReq req = NetHelper.getBaseReq(GroupManagersReq.class);
        req.setGroupId(groupId);
        req.setManagers(managers);
        requestService.addManagers(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void removeManager(String groupId, List<String> managers, ICallListener listener) {
        // Same body as addManagers, sent to the removal endpoint.
        GroupManagersReq req = NetHelper.getBaseReq(GroupManagersReq.class);
        req.setGroupId(groupId);
        req.setManagers(managers);
        requestService.removeManager(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void updateGroupName(String groupId, String groupName, ICallListener listener) {
        // Only the name is set, so the description field keeps its default.
        GroupInfoChangeReq req = NetHelper.getBaseReq(GroupInfoChangeReq.class);
        req.setGroupId(groupId);
        req.setGroupName(groupName);
        requestService.updateGroupName(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void updateGroupDescription(String groupId, String description, ICallListener listener) {
        // Only the description is set, leaving the name field at its default.
        GroupInfoChangeReq req = NetHelper.getBaseReq(GroupInfoChangeReq.class);
        req.setGroupId(groupId);
        req.setDescription(description);
        requestService.updateGroupDescription(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    /**
     * Sets the group portrait (an uploaded url).
     */
    public void modifyGroupInfo(String groupId, String portrait, ICallListener listener) {
        // Only the portrait is set on the change request.
        GroupInfoChangeReq req = NetHelper.getBaseReq(GroupInfoChangeReq.class);
        req.setGroupId(groupId);
        req.setPortrait(portrait);
        requestService.modifyGroupInfo(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    /**
     * Group flags travel as "Y"/"N", as GroupInfo keeps them.
     */
    private static String yn(boolean enable) {
        // true becomes "Y" and false becomes "N".
        return enable ? "Y" : "N";
    }

    public void updateGroupSpace(String groupId, boolean open, ICallListener listener) {
        // open is sent as "Y" or "N" through yn.
        GroupSpaceReq req = NetHelper.getBaseReq(GroupSpaceReq.class);
        req.setGroupId(groupId);
        req.setGroupSpace(yn(open));
        requestService.updateGroupSpace(req).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    private GroupEnableAnyoneReq enableAnyoneReq(String groupId, boolean enable) {
        // Shared by the four setEnableAnyone calls, which differ only in the endpoint they hit.
        GroupEnableAnyoneReq req = NetHelper.getBaseReq(GroupEnableAnyoneReq.class);
        req.setGroupId(groupId);
        req.setEnable(yn(enable));
        return req;
    }

    public void setEnableAnyoneAtAll(String groupId, boolean enable, ICallListener listener) {
        // Each of these four setters sends the same body; the endpoint alone decides which group
        // flag changes.
        requestService.setEnableAnyoneAtAll(enableAnyoneReq(groupId, enable)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void setEnableAnyoneUpdateGroupName(String groupId, boolean enable, ICallListener listener) {
        requestService.setEnableAnyoneUpdateGroupName(enableAnyoneReq(groupId, enable)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void setEnableAnyoneUpdateDescription(String groupId, boolean enable, ICallListener listener) {
        requestService.setEnableAnyoneUpdateDescription(enableAnyoneReq(groupId, enable)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void setEnableAnyoneUpdateTopMsg(String groupId, boolean enable, ICallListener listener) {
        requestService.setEnableAnyoneUpdateTopMsg(enableAnyoneReq(groupId, enable)).enqueue(new BaseCCallBack<HttpResult<GroupVersionResult>>(listener));
    }

    public void updateGroupTopMsg(String groupId, String msgId, String groupTopMsg, IResultListener<Object> listener) {
        // All three fields are sent even when null.
        GroupTopMsgReq req = NetHelper.getBaseReq(GroupTopMsgReq.class);
        req.setGroupId(groupId);
        req.setMsgId(msgId);
        req.setGroupTopMsg(groupTopMsg);
        requestService.updateGroupTopMsg(req).enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    public void delGroupTopMsg(String msgId, String groupId, String groupTopMsg, IResultListener<Object> listener) {
        // Takes msgId before groupId, the reverse of updateGroupTopMsg, but fills the same fields.
        GroupTopMsgReq req = NetHelper.getBaseReq(GroupTopMsgReq.class);
        req.setGroupId(groupId);
        req.setMsgId(msgId);
        req.setGroupTopMsg(groupTopMsg);
        requestService.delGroupTopMsg(req).enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    /**
     * Read and unread members of one group message.
     */
    public void getReadUnreadList(String groupId, String entireMsgId, IResultListener<ReadUnreadGroupInfoResult> listener) {
        // The parameters go out under the keys "groupId" and "entireMsgId", with no base request.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("groupId", groupId);
        params.put("entireMsgId", entireMsgId);
        requestService.getReadUnreadGroupInfo(params).enqueue(new BaseResultCallBack<ReadUnreadGroupInfoResult>(listener));
    }

    // ---------------------------------------------------------------- messages

    /**
     * Withdraws a sent message: chatType "2" for a group (receiverId is the group), "1" for a
     * person.
     */
    public void messageWithdrawal(String receiverId, String entireMsgId, String chatType, Callback<HttpResult<Boolean>> callback) {
        MsgWithdrawalReq req = NetHelper.getBaseReq(MsgWithdrawalReq.class);
        // Only "2" selects the group field. Any other value, including null, treats receiverId as
        // a person.
        if (TextUtils.equals(chatType, "2")) {
            req.setGroupId(receiverId);
        } else {
            req.setCounterPartId(receiverId);
        }
        req.setEntireMsgId(entireMsgId);
        // The chatType string itself becomes withdrawMode.
        req.setWithdrawMode(chatType);
        // The callback is attached raw, so the caller reads HttpResult and its code itself.
        requestService.messageWithdrawal(req).enqueue(callback);
    }

    /**
     * Missing group messages by receive sequence id.
     */
    public void getLostGroupMessage(String groupId, Long[] rcvIds, IResultListener<HistoryMessages> listener) {
        // rcvIds must be non-null; for example {101, 102} becomes rvSeq "101,102".
        GetSpecificGroupMsgReq req = NetHelper.getBaseReq(GetSpecificGroupMsgReq.class);
        req.setGroupId(groupId);
        req.setRvSeq(join(rcvIds));
        requestService.getLostGroupMessages(req).enqueue(new BaseResultCallBack<HistoryMessages>(listener));
    }

    /**
     * Missing person messages: by receive sequence ids when given, else the range from start.
     */
    public void getLostPersonMessages(long start, long size, Long[] rcvIds, IResultListener<HistoryMessages> listener) {
        // A null or empty array falls through to the range request below.
        if (rcvIds != null && rcvIds.length > 0) {
            GetSpecificMsgReq req = NetHelper.getBaseReq(GetSpecificMsgReq.class);
            req.setRvSeq(join(rcvIds));
            requestService.getLostPersonMessages(req).enqueue(new BaseResultCallBack<HistoryMessages>(listener));
            return;
        }
        GetPersonOfflineMsgReq req = NetHelper.getBaseReq(GetPersonOfflineMsgReq.class);
        req.setStartSeq(start);
        // endSeq is start plus size, so start 40 and size 20 ask for 40 to 60.
        req.setEndSeq(start + size);
        requestService.getPersonHistoryMessages(req).enqueue(new BaseResultCallBack<HistoryMessages>(listener));
    }

    /**
     * Person messages with receive sequence ids startSeq..endSeq, decoded.
     */
    public void fetchPersonHistoryMessages(long startSeq, long endSeq, final IMessageNetNDecodeSingleResultListener listener) {
        // Same request as the range branch of getLostPersonMessages, but the listener receives
        // decoded messages instead of Base64 strings.
        GetPersonOfflineMsgReq req = NetHelper.getBaseReq(GetPersonOfflineMsgReq.class);
        req.setStartSeq(startSeq);
        req.setEndSeq(endSeq);
        requestService.getPersonHistoryMessages(req).enqueue(new BaseResultCallBack<HistoryMessages>(new IResultListener<HistoryMessages>() {
            @Override
            public void onSuccess(HistoryMessages historyMessages) {
                // decode turns a null data list into an empty result.
                listener.onSuccess(decode(historyMessages.getMsgDataList()));
            }

            @Override
            public void onError(int code, String reason) {
                listener.onError(code, reason);
            }
        }));
    }

    /**
     * Group messages of several ranges at once (msg-p2gHistoryMessages). The body maps each
     * group id to its Base64 messages.
     */
    public void fetchGroupHistoryMessages(List<HistoryMessageReq> ranges, final IMessageNetNDecodeMultipleResultListener listener) {
        // Each HistoryMessageReq is one group range; all of them go in a single request.
        HistoryMessagesReq req = NetHelper.getBaseReq(HistoryMessagesReq.class);
        req.setGroups(ranges);
        requestService.getGroupHistoryMessages(req).enqueue(new BaseResultCallBack<JsonObject>(new IResultListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                List<GroupHistoryMessages> result = new ArrayList<>();
                // Each key of the result object is a group id, and each one yields exactly one
                // GroupHistoryMessages entry.
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    List<String> msgDataList = new ArrayList<>();
                    // A value that is not an array still produces an entry, with no messages.
                    if (entry.getValue().isJsonArray()) {
                        JsonArray array = entry.getValue().getAsJsonArray();
                        for (JsonElement element : array) {
                            // Each element is taken in its string form and decoded later.
                            msgDataList.add(element.getAsString());
                        }
                    }
                    result.add(new GroupHistoryMessages(entry.getKey(), decode(msgDataList)));
                }
                listener.onSuccess(result);
            }

            @Override
            public void onError(int code, String reason) {
                listener.onError(code, reason);
            }
        }));
    }

    /**
     * Sends the local read/receive positions of the groups (and the person receive position),
     * gets the server's back.
     */
    public void syncGroupMsgIndex(long updateTime, List<UpdateGroupMsgIndexReq.GroupsMsgIndexListBean> groups, long p2pMsgIndex,
                                  IResultListener<UpdateGroupMsgIndexRes> listener) {
        // Signed out: returns without calling the listener, so a caller must not wait for a
        // callback.
        if (requestService == null) {
            return;
        }
        UpdateGroupMsgIndexReq req = NetHelper.getBaseReq(UpdateGroupMsgIndexReq.class);
        // The same request carries the update time, the per-group positions and the person
        // position.
        req.setUpdateTime(updateTime);
        req.setGroupsMsgIndexList(groups);
        req.setP2pMsgIndex(p2pMsgIndex);
        requestService.syncGroupMsgIndex(req).enqueue(new BaseResultCallBack<UpdateGroupMsgIndexRes>(listener));
    }

    // ---------------------------------------------------------------- sessions

    /**
     * Syncs a session setting to the user's other devices (user-synClient); synMode says which
     * (e.g. "41" un-tops a person session).
     */
    public void operateChatSession(String synMode, String counterPartId, String groupId, IResultListener<Object> listener) {
        // Both counterPartId and groupId are set, even when null.
        OperateChatSessionReq req = NetHelper.getBaseReq(OperateChatSessionReq.class);
        req.setSynMode(synMode);
        req.setCounterPartId(counterPartId);
        req.setGroupId(groupId);
        requestService.operateChatSession(req).enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    /**
     * Service-account sessions: type 1 top, 2 cancel top, 3 no disturb, 4 cancel no disturb.
     */
    public void operateAcChatSession(int type, List<String> serviceAccountIds, IResultListener<Object> listener) {
        // Built with new rather than NetHelper.getBaseReq, so only the service account ids are
        // sent.
        OperaAcSessionReq req = new OperaAcSessionReq();
        req.setOfficialServices(serviceAccountIds);
        Call<HttpResult<Object>> call;
        switch (type) {
            case 1:
                call = requestService.operaAcSessionTop(req);
                break;
            case 2:
                call = requestService.operaAcSessionCancelTop(req);
                break;
            case 3:
                call = requestService.operaAcSessionNonDisturb(req);
                break;
            // Any type other than 1, 2 or 3, such as 0 or 5, cancels no disturb.
            default:
                call = requestService.operaAcSessionCancelNonDisturb(req);
                break;
        }
        call.enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    /**
     * Delivery/read states of up to limit messages of the session with counterPartId sent from
     * sendTime on (msg-synOffLineMsg).
     */
    public void getMsgState(String counterPartId, int limit, long sendTime, IResultListener<List<MsgSysOfflineRes>> listener) {
        MsgSysOfflineReq req = NetHelper.getBaseReq(MsgSysOfflineReq.class);
        req.setCounterPartId(counterPartId);
        req.setLimit(limit);
        req.setSendTime(sendTime);
        requestService.getMsgState(req).enqueue(new BaseResultCallBack<List<MsgSysOfflineRes>>(listener));
    }

    /**
     * Marks (or unmarks) the sessions in request for later processing.
     */
    public void markForLater(LaterProcessRequest request, boolean isMark, IResultListener<Object> listener) {
        // isMark chooses the endpoint; the same request body goes to either.
        Call<HttpResult<Object>> call = isMark ? requestService.addMarkForLater(request) : requestService.cancelMarkForLater(request);
        call.enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    public void cancelAllMarkForLater(IResultListener<Object> listener) {
        // Sends no body; the call itself names the action.
        requestService.cancelAllMarkForLater().enqueue(new BaseResultCallBack<Object>(listener, true));
    }

    public void isPCOnline(IResultListener<Boolean> listener) {
        // The listener gets the Boolean as the adapter unwraps it.
        requestService.isPCOnline().enqueue(new BaseResultCallBack<Boolean>(listener));
    }

    // ---------------------------------------------------------------- other

    public void getEmotionGroupConfig(IResultListener<EmotionGroupConfig> listener) {
        // Uses BaseCallBack, typed on the response class itself, instead of BaseResultCallBack.
        requestService.getEmotionGroupConfig().enqueue(new BaseCallBack<EmotionGroupConfig>(listener));
    }

    public void getStartScreenData(IResultListener<StartScreenDataRes> listener) {
        // Handled by BaseCallBack, like the emotion config call.
        requestService.getStartScreenData().enqueue(new BaseCallBack<StartScreenDataRes>(listener));
    }

    /**
     * Counts a splash-screen view or button (viewType e.g. "PERSON_COUNT", "CLICK_SKIP").
     */
    public void startScreenAddView(String viewType, String startScreenId, final IResultListener<String> listener) {
        // The service takes startScreenId before viewType, the reverse of this method's order. On
        // success the listener gets only getData from the response.
        requestService.startScreenAddView(startScreenId, viewType).enqueue(new BaseCallBack<WeChatTokenV2>(new IResultListener<WeChatTokenV2>() {
            @Override
            public void onSuccess(WeChatTokenV2 res) {
                listener.onSuccess(res.getData());
            }

            @Override
            public void onError(int code, String reason) {
                listener.onError(code, reason);
            }
        }));
    }
}
