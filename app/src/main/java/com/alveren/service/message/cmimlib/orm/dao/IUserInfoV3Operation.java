/*
 * Declares storage access for UserInfoV3 records, with lookup by one id or by a list of ids, batch
 * update and removal of all records.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.UserInfoV3;

import java.util.List;

public interface IUserInfoV3Operation extends IBaseOperation<UserInfoV3> {

    public UserInfoV3 getUserInfo(String userId);

    void updateUserInfoList(List<UserInfoV3> entity);

    List<UserInfoV3> getUserInfo(List<String> userIds);

    public void delAll();
}
