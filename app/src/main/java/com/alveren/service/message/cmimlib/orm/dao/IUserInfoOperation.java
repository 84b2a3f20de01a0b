/*
 * Declares storage access for the current user's own info record: insert one, or fetch one by user
 * id.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MyselfUserInfo;

public interface IUserInfoOperation extends IBaseOperation<MyselfUserInfo> {

    public void insert(MyselfUserInfo message);

    public MyselfUserInfo getUserInfo(String userId);

}
