/*
 * Reads and batch-writes UserInfoV3 rows. Single lookups match uid exactly, list lookups match on
 * a stored uid hash, and writes reuse the ids of rows that already hold the same uid.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IUserInfoV3Operation;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.model.UserInfoV3_;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class UserInfoV3Operation extends BaseOperation<UserInfoV3>
        implements IUserInfoV3Operation {

    public UserInfoV3Operation(Box<UserInfoV3> box) {
        super(box);
    }

    @Override
    public UserInfoV3 getUserInfo(String uid) {
        Query<UserInfoV3> query = mBox.query().
                equal(UserInfoV3_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();

        return findFirst(query);
    }

    @Override
    public List<UserInfoV3> getUserInfo(List<String> uids) {
        // Each uid becomes its String.hashCode and is matched against the uidHashCode property,
        // e.g. ["a", "b"] becomes [97, 98]. An empty list gives an empty array.
        int[] uidsHashcode = new int[uids.size()];
        for (int i = 0; i < uids.size(); i++) {
            uidsHashcode[i] = (uids.get(i)).hashCode();
        }

        Query<UserInfoV3> query = mBox.query().in(UserInfoV3_.uidHashCode, uidsHashcode).build();
        List<UserInfoV3> userList = find(query);

        return userList;
    }

    /**
     * 只接受批量
     */
    @Override
    public void updateUserInfoList(List<UserInfoV3> listUserInfo) {
        // Runs one query per record to copy an existing row's id, so the single batch put below
        // updates those rows and inserts the rest.
        for (UserInfoV3 userInfo : listUserInfo) {
            Query<UserInfoV3> query = mBox.query().
                    equal(UserInfoV3_.uid, userInfo.getUid(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build();
            UserInfoV3 storedUserInfo = findFirst(query);

            //如果已经存在，则获取到ObjectBox的id
            if (storedUserInfo != null) {
                userInfo.setId(storedUserInfo.getId());
            }
        }
        mBox.put(listUserInfo);
    }

    @Override
    public void delAll() {
        // Removes every row in this box.
        mBox.removeAll();
    }
}
