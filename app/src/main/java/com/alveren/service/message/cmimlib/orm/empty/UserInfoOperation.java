/*
 * Implements the user info contract for MyselfUserInfo with no backing store. Each lookup returns
 * null, and each insert, put or removal is discarded.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IUserInfoOperation;
import com.alveren.service.message.core.model.MyselfUserInfo;

import java.util.List;

public class UserInfoOperation implements IUserInfoOperation {
    @Override
    public List<MyselfUserInfo> find(Object query) {
        return null;
    }

    @Override
    public MyselfUserInfo findFirst(Object query) {
        return null;
    }

    @Override
    public List<MyselfUserInfo> findLimit(Object query, long limit) {
        return null;
    }

    @Override
    public MyselfUserInfo getUserInfo(String userId) {
        // The userId is never examined. Any id, including null or one whose record was just given
        // to insert or put, gives null.
        return null;
    }

    @Override
    public void insert(MyselfUserInfo updateUser) {

    }

    @Override
    public void put(MyselfUserInfo myselfUserInfo) {

    }

    @Override
    public void put(List<MyselfUserInfo> t) {

    }

    @Override
    public void remove(MyselfUserInfo myselfUserInfo) {

    }

    @Override
    public void remove(List<MyselfUserInfo> myselfUserInfos) {

    }
}
