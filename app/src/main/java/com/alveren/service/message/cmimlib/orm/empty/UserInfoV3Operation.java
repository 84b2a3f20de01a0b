/*
 * Keeps no UserInfoV3 records. The list-returning methods give a new empty ArrayList, the
 * single-record lookups give null, and every put, remove, update and delAll does nothing.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IUserInfoV3Operation;
import com.alveren.service.message.core.model.UserInfoV3;

import java.util.ArrayList;
import java.util.List;

public class UserInfoV3Operation implements IUserInfoV3Operation {
    @Override
    public List<UserInfoV3> getUserInfo(List<String> userIdArray) {
        // A new ArrayList is made on each call, so callers can iterate without a null check.
        // Adding to the result does not affect later results.
        return new ArrayList<>();
    }

    @Override
    public List<UserInfoV3> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<UserInfoV3> findLimit(Object query, long limit) {
        return new ArrayList<>();
    }

    @Override
    public void delAll() {

    }

    @Override
    public UserInfoV3 findFirst(Object query) {
        // Single-record lookups differ from the list methods: they return null, so callers must
        // check before dereferencing.
        return null;
    }

    @Override
    public UserInfoV3 getUserInfo(String userId) {
        return null;
    }

    @Override
    public void put(UserInfoV3 userInfoV3) {

    }

    @Override
    public void put(List<UserInfoV3> t) {

    }

    @Override
    public void remove(UserInfoV3 userInfoV3) {

    }

    @Override
    public void remove(List<UserInfoV3> userInfoV3s) {

    }

    @Override
    public void updateUserInfoList(List<UserInfoV3> userInfoV3List) {

    }
}
