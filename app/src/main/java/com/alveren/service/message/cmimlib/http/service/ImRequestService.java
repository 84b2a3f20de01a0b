/*
 * Declares the HTTP endpoints an instant-messaging client calls: account binding and logout,
 * contacts, group administration, message history and sync, emoji collections, work status,
 * later-processing marks, the start screen, version checks and log upload. Retrofit builds the
 * implementation. Each method only describes a request and returns an unexecuted Call, which the
 * caller must execute or enqueue. Most replies arrive wrapped in HttpResult, while a few endpoints
 * return their own response beans directly. The methods share no state and need no call order
 * here, and where a session cookie is needed the caller passes it in as a parameter.
 */
package com.alveren.service.message.cmimlib.http.service;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.alveren.service.message.cmimlib.bean.network.CreateHostPlatformLogRequestBean;
import com.alveren.service.message.cmimlib.bean.network.LogUploadConfigInfoRes;
import com.alveren.service.message.cmimlib.bean.network.UploadNetWorkInfoRes;
import com.alveren.service.message.cmimlib.bean.nuc.GetContactsReq;
import com.alveren.service.message.cmimlib.bean.nuc.GetUserInfosRes;
import com.alveren.service.message.cmimlib.bean.server.BaseReq;
import com.alveren.service.message.cmimlib.bean.server.CollectionsResult;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupReq;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupResult;
import com.alveren.service.message.cmimlib.bean.server.FeedbackReq;
import com.alveren.service.message.cmimlib.bean.server.GetContactInfoBriefReq;
import com.alveren.service.message.cmimlib.bean.server.GetContactReq;
import com.alveren.service.message.cmimlib.bean.server.GetFriendReq;
import com.alveren.service.message.cmimlib.bean.server.GetGroupInfoReq;
import com.alveren.service.message.cmimlib.bean.server.GetGroupListReq;
import com.alveren.service.message.cmimlib.bean.server.GetGroupMsgIndexRes;
import com.alveren.service.message.cmimlib.bean.server.GetHistoryGroupMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetNewSessionMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetOneMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetPersonMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetPersonOfflineMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetSpecificGroupMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetSpecificMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GetUserInfoV3Req;
import com.alveren.service.message.cmimlib.bean.server.GroupEnableAnyoneReq;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoChangeReq;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.cmimlib.bean.server.GroupManagersReq;
import com.alveren.service.message.cmimlib.bean.server.GroupMembersChangeReq;
import com.alveren.service.message.cmimlib.bean.server.GroupMembersDepartmentResult;
import com.alveren.service.message.cmimlib.bean.server.GroupSpaceReq;
import com.alveren.service.message.cmimlib.bean.server.GroupTopMsgReq;
import com.alveren.service.message.cmimlib.bean.server.GroupVersionResult;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessages;
import com.alveren.service.message.cmimlib.bean.server.HistoryMessagesReq;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.bean.server.InviteGroupMembersResult;
import com.alveren.service.message.cmimlib.bean.server.LoginReq;
import com.alveren.service.message.cmimlib.bean.server.ModifyUserInfoReq;
import com.alveren.service.message.cmimlib.bean.server.MsgPushReq;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineReq;
import com.alveren.service.message.cmimlib.bean.server.MsgSysOfflineRes;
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
import com.alveren.service.message.cmimlib.bean.update.VersionUpgradeRes;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.alveren.service.message.core.model.LaterProcessRequest;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.UserInfoRes;
import com.alveren.service.message.core.model.UserInfoV3;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ImRequestService {


    //------------------------------------- 账户 ----------------------------------------------------

    /**
     * 使用微信token绑定coco用户
     */
    @POST("v3/user-bindTokens")
    Call<HttpResult<MyselfUserInfo>> bindTokensV3(@Body LoginReq request);

    /**
     * 使用微信token绑定coco用户（指定完整地址）
     */
    @POST
    Call<HttpResult<MyselfUserInfo>> newBindTokensV3(@Url String url, @Body LoginReq request);


    /**
     * 获取微信token
     */
    @GET("/gm-cmuop-api/wechat/getWechatToken")
    Call<WeChatTokenV2> getWeChatToken();

    /**
     * 使用微信token绑定coco用户（v5）
     */
    @POST("v5/user-bindTokens")
    Call<HttpResult<MyselfUserInfo>> bindTokensV5(@Body LoginReq request);

    /**
     * 用户反馈
     */
    @POST("user-feedback")
    Call<HttpResult<Object>> feedback(@Body FeedbackReq req);


    /**
     * 退出登录
     */
    @POST("user-destroyTokens")
    Call<HttpResult<Object>> logout(@Header("Cookie") String cookie, @Body BaseReq req);


    /**
     * 修改用户信息
     */
    @POST("user-updateUserInfo")
    Call<HttpResult<Object>> modifyUserInfo(@Body ModifyUserInfoReq req);


    /**
     * 推送开关
     */
    @POST("msg-pushSwitch")
    Call<HttpResult<String>> setPushSwitch(@Body SetPushSwitchReq req);


    /**
     * 查询日志上传配置（需要cookie）
     */
    @GET("/lappst/waltz/auth/v1/hostPlatform/user/config")
    Call<LogUploadConfigInfoRes> queryLogUploadConfig(@Header("Cookie") String cookie, @QueryMap ArrayMap<String, String> map);


    /**
     * 上传日志（已登录，需要cookie）
     */
    @POST("/lappst/waltz/auth/v1/hostPlatform/log")
    Call<UploadNetWorkInfoRes> uploadNetworkInfo(@Header("Cookie") String cookie, @Body CreateHostPlatformLogRequestBean body);


    //------------------------------------- 会话 ----------------------------------------------------

    /**
     * 用户群组列表
     */
    @POST("v3/user-getGroupList")
    Call<HttpResult<ChatSessionEntity.GroupListResult>> getGroups(@Body GetGroupListReq request);




    //------------------------------------- 好友 ----------------------------------------------------
    /**
     * 通过企业获取用户信息
     */
    @POST("contact-getUserInfoIdByCompany")
    Call<HttpResult<List<ServerUserInfoRes>>> getServerUserInfo(@Body GetContactReq req);

    /**
     * 刷新好友列表
     */
    @POST("contact-newGetFriendList")
    Call<HttpResult<List<CocoUserInfo>>> getFriends(@Body BaseReq req);


    /**
     * 增加好友
     */
    @POST("contact-friendRequest")
    Call<HttpResult<Object>> addFriend(@Body GetFriendReq req);

    /**
     * 处理好友请求
     */
    @POST("contact-handleFriendRequest")
    Call<HttpResult<Object>> replayFriend(@Body GetFriendReq req);


    /**
     * 删除好友
     */
    @POST("contact-deleteFriend")
    Call<HttpResult<Object>> deleteContact(@Body GetFriendReq req);




    //------------------------------------- 搜索 ----------------------------------------------------

    /**
     * 按用户名搜索用户
     */
    @POST("user-getUserInfoListByUserName")
    Call<HttpResult<List<CocoUserInfo>>> getUserInfoListByUserName(@Body SearchCocoReq req);


    //------------------------------------- 用户 ----------------------------------------------------

    /**
     * 搜索人或者组织
     */
    @POST("contact/cm_worklink_search/search")
    Call<SearchStaffResp> searchStaffAndOrganizeV2(@Header("Cookie") String cookie, @Body SearchStatffReq req);

    /**
     * 设置主企业
     */
    @POST("v3/user-updateMainCompany")
    Call<HttpResult<Object>> modifyUserMainCompany(@Body ModifyUserInfoReq req);

    /**
     * 根据ID获取用户信息
     */
    @POST("v3/user-getUserInfoListByUid")
    Call<HttpResult<ArrayList<UserInfoV3>>> getUserInfoListV3ByUid(@Body GetUserInfoV3Req req);

    /**
     * 获取用户主干信息
     */
    @POST("user-getUserInfoByUid")
    Call<HttpResult<CocoUserInfo>> getUserInfoByUid(@Body GetContactInfoBriefReq request);


    //------------------------------------- 群聊 ----------------------------------------------------

    /**
     * 获取群信息
     */
    @POST("v2/group-getGroupInfo")
    Call<HttpResult<GroupInfoResult>> getGroupInfo(@Body GetGroupInfoReq request);


    /**
     * 获取群成员信息
     */
    @POST("v2/group-getGroupMembersInfo")
    Call<HttpResult<GroupInfoResult>> getGroupMembersInfo(@Body GetGroupInfoReq request);

    /**
     * 获取群成员完整信息
     */
    @POST("v2/group-getGroupCompleteInfo")
    Call<HttpResult<GroupInfoResult>> getGroupMembersCompleteInfo(@Body GetGroupInfoReq request);

    /**
     * 获取群成员（按组织部门）
     */
    @POST("group-getGroupMemberBuOrg")
    Call<HttpResult<List<GroupMembersDepartmentResult>>> getGroupMemberBuOrg(@Body GetGroupInfoReq request);


    /**
     * 转让群主
     */
    @POST("v2/group-changeGroupOwner")
    Call<HttpResult<GroupVersionResult>> changeOwner(@Body GroupMembersChangeReq request);


    /**
     * 创建群
     */
    @POST("v2/group-createGroup")
    Call<HttpResult<CreateGroupResult>> createGroups(@Body CreateGroupReq request);

    /**
     * 解散群
     */
    @POST("v2/group-dismissGroup")
    Call<HttpResult<GroupVersionResult>> disbandGroup(@Body GroupMembersChangeReq req);

    /**
     * 群添加Managers
     */
    @POST("v2/group-addManager")
    Call<HttpResult<GroupVersionResult>> addManagers(@Body GroupManagersReq request);

    /**
     * 群移除Managers
     */
    @POST("v2/group-removeManager")
    Call<HttpResult<GroupVersionResult>> removeManager(@Body GroupManagersReq request);

    /**
     * 修改群名称
     */
    @POST("v2/group-updateGroupName")
    Call<HttpResult<GroupVersionResult>> updateGroupName(@Body GroupInfoChangeReq request);

    /**
     * 修改群简介
     */
    @POST("v2/group-updateGroupDescription")
    Call<HttpResult<GroupVersionResult>> updateGroupDescription(@Body GroupInfoChangeReq request);

    /**
     * 修改群信息
     */
    @POST("v2/group-modifyGroupInfo")
    Call<HttpResult<GroupVersionResult>> modifyGroupInfo(@Body GroupInfoChangeReq request);

    /**
     * 邀请群成员
     */
    @POST("v2/group-inviteGroupMembers")
    Call<HttpResult<InviteGroupMembersResult>> inviteGroupMember(@Body GroupMembersChangeReq request);

    /**
     * 踢出群成员
     */
    @POST("v2/group-removeGroupMember")
    Call<HttpResult<GroupVersionResult>> kickGroupMember(@Body GroupMembersChangeReq request);

    /**
     * 加入群聊
     */
    @POST("v2/group-joinGroup")
    Call<HttpResult<GroupVersionResult>> joinGroupMember(@Body GroupMembersChangeReq request);

    /**
     * 退出群组
     */
    @POST("v2/group-quitGroup")
    Call<HttpResult<GroupVersionResult>> quitGroup(@Body GroupMembersChangeReq request);

    /**
     * 更新群协作空间信息
     */
    @POST("v2/group-updateGroupSpace")
    Call<HttpResult<GroupVersionResult>> updateGroupSpace(@Body GroupSpaceReq request);

    /**
     * 开启/关闭 所有人权限 @全体成员
     */
    @POST("/coco-server/v2/group-enableAnyoneAtAll")
    Call<HttpResult<GroupVersionResult>> setEnableAnyoneAtAll(@Body GroupEnableAnyoneReq request);

    /**
     * 开启/关闭 所有人权限 修改群简介
     */
    @POST("v2/group-enableAnyoneUpdateDescription")
    Call<HttpResult<GroupVersionResult>> setEnableAnyoneUpdateDescription(@Body GroupEnableAnyoneReq request);

    /**
     * 开启/关闭 所有人权限 修改群名称
     */
    @POST("v2/group-enableAnyoneUpdateGroupName")
    Call<HttpResult<GroupVersionResult>> setEnableAnyoneUpdateGroupName(@Body GroupEnableAnyoneReq request);

    /**
     * 开启/关闭 所有人权限 修改群置顶消息
     */
    @POST("v2/group-enableAnyoneUpdateGroupTopMsg")
    Call<HttpResult<GroupVersionResult>> setEnableAnyoneUpdateTopMsg(@Body GroupEnableAnyoneReq request);

    /**
     * 修改群置顶消息
     */
    @POST("v2/group-updateGroupTopMsg")
    Call<HttpResult<Object>> updateGroupTopMsg(@Body GroupTopMsgReq request);

    /**
     * 删除群置顶消息
     */
    @POST("v2/group-deleteGroupTopMsg")
    Call<HttpResult<Object>> delGroupTopMsg(@Body GroupTopMsgReq request);


    /**
     * 查询指定的群消息
     */
    @POST("msg-getP2gSpecificMessage")
    Call<HttpResult<HistoryMessages>> getLostGroupMessages(@Body GetSpecificGroupMsgReq request);


    /**
     * 群历史消息
     */
    @POST("msg-getP2gHistoryMessage")
    Call<HttpResult<HistoryMessages>> getGroupMessages(@Body GetHistoryGroupMsgReq request);

    /**
     * 群历史消息
     */
    @POST("msg-p2gHistoryMessages")
    Call<HttpResult<JsonObject>> getGroupHistoryMessages(@Body HistoryMessagesReq request);

    /**
     * 群消息已读/未读详情
     */
    @GET("/coco-server/v2/msg-getP2gMessageStatusDetail")
    Call<HttpResult<ReadUnreadGroupInfoResult>> getReadUnreadGroupInfo(@QueryMap ArrayMap<String, String> params);

    // -----------------------------------------个人聊天 ------------------------------------

    /**
     * 查询指定的个人消息
     */
    @POST("msg-getP2pSpecificMessage")
    Call<HttpResult<HistoryMessages>> getLostPersonMessages(@Body GetSpecificMsgReq request);

    /**
     * 查询个人历史消息
     */
    @POST("msg-p2pHistoryMessages")
    Call<HttpResult<HistoryMessages>> getPersonHistoryMessages(@Body GetPersonOfflineMsgReq request);

    /**
     * 查询个人消息历史
     */
    @POST("msg-getP2pHistoryMessage")
    Call<HttpResult<HistoryMessages>> getPersonHistoryMessages(@Body GetPersonMsgReq reqMsg);

    /**
     * 查询个人会话消息
     */
    @POST("msg-getP2pSessionMsg")
    Call<HttpResult<HistoryMessages>> getNewPersonHistoryMessages(@Body GetNewSessionMsgReq request);


    /**
     * 消息撤回
     */
    @POST("msg-withdrawMsg")
    Call<HttpResult<Boolean>> messageWithdrawal(@Body MsgWithdrawalReq withdrawalReq);


    /**
     * 获取消息发送成功与否接口
     */
    @POST("msg-synOffLineMsg")
    Call<HttpResult<List<MsgSysOfflineRes>>> getMsgState(@Body MsgSysOfflineReq req);


    /**
     * 根据完整消息ID获取消息
     */
    @POST("msg-getByEntireMsgId")
    Call<HttpResult<List<String>>> getMsgByEntireMsgId(@Body GetOneMsgReq req);




    /**
     * 公众号会话免打扰
     */
    @POST("v2/official-service-management/nonDisturb")
    Call<HttpResult<Object>> operaAcSessionNonDisturb(@Body OperaAcSessionReq req);


    /**
     * 公众号会话取消免打扰
     */
    @POST("v2/official-service-management/cancelNonDisturb")
    Call<HttpResult<Object>> operaAcSessionCancelNonDisturb(@Body OperaAcSessionReq req);


    /**
     * 公众号会话置顶
     */
    @POST("v2/official-service-management/top")
    Call<HttpResult<Object>> operaAcSessionTop(@Body OperaAcSessionReq req);


    /**
     * 公众号会话取消置顶
     */
    @POST("v2/official-service-management/cancelTop")
    Call<HttpResult<Object>> operaAcSessionCancelTop(@Body OperaAcSessionReq req);




    //------------------------------------- 消息接口 ------------------------------------------------
    /**
     * 拉取消息索引
     */
    @POST("msg-getGroupMsgIndex")
    Call<HttpResult<GetGroupMsgIndexRes>> getGroupMsgIndex(@Body BaseReq userIdReq);


    /**
     * 更新消息索引
     */
    @POST("msg-updateMsgIndex")
    Call<HttpResult<UpdateGroupMsgIndexRes>> syncGroupMsgIndex(@Body UpdateGroupMsgIndexReq req);


    /**
     * 系统（工作）消息总推送接口
     */
    @POST("msg-alwaysPush")
    Call<HttpResult<Object>> alwaysPush(@Body MsgPushReq req);


    /**
     * 同步会话操作
     */
    @POST("user-synClient")
    Call<HttpResult<Object>> operateChatSession(@Body OperateChatSessionReq req);




    // -------------------------------------通讯录 ------------------------------------------------

    /**
     * 获取企业下所有子节点
     */
    @POST("contact-getUserInfoListByBusinessUnit")
    Call<HttpResult<GetUserInfosRes>> getUserInfoListByBusinessUnit(@Body GetContactsReq req);


    //------------------------------------- 我的电脑 --------------------------------------------------

    /**
     * 查询PC端是否在线
     */
    @GET("v2/userSession/isPCOnline")
    Call<HttpResult<Boolean>> isPCOnline();






    // ------------------------------------- 表情 ----------------------------------------------------


    /**
     * 获取我的收藏表情列表
     */
    @GET("v1/emoji/collections")
    Call<CollectionsResult> getCollections(@Query("offset") int offset, @Query("size") int size);

    /**
     * 收藏表情
     */
    @POST("v1/emoji/collections")
    Call<HttpResult<Object>> uploadCollections(@Body JSONArray req);

    /**
     * 删除收藏表情
     */
    @HTTP(method = "DELETE", path = "v1/emoji/collections", hasBody = true)
    Call<HttpResult<Object>> deleteCollection(@Body List<String> req);


    /**
     * 加载表情配置
     */
    @GET("/coco-server/v1/emoji/groups")
    Call<EmotionGroupConfig> getEmotionGroupConfig();


    // -------------------------------------工作状态 ------------------------------------------------
    /**
     * 工作状态列表
     */
    @GET("/coco-server/v1/status")
    Call<HttpResult<List<WorkStatusInfo>>> getWorkStatusList(@QueryMap ArrayMap<String, Object> params);

    /**
     * 获取用户的工作状态
     */
    @GET("v1/users/{userId}/status")
    Call<HttpResult<WorkStatusInfo>> getWorkStatus(@Path("userId") String userId);

    /**
     * 修改工作状态
     */
    @PUT("v1/users/status")
    Call<HttpResult<String>> updateWorkStatus(@Body WorkStatusReq request);

    /**
     * 删除工作状态
     */
    @DELETE("v1/users/status")
    Call<HttpResult<String>> removeWorkStatus();

    // -------------------------------------稍后处理 ------------------------------
    /**
     * 稍后处理 添加标记
     */
    @POST("v2/laterProcess/add")
    Call<HttpResult<Object>> addMarkForLater(@Body LaterProcessRequest request);

    /**
     * 稍后处理 取消标记
     */
    @POST("v2/laterProcess/cancel")
    Call<HttpResult<Object>> cancelMarkForLater(@Body LaterProcessRequest request);

    /**
     * 稍后处理 取消全部标记
     */
    @DELETE("v2/laterProcess/cancelAll")
    Call<HttpResult<Object>> cancelAllMarkForLater();




    // -------------------------------------程序启动页 ------------------------------------------------

    @GET("gm-cmuop-api/app/startScreen/v1/list")
    Call<StartScreenDataRes> getStartScreenData();

    /**
     * Both path values are URL-encoded before substitution, so a "/" inside startScreenId becomes
     * "%2F" and does not add a path segment. A null value for either one makes Retrofit throw when
     * the call is built, before any request is sent. This path has no leading slash, so it
     * resolves under the base URL's path. getWeChatToken uses "/gm-cmuop-api/..." and is rooted at
     * the host, so the two reach the same prefix only when the base URL has no path of its own.
     */
    @POST("gm-cmuop-api/app/startScreen/v1/addView/{startScreenId}/{buttonType}")
    Call<WeChatTokenV2> startScreenAddView(@Path("startScreenId") String startScreenId, @Path("buttonType") String buttonType);




    /**
     * 批量获取用户信息
     */
    @POST("user-userInfo")
    Call<HttpResult<ArrayList<UserInfoRes>>> getUserInfo(@Body List<String> userIds);



    //----------------------------------------   版本升级接口
    /**
     * 版本升级（未登录）
     */
    @GET("/lappst/waltz/unauth/v1/hostplatform/versionUpgrade")
    Call<VersionUpgradeRes> versionUpgrade(@QueryMap ArrayMap<String, String> map);

    /**
     * 版本升级（已登录）
     */
    @GET("/lappst/waltz/auth/v1/hostplatform/versionUpgrade")
    Call<VersionUpgradeRes> versionUpgradeByAunth(@Header("Cookie") String cookie, @QueryMap ArrayMap<String, String> map);

    /**
     * 上传日志（未登录）
     */
    @POST("/lappst/waltz/unauth/v1/hostPlatform/log")
    Call<UploadNetWorkInfoRes> upLoadLogByUnAuth(@Body CreateHostPlatformLogRequestBean bean);


    //----------------------------------------  支持撤回
    /**
     * 查询消息撤回权限
     */
    @GET("v1/withdrawals")
    Call<HttpResult<Boolean>> queryWithDrawAuth(@Header("Cookie") String cookie);


}
