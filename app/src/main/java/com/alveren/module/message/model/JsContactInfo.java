package com.alveren.module.message.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts picked in the H5 contact page, read from its JSON: parallel lists of user ids, names
 * and department paths, and the group chosen when a group was picked.
 */
public class JsContactInfo {

    private ArrayList<String> uidList;
    private ArrayList<String> nameList;
    private ArrayList<String> routePathList;
    private List<GroupInfoBean> groupInfo;

    public ArrayList<String> getUidList() {
        return uidList;
    }

    public ArrayList<String> getNameList() {
        return nameList;
    }

    public ArrayList<String> getRoutePathList() {
        return routePathList;
    }

    public List<GroupInfoBean> getGroupInfo() {
        return groupInfo;
    }

    public static class GroupInfoBean {
        private String id;
        private String name;
        private String portraitUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }
    }
}
