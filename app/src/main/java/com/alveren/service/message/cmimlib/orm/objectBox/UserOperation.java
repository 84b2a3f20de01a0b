/*
 * Reads and upserts User rows in the shared "user" store, matching on uid case-sensitively.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IUserOperation;
import com.alveren.service.message.core.model.User;
import com.alveren.service.message.core.model.User_;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class UserOperation extends BaseOperation<User>
        implements IUserOperation {

    public UserOperation(Box<User> box) {
        super(box);
    }

    @Override
    public void insert(User user) {
        // Looks up by the record's uid so that put overwrites the row already stored for it
        // instead of adding a second one.
        Query<User> query = mBox.query().
                equal(User_.uid, user.getUid(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        User tempUser = findFirst(query);
        if (tempUser != null) {
            user.setId(tempUser.getId());
        }
        put(user);
    }

    @Override
    public User getUser(String id) {
        // The id argument is matched against the uid property, not against the row id.
        Query<User> query = mBox.query().
                equal(User_.uid, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        return findFirst(query);
    }
}
