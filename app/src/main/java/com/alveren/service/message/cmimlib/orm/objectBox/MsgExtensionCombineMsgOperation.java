/*
 * Reads and writes combined-message file extension records in an ObjectBox box, keyed by id. The
 * lookup queries for a matching id and returns the first hit, or null when the query finds
 * nothing. Insert and update pass the object to the same inherited put.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionCombineMsgOperation extends BaseOperation<MsgExtensionCombineMsgFile> implements IMsgExtensionCombineMsgFileOperation {
    public MsgExtensionCombineMsgOperation(Box<MsgExtensionCombineMsgFile> box) {
        super(box);
    }


    @Override
    public MsgExtensionCombineMsgFile getCombineFileMsg(long id) {
        List<MsgExtensionCombineMsgFile> list = find(mBox.query().equal(MsgExtensionCombineMsgFile_.id, id).build());
        if (list.isEmpty()) {
            return null;
        } else {
            // Only the first match is returned if more than one row carries the id.
            return list.get(0);
        }
    }

    @Override
    public void insertCombineMsgFileMsg(MsgExtensionCombineMsgFile object) {

        put(object);
    }


    @Override
    public void updateCombineMsgFileMsg(MsgExtensionCombineMsgFile object) {
        // Same body as insertCombineMsgFileMsg.
        put(object);
    }
}
