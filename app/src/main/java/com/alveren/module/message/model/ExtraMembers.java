/*
 * Collects group members, each as a uid, name and portrait URL, for use in a system message, and
 * turns the collection into JSON. Members are appended in call order through chaining methods that
 * return this. toJson serializes the whole object with the Gson instance from GsonUtils.
 */
package com.alveren.module.message.model;

import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 系统消息中的群成员bean
 *
 * <ul>
 * <strong>功能描述</strong>
 * <li>系统消息中的群成员bean</li>
 * </ul>
 *
 */

public class ExtraMembers implements Serializable {
    /**
     * Starts empty and non-null, so addMember works at once; duplicate members are kept as added.
     */
    private List<ExtraMembersBean> extraMembers = new ArrayList<>();

    public ExtraMembers addMember(String uid, String name,String portraitUrl) {
        extraMembers.add(new ExtraMembersBean(uid, name,portraitUrl));
        return this;
    }

    public String toJson() {
        return GsonUtils.getGson().toJson(this);
    }

    public List<ExtraMembersBean> getExtraMembers() {
        return extraMembers;
    }

    public void setExtraMembers(List<ExtraMembersBean> extraMembers) {
        this.extraMembers = extraMembers;
    }

    /**
     * A null list adds nothing and still returns this; otherwise each member's id, nickname and
     * portrait URL are appended in list order.
     */
    public ExtraMembers addMemberList(LinkedList<GroupMemberInfo> memberList) {
        if (null != memberList) {
            for (GroupMemberInfo member : memberList) {
                this.addMember(member.getMemberId(), member.getNickname(), member.getPortraitUrl());
            }
        }
        return this;
    }

    public static class ExtraMembersBean implements Serializable {
        private String uid;
        private String name;
        private String portraitUrl;

        public ExtraMembersBean(String uid, String name,String portraitUrl) {
            this.uid = uid;
            this.name = name;
            this.portraitUrl = portraitUrl;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }
    }
}
