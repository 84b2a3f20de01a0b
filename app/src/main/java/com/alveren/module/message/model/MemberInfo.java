/*
 * Holds one row of the message module's search and contact lists as a single Serializable model,
 * filled by one constructor per source: contacts, chat-session snapshots, groups, departments,
 * chat-history messages, staff and organisation search results, or a bare item type. Each
 * constructor sets itemType and copies only the fields its source has, leaving the rest null or
 * zero. The lowest bit of itemType is a separate "more" flag that addMoreType and delMoreType
 * toggle and getItemType masks off. For sessions, setSessionText picks the preview text from the
 * draft or the last message, and one withdrawal case fills content later from an asynchronous user
 * lookup.
 */
package com.alveren.module.message.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchOrganizeV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.DepartmentInfo;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    /**
     * Bit 0 is a flag, not a kind: it is OR-ed onto another type value, so TYPE_PERSON | TYPE_MORE
     * is 3, isMore() returns true and getItemType() still returns 2.
     */
    public static final int TYPE_MORE = 1;

    /**
     * The remaining types each occupy their own higher bit, so any of them can carry the TYPE_MORE
     * bit without colliding.
     */
    public static final int TYPE_PERSON = 1 << 1;

    public static final int TYPE_GROUP = 1 << 2;

    public static final int TYPE_CHAT_RECORD = 1 << 3;

    public static final int TYPE_LEVEL1_DEPARTMENT = 1 << 4;

    public static final int TYPE_LEVEL2_DEPARTMENT = 1 << 5;

    public static final int TYPE_MORE_ADD_FRIEND = 1 << 6;

    public static final int TYPE_CHATSESSION = 1 << 7;

    public static final int TYPE_VIRTUAL_STAFF_ITEM = 1 << 8;

    public static final int TYPE_VIRTUAL_ORGANIZE_ITEM = 1 << 9;

    /**
     * Kind of row, possibly with TYPE_MORE OR-ed in; read it through getItemType() to get the kind
     * without that flag.
     */
    private int itemType;

    /**
     * Meaning depends on the constructor: contact uid, session user id, group id, organisation
     * number, message id, or searched uid or org id.
     */
    private String memberId;

    private String portrait;

    private String nickName;

    /**
     * Raw route or name; getOrganization() rewrites this field in place on each read.
     */
    private String organization;

    private boolean noRealData;

    private String accountId;

    private boolean isResign;

    private String company;

    /**
     * Set only from a chat-history message's session entity; getToId() turns null into an empty
     * string.
     */
    private String toId;

    private int mesageType;

    private long time;

    /**
     * Preview text: search text for chat records, draft or last-message text for sessions, and
     * possibly assigned later by a lookup callback.
     */
    private String content;

    private boolean isHasDraft;

    private String keyWords;

    private boolean hasChild;

    /**
     * Copied from the session snapshot or from the chat record's session entity; null for other
     * sources.
     */
    public ChatUserType chatUserType;

    /**
     * Copied only by the session constructor; zero for every other source.
     */
    public int postion;

    //联系人信息
    public MemberInfo(ContactInfo contactInfo) {
        // memberId takes the contact's uid while accountId takes its userId; organization and
        // company stay null.
        this.itemType = TYPE_PERSON;
        this.memberId = contactInfo.getUid();
        this.portrait = contactInfo.getPortraitUrl();
        this.nickName = contactInfo.getNickname();
        this.accountId = contactInfo.getUserId();
        this.isResign = contactInfo.isResign();
    }

    //会话
    public MemberInfo(ChatSessionStateSnap chatSessionStateSnap) {
        this.itemType = TYPE_CHATSESSION;
        this.memberId = chatSessionStateSnap.userId;
        this.portrait = chatSessionStateSnap.portrait;
        this.nickName = chatSessionStateSnap.nickName;
        this.postion = chatSessionStateSnap.postion;
        this.chatUserType = chatSessionStateSnap.chatUserType;
        // Runs after the identity fields are copied and fills content and isHasDraft from the same
        // snapshot.
        setSessionText(chatSessionStateSnap);
    }

    //群组
    public MemberInfo(GroupInfo groupInfo, boolean isOwner) {

        // Group rows keep only the id, the portrait and the group name, which goes into nickName.
        this.itemType = TYPE_GROUP;
        this.memberId = groupInfo.groupId;
        this.portrait = groupInfo.portrait;
        this.nickName = groupInfo.groupName;
    }

    //部门信息
    public MemberInfo(DepartmentInfo departmentInfo, int level, String company) {
        // Any level other than 1, including 0 or negative values, yields the second-level
        // department type.
        if (level == 1) {
            itemType = TYPE_LEVEL1_DEPARTMENT;
        } else {
            itemType = TYPE_LEVEL2_DEPARTMENT;
        }
        this.memberId = departmentInfo.getOrganizeNo();
        this.portrait = "";
        this.organization = departmentInfo.getOrganizeName();
        this.nickName = departmentInfo.getOrganizeName();
        // Shows only the part after the last underscore, e.g. "Sales_East_Team" becomes "Team",
        // while organization keeps the full name. A name made only of underscores splits into an
        // empty array, so the length check leaves it unchanged.
        if (!TextUtils.isEmpty(nickName)) {
            String[] nickNameSplit = nickName.split("_");
            if (nickNameSplit != null && nickNameSplit.length > 0) {
                this.nickName = nickNameSplit[nickNameSplit.length - 1];
            }
        }
        // hasChild is true only when the department's organize list is neither null nor empty.
        this.hasChild = !CollUtil.isEmpty(departmentInfo.getOrganizeList());
        this.company = company;
    }

    //聊天记录
    public MemberInfo(ICMessage ICMessage) {
        this.itemType = TYPE_CHAT_RECORD;
        this.memberId = ICMessage.getMsgId();
        this.content = ICMessage.getSearchText();
        this.mesageType = ICMessage.getMessageType();
        ChatSessionEntity chatSessionEntity = ICMessage.getChatSessionEntity();
        // Without a session entity, toId, portrait, nickName and chatUserType stay null; getToId()
        // and getNickName() then return empty strings.
        if (chatSessionEntity != null) {
            this.toId = chatSessionEntity.getToUserId();
            this.portrait = chatSessionEntity.getToUserPortrait();
            this.nickName = chatSessionEntity.getToUserNickname();
            this.chatUserType = chatSessionEntity.getChatUserType();
        }
        this.time = ICMessage.getTime();
    }

    //搜索人员
    public MemberInfo(SearchStaffV2Bean searchStaffBean) {
        // memberId and accountId both hold the searched uid; organization holds the route path
        // that getOrganization() later reformats.
        this.itemType = TYPE_PERSON;
        this.memberId = searchStaffBean.get_source().getUid();
        this.portrait = searchStaffBean.get_source().getPortrait();
        this.nickName = searchStaffBean.get_source().getAccount_name();
        this.accountId = searchStaffBean.get_source().getUid();
        this.organization = searchStaffBean.get_source().getRoute_path();
    }

    //搜索部门
    public MemberInfo(SearchOrganizeV2Bean searchOrganizeBean) {
        // Organisation search hits are always shown as second-level departments, and hasChild
        // stays false.
        this.itemType = TYPE_LEVEL2_DEPARTMENT;
        this.portrait = "";
        this.memberId = searchOrganizeBean.get_source().getOrg_id();
        this.nickName = searchOrganizeBean.get_source().getOrganize_name();
        this.organization = searchOrganizeBean.get_source().getRoute_path();
    }

    //普通
    public MemberInfo(int itemType) {
        // Used for rows with no source object; only the given type is set.
        this.itemType = itemType;
    }

    public boolean isMore() {
        return (itemType & TYPE_MORE) == TYPE_MORE;
    }

    public int getItemType() {
        // Clears bit 0, e.g. a stored 5 (TYPE_GROUP with TYPE_MORE) returns 4.
        return itemType & ~TYPE_MORE;
    }

    public void addMoreType() {
        itemType = itemType | TYPE_MORE;
    }

    public void delMoreType() {
        itemType = itemType & ~TYPE_MORE;
    }

    public void setItemType(int itemType) {
        // Replaces the whole value, so a TYPE_MORE bit added earlier is lost unless the argument
        // includes it.
        this.itemType = itemType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickName() {
        // Null is returned as an empty string; setNickName still stores null as given.
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToId() {
        return toId == null ? "" : toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getMesageType() {
        return mesageType;
    }

    public void setMesageType(int mesageType) {
        this.mesageType = mesageType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isHasDraft() {
        return isHasDraft;
    }

    public void setHasDraft(boolean hasDraft) {
        isHasDraft = hasDraft;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        // Non-empty keywords are trimmed; null or empty values are stored unchanged.
        if (!TextUtils.isEmpty(keyWords)) {
            this.keyWords = keyWords.trim();
        } else {
            this.keyWords = keyWords;
        }
    }

    //组成员匹配名称
    private String memberMatchNames;

    public String getMemberMatchNames() {
        return memberMatchNames;
    }

    public void setMemberMatchNames(String memberMatchNames) {
        this.memberMatchNames = memberMatchNames;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Only setMsgNum sets this count; every constructor leaves it at zero.
     */
    private int msgNum;

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    /**
     * 设置会话text值
     */
    private void setSessionText(ChatSessionStateSnap chatSessionStateSnap) {
        // Logs and returns with content still null.
        if (chatSessionStateSnap == null) {
            LogUtil.e("程序错误   ", chatSessionStateSnap);
            return;
        }
        // A non-empty draft wins over the last message and marks the row as having a draft.
        if (!TextUtils.isEmpty(chatSessionStateSnap.draft)) {
            this.content = chatSessionStateSnap.draft;
            isHasDraft = true;
        } else {
            // With no draft and no last message, content stays null after logging.
            if (chatSessionStateSnap.lastMsg == null) {
                LogUtil.e("程序错误   ", chatSessionStateSnap);
                return;
            }
            // When hasType reports type 32 for the last message, the text comes from
            // updateContentInWithDrawType, which reads the message body and so requires it to be
            // present.
            if (ICMessageType.hasType(chatSessionStateSnap.lastMsg.getMsgType(), 32)) {
                if (chatSessionStateSnap.lastMsg.getMessageBody() == null) {
                    LogUtil.e("程序错误   ", chatSessionStateSnap.lastMsg);
                    return;
                }
                updateContentInWithDrawType(chatSessionStateSnap);
            } else if (chatSessionStateSnap.lastMsg.getMessageType() == 0) {
                this.content = ApplicationUtils.getResources().getString(R.string.message_not_support);
            } else if (chatSessionStateSnap.lastMsg.getMessageType() == 11) {
                this.content = chatSessionStateSnap.lastShowMsg;
            } else {
                this.content = chatSessionStateSnap.lastShowMsg;
            }
        }
    }


    private void updateContentInWithDrawType(ChatSessionStateSnap chatSessionStateSnap) {
        // Compares the body's sender with the current SDK user's uid; a match shows the
        // self-withdrawal string.
        if (MsgUtil.isSenderMyself(chatSessionStateSnap.lastMsg.getMessageBody(), CocoSDK.get().getUserInfo().getUid())) {
            this.content = ApplicationUtils.getApplicationContext().getString(R.string.withdrawal_message_by_this);
        } else if (chatSessionStateSnap.lastMsg.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
            if (chatSessionStateSnap.lastMsg.getChatSessionEntity() == null) {
                return;
            }
            // The result arrives through the listener, so content may still be null when the
            // constructor returns and is overwritten whenever onSuccess or onError runs. A null
            // user falls back to the generic withdrawal string, as does an error.
            CocoSDK.get().contactManager().getUserInfoV3(chatSessionStateSnap.lastMsg.getMessageBody().getSenderId(), new IResultListener<UserInfoV3>() {
                @Override
                public void onSuccess(UserInfoV3 data) {
                    if (data != null) {
                        content = String.format(ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_that), data.getName());
                    } else {
                        content = ApplicationUtils.getResources().getString(R.string.withdrawal_a_message);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    content = ApplicationUtils.getResources().getString(R.string.withdrawal_a_message);
                }
            });
        } else {
            // Any sender other than the current user, outside group messages, gets the other-party
            // withdrawal string.
            this.content = ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_the_other);
        }
    }


    public String getOrganization() {
        // Each call rewrites the stored field: a fixed leading route segment is removed, then
        // every "->" becomes "_". So "A->B->C" reads back as "A_B_C", the field keeps that form,
        // and toString shows it.
        if (organization != null && organization.contains("Example Holdings->")) {
            organization = organization.replace("Example Holdings->", "");
        }
        if (organization != null && organization.contains("->")) {
            organization = organization.replace("->", "_");
        }
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public boolean isNoRealData() {
        return noRealData;
    }

    public void setNoRealData(boolean noRealData) {
        this.noRealData = noRealData;
    }

    @Override
    public String toString() {
        // Leaves out several fields, such as isResign, mesageType, isHasDraft and chatUserType;
        // the msgTime label prints the time field.
        return "MemberInfo{" +
                "itemType=" + itemType +
                ", memberId='" + memberId + '\'' +
                ", portrait='" + portrait + '\'' +
                ", nickName='" + nickName + '\'' +
                ", organization='" + organization + '\'' +
                ", noRealData='" + noRealData + '\'' +
                ", accountId='" + accountId + '\'' +
                ", company='" + company + '\'' +
                ", toId='" + toId + '\'' +
                ", msgTime=" + time +
                ", content='" + content + '\'' +
                ", keyWords='" + keyWords + '\'' +
                ", hasChild=" + hasChild +
                ", msgNum=" + msgNum +
                '}';
    }
}
