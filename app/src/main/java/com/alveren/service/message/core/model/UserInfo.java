/*
 * Holds a user's profile on top of BaseUserInfo, together with server and refresh tokens, pinned
 * and muted chat id lists, per-company user info, staff entries keyed by business unit, and a push
 * switch value. Each setInfo call rebuilds the pinned and muted lists and merges staff entries
 * from a CocoUserInfo; the add and del methods edit those lists between calls. The getters hand
 * out the live collections, so callers that change them change this object.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.fun.group.GroupManager;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息保存
 */
public class UserInfo extends BaseUserInfo {
    /**
     * 服务器存储数据库ID
     */
    private Long id;
    /**
     * 用户Token
     */
    private String serverToken;
    /**
     * 用户refreshToken
     */
    private String refreshToken;

    /**
     * 置顶会话
     */
    private List<String> topChat = new ArrayList<>();
    /**
     * 免打扰会话
     */
    private List<String> notDisturb = new ArrayList<>();

    /**
     * 所有从联获取的信息信息
     */
    private Map<String, BaseUserInfo> userInfos = new HashMap<>();

    /**
     * Keyed by business unit; setInfo merges into it and never clears it.
     */
    private Map<String, CocoUserInfo.StaffInfoBean> staffInfos = new HashMap<>();

    private String pushSwitch;//推送开关

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * setToken and getToken read and write the same serverToken field as setServerToken and
     * getServerToken.
     */
    public void setToken(String token) {
        this.serverToken = token;
    }

