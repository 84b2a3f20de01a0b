package com.alveren.service.message.core.model;

/**
 * A contact's V3 profile as kept in the per-user store. All profile fields live in
 * BaseUserInfoV3; this class only adds the store id (0 until first put).
 */
public class UserInfoV3 extends BaseUserInfoV3 {

    long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
