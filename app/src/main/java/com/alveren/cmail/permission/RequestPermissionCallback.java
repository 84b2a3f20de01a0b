/*
 * Gets grant codes in request order and whether all were granted.
 */
package com.alveren.cmail.permission;

public interface RequestPermissionCallback {

    void onResult(int[] requestResult, boolean isAllPermissionHas);

}
