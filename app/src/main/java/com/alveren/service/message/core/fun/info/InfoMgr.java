/*
 * Builds display data for groups and chat users from the SDK's group and contact managers.
 * getGroupInfo condenses a group's record into a CommonInfo holding name, portrait and a badge
 * flag. The user lookups go through CocoSDK.get().contactManager() and patch gaps in a contact
 * record with the group member's own fields. getRealUrlByPortrait turns a stored portrait value
 * into a loadable address. The BaseManager hooks do nothing, so the class keeps no state beyond
 * the SDK handle.
 */
package com.alveren.service.message.core.fun.info;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoMgr implements BaseManager {

    private CocoSDK client;

    public InfoMgr(CocoSDK client) {
        this.client = client;
    }


    public CommonInfo getGroupInfo(String uid) {

        // Returns null when the SDK has no group for this id, so callers must check before reading
        // the result.
        GroupMemberMgr group = client.groupManager().getGroup(uid);
        if(group == null)return null;
        CommonInfo commonInfo = new CommonInfo();
        GroupInfo groupInfo = group.getGroupInfo();

        // TextUtils.isEmpty covers both null and the empty string, so the portrait is never null
        // afterwards.
        if (TextUtils.isEmpty(groupInfo.portrait)) {
            commonInfo.portrait = "";
        } else {
            commonInfo.portrait = groupInfo.portrait;
        }
        commonInfo.nickName = groupInfo.groupName;

        // teamType 1 marks a verified group
        if (groupInfo.teamType == 1) {
            commonInfo.isAddV = true;
        }

        return commonInfo;

    }

    @Override
    public void init() {

    }


    @Override
    public void onLogout() {

    }

    public UserInfoV3 getUserInfoV3(GroupMemberInfo memberInfo){
        // A missing contact record is rebuilt from the member's nickname, portrait, pinyin and id.
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(memberInfo.getMemberId(),null);
        if (userInfoV3 == null) {
            userInfoV3 = new UserInfoV3();
            userInfoV3.setName(memberInfo.getNickname());
            userInfoV3.setPortraitUrl(memberInfo.getPortraitUrl());
            userInfoV3.setPinyin(memberInfo.getPinyin());
            userInfoV3.setUid(memberInfo.getMemberId());
        }
        // Runs for both fetched and rebuilt records; the portrait is only backfilled inside this
        // branch, so a record that has a name but no portrait keeps its empty portrait.
        if(TextUtils.isEmpty(userInfoV3.getName())){
            if(!TextUtils.isEmpty(memberInfo.getNickname())){
                userInfoV3.setName(memberInfo.getNickname());
            }else{
                userInfoV3.setName(ApplicationUtils.getApplicationContext().getString(R.string.unknown));
            }
            if(TextUtils.isEmpty(userInfoV3.getPortraitUrl())){
                userInfoV3.setPortraitUrl(memberInfo.getPortraitUrl());
            }
        }
        return userInfoV3;
    }

    public List<UserInfoV3> getUserInfoV3List(ArrayList<String> uids) {
        // Only the first inner list is returned; null comes back when the outer list is null or
        // empty.
        List<List<UserInfoV3>> userInfoV3s = CocoSDK.get().contactManager().getUserInfoListV3(false, uids, null, null);
        if(!CollUtil.isEmpty(userInfoV3s)){
            return userInfoV3s.get(0);
        }
        return null;
    }

    public UserInfoV3 getLocalUserInfoV3(String uid){
        return CocoSDK.get().contactManager().getLocalUserInfoV3(uid, null);
    }

    /**
     * Flat view used for group display; getGroupInfo fills nickName, portrait and isAddV.
     */
    public static class CommonInfo {

        public String nickName;
        public String portrait;
        public String uid;
        public boolean isAddV;

        @Override
        public String toString() {
            return "CommonInfo{" +
                    "nickName=" + nickName +
                    ", portrait='" + portrait + '\'' +
                    ", uid='" + uid + '\'' +
                    ", isAddV='" + isAddV + '\'' +
                    '}';
        }

    }

    public String getRealUrlByPortrait(String portrait){
        // contains("http") matches anywhere in the value, so both http and https addresses pass
        // through unchanged; e.g. "abc.png" becomes Constant.WEBURL_1_2 + "portraits/abc.png".
        if (portrait.contains("http") || portrait.startsWith("file")) {
            return portrait;
        } else {
            return Constant.WEBURL_1_2 + "portraits/" + portrait;
        }
    }


    public String getUserInfoById(String id) {
        return id;
    }


}
