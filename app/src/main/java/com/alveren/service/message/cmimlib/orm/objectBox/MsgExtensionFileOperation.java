/*
 * Persists file extension records for messages and fetches them by id. A lookup builds an
 * id-equality query on mBox and returns null for no match, or else the first row found. Insert and
 * update both call the inherited put, so neither adds any checks of its own.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionFile_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionFileOperation extends BaseOperation<MsgExtensionFile> implements IMsgExtensionFileOperation {

    public MsgExtensionFileOperation(Box<MsgExtensionFile> box) {
        super(box);
    }


    @Override
    public MsgExtensionFile getFileMsg(long id) {
        List<MsgExtensionFile> list = find(mBox.query().equal(MsgExtensionFile_.id, id).build());

        if (list.isEmpty()) {
            return null;
        } else {
            // Any further rows with the same id are ignored.
            return list.get(0);
        }
    }


    @Override
    public void insertFileMsg(MsgExtensionFile object) {

        put(object);
    }


    @Override
    public void updateFileMsg(MsgExtensionFile object) {
        put(object);
    }
}
