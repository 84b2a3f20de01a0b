/*
 * Stores location extension records attached to messages and retrieves them by id. getLocationMsg
 * queries mBox for that id and returns null if the result list is empty, else its first element.
 * insertLocationMsg and updateLocationMsg are interchangeable: each simply calls the inherited
 * put.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionLocationOperation;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionLocation_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionLocationOperation extends BaseOperation<MsgExtensionLocation> implements IMsgExtensionLocationOperation {

    public MsgExtensionLocationOperation(Box<MsgExtensionLocation> box) {
        super(box);
    }

    @Override
    public MsgExtensionLocation getLocationMsg(long id) {
        List<MsgExtensionLocation> list = find(mBox.query().equal(MsgExtensionLocation_.id, id).build());

        if (list.isEmpty()) {
            // No row with this id exists.
            return null;
        } else {
            return list.get(0);
        }
    }


    @Override
    public void insertLocationMsg(MsgExtensionLocation object) {
        put(object);
    }

    @Override
    public void updateLocationMsg(MsgExtensionLocation object) {
        put(object);
    }
}
