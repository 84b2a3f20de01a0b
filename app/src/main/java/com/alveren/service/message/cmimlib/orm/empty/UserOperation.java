/*
 * Serves the User data contract with no storage. getUser and the find methods return null, while
 * insert, put and remove discard their arguments.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IUserOperation;
import com.alveren.service.message.core.model.User;

import java.util.List;

public class UserOperation implements IUserOperation {
    @Override
    public List<User> find(Object query) {
        return null;
    }

    @Override
    public User findFirst(Object query) {
        return null;
    }

    @Override
    public List<User> findLimit(Object query, long limit) {
        return null;
    }

    @Override
    public User getUser(String uid) {
        // The uid is ignored, so even a User passed to insert earlier is not found.
        return null;
    }

    @Override
    public void insert(User user) {

    }

    @Override
    public void put(User user) {

    }

    @Override
    public void put(List<User> t) {

    }

    @Override
    public void remove(User user) {

    }

    @Override
    public void remove(List<User> users) {

    }
}
