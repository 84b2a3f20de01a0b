/*
 * Turns server group notifications (JSON payloads tagged with a type code) into local system
 * messages in the group chat, and applies each change to the stored group when the event is live
 * and newer than the group's last update. onReceiveGroupNotifyMsg reads the groupId, picks the
 * session, and drops duplicates. It then calls getFakeMsgFromMessage, which dispatches on the type
 * code to a per-event method. Each of those changes the GroupMemberMgr only when isHandle is true,
 * and renders text from the group_operate_tips array indexed by the NOTICE_ constants. The message
 * goes to the group ChatSession, then a group info refresh follows; for history messages it is
 * batched per group through updateGroupId.
 */
package com.alveren.service.message.core.fun.group;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.server.UpdateTopMsgBean;
import com.alveren.service.message.cmimlib.chat.ICGroupNotifySystemMsg;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupAddManagerBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupAddMemberMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupChangeCreate;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupDelMemberMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupDismissMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneAtAllBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateDescriptionBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateGroupNameBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupEnableAnyoneUpdateTopMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupInfoChangeMsgBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupManagersBean;
import com.alveren.service.message.cmimlib.chat.jsonbean.GroupMemberExitMsgBean;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.TopMsgBean;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.ImOrmMgr;
import com.alveren.service.message.core.util.CmImUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 群组信息Handler
 */

public class GroupMsgHandler implements ICGroupNotifySystemMsg.IGroupNotifyMsgListener {

    // 群成员变更订阅发送退群，解散群，踢人，邀请入群
    public static final int
    NOTICE_ADD_MEMBER = 0,
    NOTICE_DISMISS = 1,
    NOTICE_MEMBER_KICK = 2,
    NOTICE_OWNER_CHANG = 3,
    NOTICE_MEMBER_EXIT = 4,
    NOTICE_OWNER_ME = 5,
    NOTICE_CHANGE_NAME = 6,
    NOTICE_INVITE = 7,
    NOTICE_QC_ADD = 8,
    NOTICE_ENABLE_ANYONE_AT_ALL = 9,
    NOTICE_ENABLE_ANYONE_UPDATE_GROUP_NAME = 10,
    NOTICE_ENABLE_ANYONE_UPDATE_DESCRIPTION = 11,
    NOTICE_ADD_GROUP_MANAGERS = 12,
    NOTICE_REMOVE_GROUP_MANAGER = 13,
    NOTICE_UPDATE_GROUP_PICTURE = 14,
    NOTICE_YOU_ENABLE_GROUP_SPACE = 15,
    NOTICE_YOU_DISABLE_GROUP_SPACE = 16,
    NOTICE_ENABLE_GROUP_SPACE_BY_OWNER = 17,
    NOTICE_DISABLE_GROUP_SPACE_BY_OWNER = 18,
    NOTICE_ENABLE_GROUP_SPACE_BY_MANAGERS = 19,
    NOTICE_DISABLE_GROUP_SPACE_BY_MANAGERS = 20
    ;


    //群消息合并在一起
    private HashSet<String> updateGroupId = new HashSet<>();
    /**
     * SDK instance given to the constructor; it supplies the group manager, chat manager, ORM
     * operators and current user info used throughout, although a few helpers call CocoSDK.get()
     * instead.
     */
    private CocoSDK mCocoSDK;

    /**
     * Loads the localized template array on every call. The NOTICE_ constants are positions in
     * this array, so its resource order must match them; for example sysNotice[NOTICE_MEMBER_EXIT]
     * reads entry 4.
     */
    private String[] getSysNotice()
    {
        return ApplicationUtils.getResources().getStringArray(R.array.group_operate_tips);
    }


    /**
     * Only stores the SDK; the updateGroupId batch set starts empty for each new handler instance.
     */
    public GroupMsgHandler(CocoSDK cocoSDK){
        mCocoSDK = cocoSDK;
    }

