package com.alveren.module.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * Targets picked on the forward screens, passed between them as an intent extra. selectFinish
 * tells the forward screen that a sub screen ended the picking.
 */
public class ResendSelectInfo implements Serializable {

    private boolean selectFinish;
    private List<SelectedConversationsBean> selectedConversations;

    public boolean isSelectFinish() {
        return selectFinish;
    }

    public void setSelectFinish(boolean selectFinish) {
        this.selectFinish = selectFinish;
    }

    public List<SelectedConversationsBean> getSelectedConversations() {
        return selectedConversations;
    }

    public void setSelectedConversations(List<SelectedConversationsBean> selectedConversations) {
        this.selectedConversations = selectedConversations;
    }

    /**
     * One picked target; type is "Person" or "Group".
     */
    public static class SelectedConversationsBean implements Serializable {
        private String type;
        private SelectObjectBean data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public SelectObjectBean getData() {
            return data;
        }

        public void setData(SelectObjectBean data) {
            this.data = data;
        }
    }

    /**
     * The person (userId) or group (groupId) with its name, portrait and whether the person has
     * left.
     */
    public static class SelectObjectBean implements Serializable {
        private String userId;
        private String groupId;
        private String name;
        private String avatarUrl;
        private boolean resign;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public boolean isResign() {
            return resign;
        }

        public void setResign(boolean resign) {
            this.resign = resign;
        }
    }
}
