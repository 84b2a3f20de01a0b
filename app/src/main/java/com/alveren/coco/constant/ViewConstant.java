/*
 * Shared string constants for the add-member and remove-member controls on group details, and for
 * the @ALL mention token.
 */
package com.alveren.coco.constant;

/**
 * 视图相关常量
 **/
public class ViewConstant {

    /**
     * 群聊多人打开控制 添加成员
     */
    public static final String GROUP_DETAILS_ADD_MEMBER = "group_details_add_member";

    /**
     * 群聊多人打开控制 移除成员
     */
    public static final String GROUP_DETAILS_REMOVE_MEMBER = "group_details_remove_member";

    /**
     * 收发消息中的所有人
     */
    public static final String GROUP_AT_ALL = "@ALL";

    private ViewConstant() {
    }
}
