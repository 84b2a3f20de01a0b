/*
 * Stores the user's own profile rows keyed by uid, reusing an existing row's id so that each uid
 * is written over rather than duplicated.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.orm.dao.IUserInfoOperation;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.MyselfUserInfo_;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class UserInfoOperation extends BaseOperation<MyselfUserInfo>
        implements IUserInfoOperation {

    public UserInfoOperation(Box<MyselfUserInfo> box) {
        super(box);
    }

    @Override
    public void insert(MyselfUserInfo user) {
        // Records with a null or empty uid are ignored and nothing is written.
        if (TextUtils.isEmpty(user.getUid())) {
            return;
        }
        Query<MyselfUserInfo> query = mBox.query().
                equal(MyselfUserInfo_.uid, user.getUid(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        MyselfUserInfo storedUser = findFirst(query);
        if (storedUser != null) {
            // Taking the stored id makes put replace that row; otherwise the record goes into a
            // new row.
            user.setId(storedUser.getId());
        }
        put(user);
    }

    @Override
    public MyselfUserInfo getUserInfo(String uid) {
        Query<MyselfUserInfo> query = mBox.query().
                equal(MyselfUserInfo_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        // Returns the first case-sensitive uid match from findFirst.
        return findFirst(query);
    }
}
