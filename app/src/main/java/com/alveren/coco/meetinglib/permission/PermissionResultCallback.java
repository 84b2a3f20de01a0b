package com.alveren.coco.meetinglib.permission;

import java.util.List;

/**
 * Both lists may be empty. Lists from PermissionFragment are cleared once the call returns.
 */
public interface PermissionResultCallback {

    /**
     * 允许所有权限
     *
     * @param grantedList 已经允许的权限
     */
    void allGranted(List<String> grantedList);

    /**
     * 拒绝权限
     *
     * @param deniedList 被拒绝的权限
     */
    void hasDenied(List<String> deniedList);
}