    /**
     * Entry point for one notification; type is the code string dispatched in
     * getFakeMsgFromMessage. Steps run in a fixed order: parse groupId, decide isHandle, pick the
     * session, record the receive sequence, check for a duplicate, build and deliver the system
     * message, then refresh group info. Any exception aborts the rest and is only logged, so steps
     * already done (such as updateRcv) stay in effect.
     */
    @Override
    public void onReceiveGroupNotifyMsg(String type, ICMessage icMsg) {

        MessageProtocol.Message message = icMsg.getMessageBody();
        try {
            LogUtil.v("onReceiveGroupNotifyMsg    后台数据 getJsonContent = ",message.getJsonContent());
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // Parses into a generic map so the groupId and the presence of groupTopMsg can be read
            // before the event type's bean class is known.
            Map<String,Object> jsonObject = gson.fromJson(message.getJsonContent(),new TypeToken<Map<String,Object>>(){}.getType());
            String sessionID = "";
            // Only a JSON string counts; Gson reads a numeric groupId as a Double, which fails
            // instanceof, leaves sessionID empty and ends processing at the next check.
            if(jsonObject.containsKey("groupId") && jsonObject.get("groupId") instanceof String){
                sessionID = (String)jsonObject.get("groupId");
            }

            if(TextUtils.isEmpty(sessionID)){
                LogUtil.e("onReceiveGroupNotifyMsg    后台数据异常 getJsonContent = ",message.getJsonContent());
                return;
            }
            HandleGroupMsgResult handleGroupMsgResult = null;
            ICMessage fakeMsg = null;
            String groupId="";
            // The local form of the id is used for the update-time comparison below, while
            // sessionID stays in server form for the session lookup.
            String localSessionID = GroupManager.serverIdToLocalId(sessionID);
            // 当sendTime 大于 updateTime，必须要进行处理
            boolean isHandle = !ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_HISTORY) && sendTimeOverUpdateTime(localSessionID, message); //消息幂等;
            ChatSessionEntity sessionEntity;

            // Notifications delivered as P2P belong to the shared "groupsysmsg" session. The
            // rebuilt message, whose entireMsgId comes from the additional data, replaces message,
            // so the duplicate check and every later step use the new id.
            if(message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE){
                message = MessageProtocol.Message.newBuilder().mergeFrom(message).setEntireMsgId(MsgAdditionalDataUtil.processMsgAdditionalData(message)).build();
                sessionEntity = mCocoSDK.chatManager().getChatSession("groupsysmsg").getChatSessionEntity();
                //设置为非可见
                sessionEntity.setInVisible(true);
            }else {
                sessionEntity = mCocoSDK.chatManager().getGroupChatSession(sessionID).getChatSessionEntity();
            }

            // Runs before the duplicate check, so the session's receive sequence is updated even
            // for a message that is then dropped.
            sessionEntity.updateRcv(message.getRcvSeq(), message, true);
            //判断是否含有重复，会话id为空时同样不处理
            boolean isDuplicate = true;
            // isDuplicate starts true, so a session entity without an id is treated as a duplicate
            // and the notification is discarded.
            if (sessionEntity.id != null) {
                isDuplicate = mCocoSDK.imOrmMgr().getICMessageOperator().hasSame(sessionEntity.id, message.getRcvSeq(), message.getEntireMsgId());
            }
            if(isDuplicate){
                //数据重复
                LogUtil.e("isDuplicate   id =", sessionEntity.id, " ||  getRcvSeq =", message.getRcvSeq(), " ||  EntireMsgId ="
                        , message.getEntireMsgId());
                return;
            }else {
                // Only JSON content is converted; other content types are logged and return before
                // notifyGroupChange and the info refresh.
                if(message.getContentType() == MessageProtocol.ContentType.JSON_MESSAGE){
                    // localSessionID is passed as the fallback groupId. Every known type code
                    // overwrites it from the bean: local form for type 25, and the bean's raw
                    // groupId for the others. An unknown code keeps the fallback and yields a null
                    // message. isGroupNotice is true whenever the raw payload has a groupTopMsg
                    // key.
                    handleGroupMsgResult = getFakeMsgFromMessage(type, message,localSessionID,isHandle, jsonObject.containsKey("groupTopMsg"));
                    fakeMsg =handleGroupMsgResult.icMessage;
                    groupId = handleGroupMsgResult.groupId;
                    if(fakeMsg != null){
                        // The session is looked up by the groupId returned from the dispatcher,
                        // not by sessionID, so the message lands in the group session even for
                        // P2P-delivered notices.
                        ChatSession chatSession = mCocoSDK.chatManager().getGroupChatSession(groupId);
                        fakeMsg.setChatSessionEntity(chatSession.getChatSessionEntity());
                        // Copies the incoming message's type flags (such as TYPE_HISTORY) onto the
                        // system message, and hands over its handle listener, so downstream
                        // handling sees the same flags and callback.
                        fakeMsg.addMsgType(icMsg.getMsgType());
                        fakeMsg.setHandleListener(icMsg.getHandleListener());

                        chatSession.handleReceiveMsg(fakeMsg);
                    }else {
                        LogUtil.e("数据异常  icMessage = null ",message);
                    }
                    // Called whether or not a message was produced, so group listeners are
                    // notified even when a handler returned null.
                    mCocoSDK.groupManager().notifyGroupChange();
                }else {
                    LogUtil.e("getContentType   ", message.getContentType());
                    return;
                }
            }

            // 判断消息是否延迟,groupId处理成本地id
            if (!TextUtils.isEmpty(groupId) && sessionEntity.getLastRcvId() <= message.getRcvSeq()) {
                // History replays can carry many notices for one group. Each group is refreshed at
                // most once per handler instance, because entries are only ever added to
                // updateGroupId here. Live messages refresh every time.
                if(ICMessageType.hasType(icMsg.getMsgType(), ICMessageType.TYPE_HISTORY)){
                    // 合并统一更新
                    if(!updateGroupId.contains(groupId)){
                        updateGroupId.add(groupId);
                        mCocoSDK.groupManager().updateGroupInfo(GroupManager.serverIdToLocalId(groupId));
                    }
                }else {
                    mCocoSDK.groupManager().updateGroupInfo(GroupManager.serverIdToLocalId(groupId));
                }
                LogUtil.e("updateGroupInfo  groupId = ", groupId);

            } else {
                LogUtil.e("  groupId = ", groupId);
            }

        } catch (Exception e){
            LogUtil.e("  onReceiveGroupNotifyMsg    e =",e.getMessage());
        }

    }

    /**
     * Maps a type code to its bean class and per-event method, then wraps the resulting message
     * and group id. Each branch also records the operator's user id on the message through
     * setOperatorId, which ignores a null message. Codes outside the listed ones leave icMessage
     * null and return the groupId argument unchanged.
     */
    private HandleGroupMsgResult getFakeMsgFromMessage(String type, MessageProtocol.Message msg, String groupId, boolean isHandle, boolean isGroupNotice) {
        ICMessage icMessage = null;
        if (TextUtils.equals(type, "27")) {
            //添加群组
            GroupAddMemberMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupAddMemberMsgBean.class);
            groupId = msgBean.getGroupId();
            icMessage =  addGroup(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getInviter().getUserId());

        }else if (TextUtils.equals(type, "25")){
            //消息为25时，群解散
            GroupDismissMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupDismissMsgBean.class);
            // Unlike the other branches, this one converts the id to local form here, because
            // removeGroup takes the id directly rather than the bean.
            groupId = GroupManager.serverIdToLocalId(msgBean.getGroupId());
            icMessage =  removeGroup(groupId, msg, isHandle);
            setOperatorId(icMessage, msgBean.getUserId());

        }else if (TextUtils.equals(type, "28")){
            //消息为28时，有成员群被踢
            GroupDelMemberMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupDelMemberMsgBean.class);
            groupId = msgBean.getGroupId();
            icMessage = deleteMember(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getOperator().getUserId());
        }else if (TextUtils.equals(type, "29")){
            //消息为29时，有成员退群
            GroupMemberExitMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupMemberExitMsgBean.class);
            groupId = msgBean.getGroupId();
            icMessage = exitMember(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getUserId());
        }else if (TextUtils.equals(type, "26")) {
            //消息为26时，群聊信息变更
            GroupInfoChangeMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupInfoChangeMsgBean.class);
            groupId = msgBean.getGroupId();
            icMessage = changeGroupInfo(msgBean, msg, isHandle, isGroupNotice);
            setOperatorId(icMessage, msgBean.getUserId());
            // Every group-info change, with or without a message, triggers a session state
            // snapshot refresh with null arguments.
            mCocoSDK.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(null, false, null);


        }else if (TextUtils.equals(type, "30")) {
            // 群主变更
            GroupChangeCreate msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupChangeCreate.class);
            groupId = msgBean.getGroupId();
            icMessage = changeOwner(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getCreater());

        }else if (TextUtils.equals(type, "31")) {
            // 添加管理员
            GroupAddManagerBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupAddManagerBean.class);
            groupId = msgBean.getGroupId();
            icMessage = addManagers(msgBean, msg, isHandle);
            // For manager changes the operator id is set only when the modifying user's name
            // equals the current user's name, and then it is the current user's uid; otherwise the
            // message keeps no operator id.
            if(TextUtils.equals(msgBean.getModifiedUsername(), CocoSDK.get().getUserInfo().getName()))
            {
                setOperatorId(icMessage, CocoSDK.get().getUserInfo().getUid());
            }

        }else if (TextUtils.equals(type, "32")) {
            // 移除管理员
            GroupManagersBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupManagersBean.class);
            groupId = msgBean.getGroupId();
            icMessage = removeManagers(msgBean, msg, isHandle);
            if(TextUtils.equals(msgBean.getModifiedUsername(), CocoSDK.get().getUserInfo().getName()))
            {
                setOperatorId(icMessage, CocoSDK.get().getUserInfo().getUid());
            }

        }else if (TextUtils.equals(type, "33")) {
            // 允许@所有人
            GroupEnableAnyoneAtAllBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupEnableAnyoneAtAllBean.class);
            groupId = msgBean.getGroupId();
            icMessage = enableAnyoneAtAll(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getOperator());

        }else if (TextUtils.equals(type, "34")) {
            // 允许修改群聊名称
            GroupEnableAnyoneUpdateGroupNameBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupEnableAnyoneUpdateGroupNameBean.class);
            groupId = msgBean.getGroupId();
            icMessage = enableAnyoneUpdateGroupName(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getOperator());

        }else if (TextUtils.equals(type, "35")) {
            // 允许修改群聊描述
            GroupEnableAnyoneUpdateDescriptionBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupEnableAnyoneUpdateDescriptionBean.class);
            groupId = msgBean.getGroupId();
            icMessage = enableAnyoneUpdateDescription(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getOperator());

        }else if (TextUtils.equals(type, "36")) {
            // 允许修改群置顶消息
            GroupEnableAnyoneUpdateTopMsgBean msgBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(), GroupEnableAnyoneUpdateTopMsgBean.class);
            groupId = msgBean.getGroupId();
            icMessage = enableAnyoneUpdateTopMsg(msgBean, msg, isHandle);
            setOperatorId(icMessage, msgBean.getOperator());

        }
        HandleGroupMsgResult handleGroupMsgResult = new HandleGroupMsgResult( groupId, icMessage );
        return handleGroupMsgResult;
    }

    /**
     * Needed because several handlers return null when the group is not loaded locally.
     */
    private void setOperatorId(ICMessage icMessage, String operatorId) {
        if(icMessage != null){
            icMessage.setOperatorId(operatorId);
        }
    }

    /**
     * 添加一条系统消息
     */
    private ICMessage addSysMsg(String groupId, MessageProtocol.Message msg, String txt) {
        // Group notices keep the server's entireMsgId and receive sequence. P2P notices take their
        // id from the additional data and use receive sequence 0, since they do not belong to the
        // group's sequence. The groupId argument is not read in this body.
        if(msg.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE){
            return getFakeMsg(msg.getSendTime(), txt, MsgAdditionalDataUtil.processMsgAdditionalData(msg), 0, msg);
        }

        return getFakeMsg(msg.getSendTime(), txt, msg.getEntireMsgId(), msg.getRcvSeq(),  msg);

    }

    /**
     * Builds an unread, received message whose body copies the protocol message with targetRcvSeq
     * cleared. It carries the rendered notice as its text, is flagged TYPE_SYS, and its time,
     * receive id and message id come from the arguments.
     */
    private ICMessage getFakeMsg(long time, String txt, String entireMsgId,long rcvSeq, MessageProtocol.Message message) {
        ICMessage.Builder msgBuilder = new ICMessage.Builder().setMessageState(ICMessageState.UNREADED).setMessageType(-1).
                setMessageDirection(ICMessageDirection.RECV).setMessageBoy(MessageProtocol.Message.newBuilder(message).clearTargetRcvSeq().build());
        ICMessage fakeMsg = msgBuilder.build();
        fakeMsg.setTextMessage(txt);
        fakeMsg.setTime(time);
        fakeMsg.setRcvId(rcvSeq);
        fakeMsg.setMsgId(entireMsgId);
        fakeMsg.addMsgType(ICMessageType.TYPE_SYS);
        return fakeMsg;
    }

    /**
     * Sorts the invitees into three cases: the inviter appearing among them (isInvite), the
     * current user (isJoin), and everyone else, whose nicknames are joined with a full-width
     * comma. For example, invitees [A (the inviter), me, B, C] give isInvite and isJoin true and
     * memberName "B，C". Every invitee also becomes a GroupMemberInfo for the stored member list.
     */
    private ICMessage addGroup(GroupAddMemberMsgBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());
        ICMessage fakeMsg;
        GroupMemberMgr mgr;
        String[] sysNotice = getSysNotice();
        if (mCocoSDK.getUserInfo() == null) {
            LogUtil.e("   程序出错  UserInfo == null");
        }
        String userId = mCocoSDK.getUserInfo().getUid();
        List<GroupMemberInfo> memberInfoList = new ArrayList<>();
        boolean isJoin = false;
        boolean isInvite = false;
        StringBuffer memberName = new StringBuffer();
        for (GroupAddMemberMsgBean.Invitee invitee : msgBean.getInvitee()) {
            GroupMemberInfo info = new GroupMemberInfo();
            info.setMemberId(invitee.getUserId());
            info.setNickname(invitee.getNickname());
            info.setUserName(invitee.getUserName());
            info.setPortraitUrl( invitee.getPortraitUrl());
            memberInfoList.add(info);
            if(TextUtils.equals(invitee.getUserId(), msgBean.getInviter().getUserId())){
                isInvite = true;
            }else if (TextUtils.equals(invitee.getUserId(), userId)){
                isJoin = true;
            } else {
                if(memberName.length() != 0){
                    memberName.append("，");
                }
                memberName.append(invitee.getNickname());
            }
        }

        // On a handled event, an unknown group is created from the bean with only the invitees as
        // members and valid "Y". A known group gets its name, creator, validity and members
        // updated. The group is then saved through updateGroupInfo, and flag 2 is removed from its
        // chat session.
        if (isHandle) {
            mgr = mCocoSDK.groupManager().getGroup(id);
            if (mgr == null) {
                GroupInfo info = new GroupInfo();
                info.groupName = msgBean.getGroupName();
                info.creator = msgBean.getCreater();
                info.groupId = id;
                info.setMembers(memberInfoList);
                info.valid = "Y";
                mgr = new GroupMemberMgr(mCocoSDK, info);
            } else {
                mgr.updateGroupName(msgBean.getGroupName());
                String creater = msgBean.getCreater();
                mgr.updateGroupValid("Y");
                mgr.updateGroupAuthor(creater);
                mgr.updateGroupMembers(memberInfoList);
            }

            mCocoSDK.groupManager().updateGroupInfo(id, mgr, null);
            ChatSession chatSession = mCocoSDK.chatManager().getGroupChatSession(id);
            chatSession.delFlag(2);

        }

        // The text is chosen after the state update and depends only on the flags computed above,
        // so history replays still show the correct notice.
        fakeMsg = getAddGroupIcMessage(msgBean, msg, id, sysNotice, userId, isJoin, isInvite, memberName);

        return fakeMsg;
    }

    private ICMessage getAddGroupIcMessage(GroupAddMemberMsgBean msgBean, MessageProtocol.Message msg,
                                           String id, String[] sysNotice, String userId, boolean isJoin, boolean isInvite, StringBuffer memberName) {
        ICMessage fakeMsg;
        // Checks run in order. First, if the inviter is among the invitees and is not the creator,
        // the NOTICE_QC_ADD text with the inviter's name is used. Next, if the current user is the
        // inviter, the NOTICE_INVITE text listing the others is used. Otherwise the
        // NOTICE_ADD_MEMBER text names the inviter and the added members.
        if(isInvite == true  && !TextUtils.equals(msgBean.getCreater(), msgBean.getInviter().getUserId())){
            fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_QC_ADD], msgBean.getInviter().getNickname()));
        }else {
            if (TextUtils.equals(msgBean.getInviter().getUserId(), userId)) {
                fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_INVITE], memberName));
            } else {
                if (isJoin == true) {
                    String nameString = "" ;
                    // Puts the localized "you" before the other names. With memberName "B" the
                    // second argument becomes "you，B"; with no other names it is just "you".
                    if(TextUtils.isEmpty(memberName)){
                        nameString = ApplicationUtils.getResources().getString(R.string.you);
                    }else {
                        nameString = ApplicationUtils.getResources().getString(R.string.you) + "，";
                    }
                    // The session state snapshot is refreshed only in the case where the current
                    // user was added.
                    mCocoSDK.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(null, false, null);
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_ADD_MEMBER], msgBean.getInviter().getNickname(), nameString + memberName));

                } else {
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_ADD_MEMBER], msgBean.getInviter().getNickname(), memberName));
                }

            }
        }
        return fakeMsg;
    }

    /**
     * The id is already in local form. The notice names either the system manager or the group
     * owner, depending on the ADMIN_BEHAVIOR flag in the payload. It is built before the group is
     * invalidated with code 2, and the invalidation runs only when isHandle is true.
     */
    private ICMessage removeGroup(String id, MessageProtocol.Message msg, boolean isHandle) {
        String[] sysNotice = getSysNotice();

        ICMessage fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_DISMISS], isFromSystemManager(msg) ? ApplicationUtils.getApplicationContext().getString(R.string.system_manager) :  ApplicationUtils.getApplicationContext().getString(R.string.group_owner)));//群已被解散
        if(isHandle){
            mCocoSDK.groupManager().invalidGroup(id, 2);
        }
        return fakeMsg;
    }

    /**
     * The removed member is operator.getMember(), and that member is named in the notice: "you"
     * when it is the current user. The state change runs first, so the visibility check below sees
     * the updated group.
     */
    private ICMessage deleteMember(GroupDelMemberMsgBean msgBean, MessageProtocol.Message msg, boolean isHandle){
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());
        String[] sysNotice = getSysNotice();
        ICMessage fakeMsg;
        if (isHandle) {
            invalidGroupAndRemoveMember(msgBean, msg, id);
        }
        if (TextUtils.equals(mCocoSDK.getUserInfo().getUid(), msgBean.getOperator().getMember().getUserId())) {
            String name = ApplicationUtils.getResources().getString(R.string.you);
            fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_MEMBER_KICK], name));
        } else {
            fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_MEMBER_KICK], msgBean.getOperator().getMember().getNickname()));

            // Another member's removal is hidden (TYPE_INVISIBLE) when the group is no longer
            // loaded or the current user is neither owner nor manager, so only owners and managers
            // see it.
            boolean isShowToast = !mCocoSDK.groupManager().containGroup(id) || (!mCocoSDK.groupManager().getGroup(id).isGroupAuthor() && !mCocoSDK.groupManager().getGroup((id)).isGroupManager());
            if (isShowToast){
                fakeMsg.addMsgType(ICMessageType.TYPE_INVISIBLE);
            }
        }
        return fakeMsg;
    }

    /**
     * If the current user was removed, the group is invalidated with code 1, and only for P2P
     * delivery. Otherwise the group name is refreshed and the removed member is dropped from the
     * loaded group; nothing happens if the group is not loaded.
     */
    private void invalidGroupAndRemoveMember(GroupDelMemberMsgBean msgBean, MessageProtocol.Message msg,String id) {
        if (TextUtils.equals(mCocoSDK.getUserInfo().getUid(), msgBean.getOperator().getMember().getUserId())) {
            if(msg.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                mCocoSDK.groupManager().invalidGroup(id, 1);
            }
        } else {
            GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
            if (mgr != null) {
                mgr.updateGroupName(msgBean.getGroupName());
                mgr.removeMembers(msgBean.getOperator().getMember().getUserId());
            }
        }
    }

    /**
     * Updates the stored creator from the bean and then either invalidates the group (the current
     * user left) or removes the leaving member. Both steps run only when handled and the group is
     * loaded.
     */
    private ICMessage exitMember(GroupMemberExitMsgBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());
        ICMessage fakeMsg ;
        String userId = mCocoSDK.getUserInfo().getUid();
        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        if(isHandle){
            if (mgr != null) {
                if (TextUtils.equals(userId, msgBean.getUserId())) {
                    mgr.updateGroupAuthor(msgBean.getCreater());
                    mCocoSDK.groupManager().invalidGroup(id, 1);
                } else {
                    mgr.updateGroupAuthor(msgBean.getCreater());
                    mgr.removeMembers(msgBean.getUserId());
                }
            }

        }
        // Computed after the state change. It is true when someone else left and the current user
        // is not owner or manager of a still-loaded group. In that case null is returned, so
        // neither the exit notice nor an owner-change notice is delivered.
        boolean isShowToast = !TextUtils.equals(mCocoSDK.getUserInfo().getUid(), msgBean.getUserId()) && (!mCocoSDK.groupManager().containGroup(id) || (!mCocoSDK.groupManager().getGroup(id).isGroupAuthor() && !mCocoSDK.groupManager().getGroup(id).isGroupManager()));

        String[] sysNotice = getSysNotice();
        fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_MEMBER_EXIT], msgBean.getNickname() ));

        // The stored group info is read after any update, so the creator name lookup below uses
        // the current member list.
        GroupInfo info = mCocoSDK.imOrmMgr().getGroupInfoOperation().getGroupInfo(id);
        if (isShowToast){
            return null;
        }
        // 处理群主变更
        if(info != null && msgBean.getCreater() != null){
            // Moving the send time back by one keeps the owner-change notice ordered before the
            // exit notice: an exit sent at 5000 yields an owner notice at 4999.
            MessageProtocol.Message newMsg = MessageProtocol.Message.newBuilder().mergeFrom(msg).setSendTime(msg.getSendTime() - 1).build();
            ICMessage icMessage = null;
            if (!TextUtils.equals(msgBean.getCreater(), userId)){
                //新群主不是自己
                String creatorName = "";
                // The new owner's nickname comes from the stored members; if no member matches,
                // the template gets an empty name.
                for(GroupMemberInfo item : info.getMembers()){
                    if(TextUtils.equals(item.getMemberId(),msgBean.getCreater())){
                        creatorName = item.getNickname();
                        break;
                    }
                }
                icMessage = addSysMsg(id, newMsg, String.format(sysNotice[NOTICE_OWNER_CHANG], creatorName));
            }else {//自己
                icMessage = addSysMsg(id, newMsg, String.format(sysNotice[NOTICE_OWNER_ME],info.groupName));
            }
            ChatSession session = mCocoSDK.chatManager().getGroupChatSession(id);
            icMessage.setChatSessionEntity(session.getChatSessionEntity());
            session.handleReceiveMsg(icMessage);
        }

        return fakeMsg;
    }

    // 注意icMessage是否为空
    private ICMessage changeGroupInfo(GroupInfoChangeMsgBean msgBean, MessageProtocol.Message msg, boolean isHandle, boolean isGroupNotice) {
        // Returns null without any change when the group is not loaded. The text is built first: a
        // pin or unpin notice when the payload carries groupTopMsg, otherwise a name, portrait or
        // group-space notice. State changes follow only when handled.
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());
        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        ICMessage fakeMsg = null;
        String[] sysNotice = getSysNotice();
        if (mgr == null) {
            LogUtil.e("数据异常  mgr == null");
            return null;
        }
        if (isGroupNotice) {
            fakeMsg = getTopMsgIcMessage(msgBean, msg);
        } else {
            fakeMsg = getChangeGroupInfoIcMessage(msgBean, msg, id, mgr, sysNotice, fakeMsg);
        }
        if (isHandle) {
            ChatSession chatSession = mCocoSDK.chatManager().getGroupChatSession(id);
            ChatSessionEntity sessionEntity = null;
            if (chatSession != null) {
                sessionEntity = chatSession.getChatSessionEntity();
            }
            // A non-empty new name is also written to the chat session's display name. A non-empty
            // portrait is written there too, and the session is saved so the session list shows
            // the new values.
            if(!TextUtils.isEmpty(msgBean.getGroupName())){
                mgr.updateGroupName(msgBean.getGroupName());
                // 群名称变更也顺带更新会话信息
                if (sessionEntity != null) {
                    sessionEntity.setToUserNickname(msgBean.getGroupName());
                    if (!TextUtils.isEmpty(msgBean.getPortrait())) {
                        sessionEntity.setToUserPortrait(msgBean.getPortrait());
                    }
                    mCocoSDK.imOrmMgr().getChatSessionOperator().updateChatSession(sessionEntity);
                }
            }
            // Any non-null description is stored, including an empty string, which clears it.
            if(msgBean.getDescription() != null){
                mgr.updateDescription(msgBean.getDescription());
            }
            // The stored pinned message, kept as JSON under the local group id, is compared by
            // stick time. An older update is ignored: with stored 200 and incoming 150 the method
            // returns at once, while an equal time proceeds. Valid "N" clears the pin and removes
            // the stored entry. These early returns also skip updatePortrait.
            if (isGroupNotice) {
                String json = CocoKV.getTopMsgMMKv().getString(id, "");
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                UpdateTopMsgBean updateGroupNoticeBean = gson.fromJson(msgBean.getGroupTopMsg(), UpdateTopMsgBean.class);
                if(!TextUtils.isEmpty(json)) {
                    TopMsgBean topMsgBean = gson.fromJson(json, TopMsgBean.class);
                    if (topMsgBean.getStickTime() > updateGroupNoticeBean.getStickTime()) {
                        return fakeMsg;
                    }
                }
                if (TextUtils.equals(updateGroupNoticeBean.getValid() , "N")) {
                    mgr.updateGroupTopMsg("", "");
                    //需要从MMKV当中删除
                    CocoKV.getTopMsgMMKv().remove(id);
                    return fakeMsg;
                }
                mgr.updateGroupTopMsg(msgBean.getGroupTopMsg(), updateGroupNoticeBean.getStickUserId());
                // The pinned message arrives as a Base64 protocol message. If parsing fails, only
                // a stack trace is printed, and the group's top message stays updated from the
                // line above.
                byte[] data = Base64.decode(updateGroupNoticeBean.getMessage(), Base64.NO_WRAP);
                try {
                    MessageProtocol.Message topMsgProto = MessageProtocol.Message.parseFrom(data);
                    // Uses the session looked up above; the resulting message supplies the type
                    // and time for the stored summary.
                    ICMessage groupNoticeMsg = chatSession.getMsgHandler().getMsgByProtoMsg(topMsgProto, 1);
                    groupNoticeMsg.setMsgId(updateGroupNoticeBean.getEntireMsgId());
                    TopMsgBean bean = new TopMsgBean();
                    bean.setStickTime(updateGroupNoticeBean.getStickTime());
                    bean.setMessageType(groupNoticeMsg.getMessageType());
                    bean.setStickUid(updateGroupNoticeBean.getStickUserId());
                    bean.setGroupTopMsg(msgBean.getGroupTopMsg());
                    bean.setMsgId(updateGroupNoticeBean.getEntireMsgId());
                    bean.setMessageTime(groupNoticeMsg.getTime());
                    // For file messages the summary holds the encoded additional data of the
                    // message body; for all other types it holds the text from
                    // CmImUtils.getTopMsgContent.
                    if (groupNoticeMsg.getMessageType() == MessageType.FILE_MESSAGE) {
                        String encodeString = MsgAdditionalDataUtil.processMsgAdditionalData(groupNoticeMsg.getMessageBody());
                        bean.setMsgContent(encodeString);
                    } else {
                        String result = CmImUtils.getTopMsgContent(groupNoticeMsg);
                        bean.setMsgContent(result);
                    }

                    String topMsgJson = new Gson().toJson(bean);
                    LogUtil.d("jsonStr: " + topMsgJson);
                    CocoKV.getTopMsgMMKv().putString(id, topMsgJson);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            updatePortrait(msgBean, mgr, sessionEntity, mCocoSDK.imOrmMgr());
        }
        return fakeMsg;
    }

    /**
     * Reads modifyType: 1 means a portrait change, 4 a group-space toggle, and any other value a
     * name change. The actor is "you" when the userId matches the current user, the bean's
     * userName for another user, and an empty string when userId is empty. The fakeMsg argument
     * only serves as the starting value.
     */
    public ICMessage getChangeGroupInfoIcMessage(GroupInfoChangeMsgBean msgBean, MessageProtocol.Message msg, String id, GroupMemberMgr mgr, String[] sysNotice, ICMessage fakeMsg) {
        if(msgBean.getModifyType() == 1){
            //icon头像修改
            if (!TextUtils.isEmpty(msgBean.getUserId())) {
                if(TextUtils.equals(msgBean.getUserId(),mCocoSDK.getUserInfo().getUid())){
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_UPDATE_GROUP_PICTURE], ApplicationUtils.getResources().getString(R.string.you)));
                }else {
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_UPDATE_GROUP_PICTURE], msgBean.getUserName()));
                }
            }else {
                fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_UPDATE_GROUP_PICTURE], ""));
            }
        }else if(msgBean.getModifyType() == 4){
            //群空间修改
            if (!TextUtils.isEmpty(msgBean.getUserId())) {
                if(TextUtils.equals(msgBean.getUserId(),mCocoSDK.getUserInfo().getUid())){
                    if(msgBean.isGroupSpaceOpen()){
                        fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_YOU_ENABLE_GROUP_SPACE] , ApplicationUtils.getResources().getString(R.string.you)));
                    }else {
                        fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_YOU_DISABLE_GROUP_SPACE] , ApplicationUtils.getResources().getString(R.string.you)));
                    }
                }else {
                    // When another user toggles the group space, the owner template is chosen only
                    // if isFromGroupOwner matches the operator; any other operator gets the
                    // managers template.
                    if(msgBean.isGroupSpaceOpen()){
                        if(isFromGroupOwner(msgBean.getOperator(), mgr)){
                            fakeMsg = addSysMsg(id, msg, sysNotice[NOTICE_ENABLE_GROUP_SPACE_BY_OWNER]);
                        }else {
                            fakeMsg = addSysMsg(id, msg, sysNotice[NOTICE_ENABLE_GROUP_SPACE_BY_MANAGERS]);
                        }
                    }else {
                        if(isFromGroupOwner(msgBean.getOperator(), mgr)){
                            fakeMsg = addSysMsg(id, msg, sysNotice[NOTICE_DISABLE_GROUP_SPACE_BY_OWNER]);
                        }else {
                            fakeMsg = addSysMsg(id, msg, sysNotice[NOTICE_DISABLE_GROUP_SPACE_BY_MANAGERS]);
                        }
                    }
                }
            }else {
                // Without a userId the YOU_ templates are still used, filled with an empty name.
                if(msgBean.isGroupSpaceOpen()){
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_YOU_ENABLE_GROUP_SPACE] , ""));
                }else {
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_YOU_DISABLE_GROUP_SPACE] , ""));
                }
            }
        }else {
            //群名称修改
            if (msgBean.getGroupName() == null) {
                // A change without a group name still yields a message, hidden with
                // TYPE_INVISIBLE, so the notice is recorded without showing an empty line.
                ICMessage icMessage = addSysMsg(id, msg, "");
                icMessage.addMsgType(ICMessageType.TYPE_INVISIBLE);
                return icMessage;
            }
            if (!TextUtils.isEmpty(msgBean.getUserId())) {
                if (TextUtils.equals(msgBean.getUserId(), mCocoSDK.getUserInfo().getUid())) {
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_CHANGE_NAME], ApplicationUtils.getResources().getString(R.string.you), msgBean.getGroupName()));
                } else {
                    fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_CHANGE_NAME], msgBean.getUserName(), msgBean.getGroupName()));
                }
            } else {
                fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_CHANGE_NAME], "", msgBean.getGroupName()));
            }
        }
        return fakeMsg;
    }

    /**
     * Builds the actor name ("you" or the bean's userName) followed by the pin tip when the
     * decoded groupTopMsg has valid "Y", and by the unpin tip for any other value.
     */
    public ICMessage getTopMsgIcMessage(GroupInfoChangeMsgBean msgBean, MessageProtocol.Message msg) {
        ICMessage fakeMsg;
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.equals(msgBean.getUserId(), mCocoSDK.getUserInfo().getUid()) ? ApplicationUtils.getResources().getString(R.string.you) : msgBean.getUserName());
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        UpdateTopMsgBean updateTopMsgBean = gson.fromJson(msgBean.getGroupTopMsg(), UpdateTopMsgBean.class);
        if (TextUtils.equals(updateTopMsgBean.getValid(), "Y")) {
            builder.append(ApplicationUtils.getResources().getString(R.string.top_msg_notice_tip));
        }else {
            builder.append(ApplicationUtils.getResources().getString(R.string.remove_top_msg_notice_tip));
        }
        fakeMsg = addSysMsg("", msg, builder.toString());
        return fakeMsg;
    }

    /**
     * Only a non-empty portrait is applied, to the group and, when a session exists, to the
     * session entity, which is then saved.
     */
    void updatePortrait(GroupInfoChangeMsgBean msgBean, GroupMemberMgr mgr, ChatSessionEntity sessionEntity, ImOrmMgr imOrmMgr) {
        if (!TextUtils.isEmpty(msgBean.getPortrait())) {
            mgr.updateGroupPortrait(msgBean.getPortrait());
            if (sessionEntity != null) {
                sessionEntity.setToUserPortrait(msgBean.getPortrait());
                imOrmMgr.getChatSessionOperator().updateChatSession(sessionEntity);
            }
        }
    }

    /**
     * Returns null when the group is not loaded. The new owner is stored before the text is built.
     * When the current user is the new owner, the notice uses the stored group name.
     */
    private ICMessage changeOwner(GroupChangeCreate msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());

        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        ICMessage fakeMsg;
        String[] sysNotice = getSysNotice();
        if (mgr == null) {
            return null;
        }
        if (isHandle) {
            mgr.updateGroupAuthor(msgBean.getCreater());
        }
        if (TextUtils.equals(msgBean.getCreater(), mCocoSDK.getUserInfo().getUid())) {
            fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_OWNER_ME], mgr.getGroupInfo().groupName));
        } else {
            // The name is resolved in order: the bean's creatorName, then the matching group
            // member through infoMgr, then the contact manager, then the localized "unknown".
            if (!TextUtils.isEmpty(msgBean.getCreatorName())) {
                fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_OWNER_CHANG], msgBean.getCreatorName()));
            } else {
                fakeMsg = null;
                for (GroupMemberInfo item : mgr.getMemberList()) {
                    if (TextUtils.equals(item.getMemberId(), msgBean.getCreater())) {
                        UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(item);
                        fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_OWNER_CHANG], userInfoV3.getName()));
                        break;
                    }
                }
            }
            fakeMsg = checkIcMessageIsNull(msgBean, msg, id, sysNotice, fakeMsg);
        }
        return fakeMsg;
    }


    /**
     * True only when the payload has ADMIN_BEHAVIOR and getBoolean reads it as true. An empty
     * payload, a missing key, or a value getBoolean cannot convert (which throws and is caught)
     * all give false.
     */
    public boolean isFromSystemManager(MessageProtocol.Message msg){
        if(!TextUtils.isEmpty(msg.getJsonContent())){
            try {
                JSONObject jsonObject = new JSONObject(msg.getJsonContent());
                if(jsonObject.has("ADMIN_BEHAVIOR")){
                    boolean adminBehavior = jsonObject.getBoolean("ADMIN_BEHAVIOR");
                    if(adminBehavior){
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Fills in a missing owner-change notice, first from the contact manager's user info and
     * otherwise with "unknown", so a non-null message is always returned.
     */
    public ICMessage checkIcMessageIsNull(GroupChangeCreate msgBean, MessageProtocol.Message msg, String id, String[] sysNotice, ICMessage fakeMsg) {
        if (fakeMsg == null) {
            UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(msgBean.getCreater(), null);
            if (userInfoV3 != null) {
                fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_OWNER_CHANG], userInfoV3.getName()));
            }
        }
        if (fakeMsg == null) {
            String unknownString = ApplicationUtils.getResources().getString(R.string.unknown);
            fakeMsg = addSysMsg(id, msg, String.format(sysNotice[NOTICE_OWNER_CHANG], unknownString));
        }
        return fakeMsg;
    }

    /**
     * Returns null when the group is not loaded. The new managers are stored when handled, and an
     * empty manager list produces no message. The actor is "you" when modifiedUserId is the
     * current user; otherwise it is the system manager or the group owner according to
     * ADMIN_BEHAVIOR.
     */
    private ICMessage addManagers(GroupAddManagerBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());

        GroupMemberMgr groupMemberMgr = mCocoSDK.groupManager().getGroup(id);
        ICMessage fakeMsg = null;
        if (groupMemberMgr == null) {
            return null;
        }
        if (isHandle) {
            groupMemberMgr.updateAddGroupManagers(msgBean.getManagers());
        }
        if(!CollUtil.isEmpty(msgBean.getManagers())){
            String name = getManagersName(msgBean.getManagers(), msgBean.getNickname(), groupMemberMgr);
            if (TextUtils.isEmpty(msgBean.getModifiedUserId()) || !TextUtils.equals(msgBean.getModifiedUserId(), mCocoSDK.getUserInfo().getUid())) { // 操作人不是自己
                fakeMsg = addSysMsg(id, msg, String.format(getSysNotice()[NOTICE_ADD_GROUP_MANAGERS], isFromSystemManager(msg) ?  ApplicationUtils.getResources().getString(R.string.system_manager) : ApplicationUtils.getResources().getString(R.string.group_owner), name));
            } else {
                String strName = ApplicationUtils.getResources().getString(R.string.you);
                fakeMsg = addSysMsg(id, msg, String.format(getSysNotice()[NOTICE_ADD_GROUP_MANAGERS], strName, name));
            }
        }

        return fakeMsg;
    }

    /**
     * Joins names with "、". managerNames is matched to managersIds by position through indexOf,
     * which returns the first match, so a repeated id reuses the first name. For example, ids [me,
     * u2, u3] with names ["", "Bob"] give "you、Bob、" followed by u3's member name, or "unknown" if
     * u3 is not a member, because index 2 is past the list.
     */
    public String getManagersName(List<String> managersIds, List<String> managerNames, GroupMemberMgr groupMemberMgr) {
        // 获取managers名称：是自己时显示“你”，否则优先取nick_name，其次取群成员信息中的名称，都没有时显示unknown
        StringBuilder sb = new StringBuilder();
        int id = 0;
        for (String managerId : managersIds) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            if (TextUtils.equals(managerId, mCocoSDK.getUserInfo().getUid())) {
                sb.append(ApplicationUtils.getResources().getString(R.string.you));
            } else {
                id = managersIds.indexOf(managerId);
                GroupMemberInfo groupMemberInfo = groupMemberMgr.getMemberInfo(managerId);
                if(managerNames != null && id<managerNames.size() && !TextUtils.isEmpty(managerNames.get(id))){
                    sb.append(managerNames.get(id));
                }else if (groupMemberInfo != null) {
                    UserInfoV3 infoV3 = CocoSDK.get().infoMgr().getUserInfoV3(groupMemberInfo);
                    sb.append(infoV3.getName());
                }else {
                    sb.append(ApplicationUtils.getResources().getString(R.string.unknown));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Mirrors addManagers for removal. When the actor is not the current user, the notice always
     * names the group owner; ADMIN_BEHAVIOR is not consulted here.
     */
    private ICMessage removeManagers(GroupManagersBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());

        GroupMemberMgr groupMemberMgr = mCocoSDK.groupManager().getGroup(id);
        ICMessage icMessage = null;
        if (groupMemberMgr == null) {
            return null;
        }
        if (isHandle) {
            groupMemberMgr.updateRemoveGroupManagers(msgBean.getManagers());
        }
        if(!CollUtil.isEmpty(msgBean.getManagers())){
            String name = getManagersName(msgBean.getManagers(), msgBean.getNickname(), groupMemberMgr);
            if (TextUtils.isEmpty(msgBean.getModifiedUserId()) || !TextUtils.equals(msgBean.getModifiedUserId(), mCocoSDK.getUserInfo().getUid())) {
                icMessage = addSysMsg(id, msg, String.format(getSysNotice()[NOTICE_REMOVE_GROUP_MANAGER], ApplicationUtils.getResources().getString(R.string.group_owner), name));
            } else {
                String strName = ApplicationUtils.getResources().getString(R.string.you);
                icMessage = addSysMsg(id, msg, String.format(getSysNotice()[NOTICE_REMOVE_GROUP_MANAGER], strName, name));
            }
        }

        return icMessage;
    }

    /**
     * Returns null when the group is not loaded; otherwise the flag is stored when handled and the
     * notice is always built.
     */
    private ICMessage enableAnyoneAtAll(GroupEnableAnyoneAtAllBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());
        String[] sysNotice = getSysNotice();


        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        Resources resources = ApplicationUtils.getResources();
        if (mgr == null) {
            return null;
        }
        if (isHandle) {
            mgr.updateGroupEnableAnyoneAtAll(msgBean.getEnableAnyoneAtAll());
        }
        ICMessage fakeMsg = getEnableAnyoneAtAllIcMessage(msgBean, msg, id, sysNotice, mgr, resources);
        return fakeMsg;
    }

    /**
     * A value of "Y" selects the close_ strings and any other value selects the open_ strings. The
     * actor class is checked in order: the operator equals the owner, then appears in the manager
     * list (only checked when an owner is set), else a generic text.
     */
    public ICMessage getEnableAnyoneAtAllIcMessage(GroupEnableAnyoneAtAllBean msgBean, MessageProtocol.Message msg, String id, String[] sysNotice, GroupMemberMgr mgr, Resources resources) {
        ICMessage fakeMsg;
        if (TextUtils.equals(msgBean.getEnableAnyoneAtAll(), "Y")) {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_close_at_all));//群主关闭了@所有人功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_close_at_all));//管理员关闭了@所有人功能
            }else {
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.close_at_all));
            }
        } else {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_open_at_all));//群主开启了@所有人功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_open_at_all));//管理员开启了@所有人功能
            }else {
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.open_at_all));
            }

        }
        return fakeMsg;
    }

    private ICMessage enableAnyoneUpdateGroupName(GroupEnableAnyoneUpdateGroupNameBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());

        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        Resources resources = ApplicationUtils.getResources();
        if (mgr == null) {
            return null;
        }
        if (isHandle) {
            mgr.updateGroupEnableAnyoneUpdateGroupName(msgBean.getEnableAnyoneUpdateGroupName());
        }
        ICMessage fakeMsg = getEnableAnyoneUpdateIcMessage(msgBean, msg, id, mgr, resources);
        return fakeMsg;
    }

    public ICMessage getEnableAnyoneUpdateIcMessage(GroupEnableAnyoneUpdateGroupNameBean msgBean, MessageProtocol.Message msg, String id, GroupMemberMgr mgr, Resources resources) {
        ICMessage fakeMsg;
        if (TextUtils.equals(msgBean.getEnableAnyoneUpdateGroupName(), "Y")) {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_close_modify_group_name));//群主关闭了修改群名称功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_close_modify_group_name));//管理员关闭了修改群名称功能
            }else {
                fakeMsg = addSysMsg(id, msg,String.format(resources.getString(R.string.close_modify_group_name),isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : ""));//不允许成员修改群名称
            }
        } else {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_open_modify_group_name));//群主开启了修改群名称功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_open_modify_group_name));//管理员开启了修改群名称功能
            }else {
                fakeMsg = addSysMsg(id, msg,String.format(resources.getString(R.string.open_modify_group_name),isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : ""));
            }

        }
        return fakeMsg;
    }

    private ICMessage enableAnyoneUpdateDescription(GroupEnableAnyoneUpdateDescriptionBean msgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(msgBean.getGroupId());

        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        Resources resources = ApplicationUtils.getResources();
        if (mgr == null) {
            return null;
        }
        if (isHandle) {
            mgr.updateGroupEnableAnyoneUpdateDescription(msgBean.getEnableAnyoneUpdateDescription());
        }
        ICMessage fakeMsg = getEnableAnyoneUpdateDescriptionIcMessage(msgBean, msg, id, mgr, resources);
        return fakeMsg;
    }

    /**
     * Same structure for the description permission: "Y" selects the close_ strings. The generic
     * case is formatted with the system-manager label or an empty string, depending on
     * ADMIN_BEHAVIOR.
     */
    public ICMessage getEnableAnyoneUpdateDescriptionIcMessage(GroupEnableAnyoneUpdateDescriptionBean msgBean, MessageProtocol.Message msg, String id, GroupMemberMgr mgr, Resources resources) {
        ICMessage fakeMsg;
        if (TextUtils.equals(msgBean.getEnableAnyoneUpdateDescription(), "Y")) {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){

                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_close_modify_group_notice));

            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_close_modify_group_notice));//管理员关闭了修改群公告功能

            }else {
                fakeMsg = addSysMsg(id, msg, String.format(resources.getString(R.string.close_modify_group_notice),isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : ""));

            }
        } else {
            if(mgr.groupAuthor() != null && TextUtils.equals(msgBean.getOperator(), mgr.groupAuthor()) ){

                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_open_modify_group_notice)); //群主开启了修改群公告功能

            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(msgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_open_modify_group_notice));//管理员开启了修改群公告功能

            }else {
                fakeMsg = addSysMsg(id, msg, String.format(resources.getString(R.string.open_modify_group_notice),isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : ""));
            }

        }
        return fakeMsg;
    }


    private ICMessage enableAnyoneUpdateTopMsg(GroupEnableAnyoneUpdateTopMsgBean topMsgBean, MessageProtocol.Message msg, boolean isHandle) {
        String id = GroupManager.serverIdToLocalId(topMsgBean.getGroupId());

        GroupMemberMgr mgr = mCocoSDK.groupManager().getGroup(id);
        Resources resources = ApplicationUtils.getResources();
        if (mgr == null) {
            return null;
        }
        if (isHandle) {
            mgr.updateGroupEnableAnyoneUpdateGroupTopMsg(topMsgBean.getEnableAnyoneUpdateGroupTopMsg());
        }
        ICMessage fakeMsg = getEnableAnyoneUpdateTopMsgIcMessage(topMsgBean, msg, id, mgr, resources);
        return fakeMsg;
    }

    /**
     * Same structure for the pinned-message permission, using the top_msg strings; the generic
     * case is formatted with the system-manager label when ADMIN_BEHAVIOR is true.
     */
    public ICMessage getEnableAnyoneUpdateTopMsgIcMessage(GroupEnableAnyoneUpdateTopMsgBean topMsgBean, MessageProtocol.Message msg, String id, GroupMemberMgr mgr, Resources resources) {
        ICMessage fakeMsg;
        if (TextUtils.equals(topMsgBean.getEnableAnyoneUpdateGroupTopMsg(), "Y")) {
            if(mgr.groupAuthor() != null && TextUtils.equals(topMsgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_close_top_msg_group_notice));//群主关闭了修改群组顶置消息功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(topMsgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_close_top_msg_group_notice));//管理员关闭了修改群组顶置消息功能
            }else {
                fakeMsg = addSysMsg(id, msg, String.format(resources.getString( R.string.close_modify_top_msg_group_notice), isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : "")); //不允许成员修改群组顶置消息
            }
        } else {
            if(mgr.groupAuthor() != null && TextUtils.equals(topMsgBean.getOperator(), mgr.groupAuthor()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_owner_open_top_msg_group_notice));//群主开启了修改群组顶置消息功能
            }else if (mgr.groupAuthor() != null && mgr.getGroupManagers() != null && mgr.getGroupManagers().contains(topMsgBean.getOperator()) ){
                fakeMsg = addSysMsg(id, msg, resources.getString(R.string.group_manager_open_top_msg_group_notice));//管理员开启了修改群组顶置消息功能
            }else {
                fakeMsg = addSysMsg(id, msg, String.format(resources.getString(R.string.open_modify_top_msg_group_notice), isFromSystemManager(msg) ? resources.getString(R.string.system_manager) : ""));// 允许成员修改群组顶置消息
            }

        }
        return fakeMsg;
    }

    /**
     * Reads through the CocoSDK.get() singleton and returns 0 when the group is not loaded, which
     * makes any positive send time count as newer.
     */
    private long getUpdateTime(String groupId){
        return CocoSDK.get().groupManager().getGroup(groupId) != null ? CocoSDK.get().groupManager().getGroup(groupId).getGroupInfo().getUpdateTime() : 0;
    }

    /**
     * A strict comparison, so a message sent at exactly the group's update time is not applied.
     */
    private boolean sendTimeOverUpdateTime(String groupId, MessageProtocol.Message msg){
        return msg.getSendTime() > getUpdateTime(groupId);
    }


    /**
     * Pairs the group id used to find the target session with the built message, which may be
     * null. The id is in local form for type 25 and in the bean's own form for the other codes.
     */
    class HandleGroupMsgResult{
        String groupId;
        ICMessage icMessage;

        HandleGroupMsgResult(String groupId, ICMessage icMessage){
            this.groupId = groupId;
            this.icMessage = icMessage;
        }
    }

    /**
     * Returns false for an empty operator, a missing manager, or an unset owner; otherwise it
     * compares the operator with the stored owner id.
     */
    private boolean isFromGroupOwner(String operator, GroupMemberMgr mgr) {
        LogUtil.d("isFromGroupOwner*()+ operator="+operator);
        if(TextUtils.isEmpty(operator) || mgr == null){
            return false;
        }
        LogUtil.d("mgr.groupAuthor()="+mgr.groupAuthor());
        if(mgr.groupAuthor() != null && TextUtils.equals(operator, mgr.groupAuthor())){
            return true;
        }
        return false;
    }
}