    public String getToken() {
        return serverToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getServerToken() {
        return serverToken;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    /**
     * Keyed by company; a second call with the same company replaces the earlier entry.
     */
    public void addUserInfo(String company, BaseUserInfo baseUserInfo) {
        userInfos.put(company, baseUserInfo);
    }

    public Map<String, BaseUserInfo> getUserInfos() {
        return userInfos;
    }

    public Map<String, CocoUserInfo.StaffInfoBean> getStaffInfos() {
        return staffInfos;
    }

    public List<String> getTopChat() {
        return topChat;
    }

    public void setTopChat(List<String> topChat) {
        this.topChat = topChat;
    }

    public List<String> getNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(List<String> notDisturb) {
        this.notDisturb = notDisturb;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    // 基础信息
    @Override
    public void setInfo(CocoUserInfo info) {
        // Requires info and info.getCocoInfo() to be non-null, since both are dereferenced without
        // a check. An empty or null token leaves the previous serverToken in place.
        super.setInfo(info);
        if (!TextUtils.isEmpty(info.getCocoInfo().getToken())) {
            LogUtil.d(" setInfo   Token = ", CodeUtil.getLogKey(info.getCocoInfo().getToken()));
            setServerToken(info.getCocoInfo().getToken());
        }
        //群组免打扰
        notDisturb.clear();
        // The muted list is cleared and rebuilt: group ids pass through
        // GroupManager.serverIdToLocalId, and personal ids are appended unchanged after them. Any
        // addNotDisturb or delNotDisturb made since the last setInfo is lost.
        List<String> gNonDisturb = info.getCocoInfo().getgNonDisturb();
        if (!CollUtil.isEmpty(gNonDisturb)) {
            for (String gid : gNonDisturb) {
                notDisturb.add(GroupManager.serverIdToLocalId(gid));
            }
        }
        //个人免打扰
        List<String> pNonDisturb = info.getCocoInfo().getpNonDisturb();
        if (pNonDisturb != null) {
            notDisturb.addAll(pNonDisturb);
        }
        // 群置顶
        topChat.clear();
        // topChat is rebuilt the same way, with converted group ids first and then personal ids as
        // given.
        List<String> groupTop = info.getCocoInfo().getGroupTop();
        if (!CollUtil.isEmpty(groupTop)) {
            for (String gid : groupTop) {
                topChat.add(GroupManager.serverIdToLocalId(gid));
            }
        }
        // 个人置顶
        List<String> groupPerson = info.getCocoInfo().getPersonTop();
        if (groupPerson != null) {
            topChat.addAll(groupPerson);
        }
        // Staff entries are merged by business unit, so units missing from this info keep their
        // old entries.
        setStaffInfos(info);
        LogUtil.i("init app:", "init   setInfo   useInfo = ", this.toString());

        // The uid check only logs. setInfo still completes, and pushSwitch is then overwritten
        // even with null.
        if (TextUtils.isEmpty(getUid())) {
            LogUtil.e(" 数据结构错误 ");
        }

        //推送开关
        pushSwitch = info.getCocoInfo().getPushSwitch();
    }

    /**
     * Only the portrait is copied, and only when non-empty, so an empty portrait in the contact
     * keeps the current one.
     */
    public void refreshUserInfo(ContactInfo info) {
        if (!TextUtils.isEmpty(info.getPortraitUrl())) {
            setPortraitUrl(info.getPortraitUrl());
        }
    }


    /**
     * A linear contains check keeps each id at most once in topChat; addNotDisturb does the same
     * for notDisturb.
     */
    public void addTopChat(String chatId) {
        if (!topChat.contains(chatId)) {
            topChat.add(chatId);
        }
    }

    /**
     * Removes the first equal string; an absent id leaves the list unchanged.
     */
    public void delTopChat(String chatId) {
        topChat.remove(chatId);
    }

    public void addNotDisturb(String chatId) {
        if (!notDisturb.contains(chatId)) {
            notDisturb.add(chatId);
        }
    }

    public void delNotDisturb(String chatId) {
        notDisturb.remove(chatId);
    }

    /**
     * 好友信息
     */
    public void setFriendInfo(CocoUserInfo cocoUserInfo) {
        // Calls the base setInfo directly, skipping this class's override, so tokens, pinned and
        // muted lists and staff entries stay as they were.
        super.setInfo(cocoUserInfo);
    }

    private void setStaffInfos(CocoUserInfo cocoUserInfo) {
        List<CocoUserInfo.StaffInfoBean> staffInfos = cocoUserInfo.getStaffInfos();
        if (!CollUtil.isEmpty(staffInfos)) {
            // Recreates the map if it is null, then puts each entry under getBusinessUnit(). When
            // two entries share a unit, the later one stays.
            if (this.staffInfos == null) {
                this.staffInfos = new HashMap<>();
            }
            for (int i = 0; i < staffInfos.size(); i++) {
                CocoUserInfo.StaffInfoBean staffInfoBean = staffInfos.get(i);
                this.staffInfos.put(staffInfoBean.getBusinessUnit(), staffInfoBean);
            }
        }

    }

    @Override
    public String toString() {
        // Logs the staff map size rather than its entries, and passes mobile, email and both
        // tokens through CodeUtil.getLogKey.
        return "UserInfo{" +
                "uid='" + getUid() + '\'' +
                ", userName='" + getUserName() + '\'' +
                ", nickname='" + getNickname() + '\'' +
                ", sessionId=" + getSessionId() +
                ", portraitUrl='" + getPortraitUrl() + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", department='" + getDepartment() + '\'' +
                ", mobile='" + CodeUtil.getLogKey(getMobile()) + '\'' +
                ", relation=" + getRelation() +
                ", companyName='" + getCompanyName() + '\'' +
                ", mainCompany='" + getMainCompany() + '\'' +
                ", email='" + CodeUtil.getLogKey(getEmail()) + '\'' +
                ", gender='" + getGender() + '\'' +
                ", emplId='" + getEmplId() + '\'' +
                ", cocoId='" + getCocoId() + '\'' +
                ", taffInfos.size='" + (staffInfos == null ? " null " : staffInfos.size()) + '\'' +
                ", accountSet='" + getAccountSet() + '\'' +
                ", refreshToken=" + CodeUtil.getLogKey(refreshToken) +
                ", serverToken=" + CodeUtil.getLogKey(serverToken) +
                '}';
    }

}
