/*
 * Declares storage access for User records: insert one, or fetch one by user id.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.User;

public interface IUserOperation extends IBaseOperation<User> {

    public void insert(User user);

    public User getUser(String userId);

}
