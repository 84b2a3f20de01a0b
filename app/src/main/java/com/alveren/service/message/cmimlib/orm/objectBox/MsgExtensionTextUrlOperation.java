/*
 * Saves and looks up text-with-URL extension records for messages by id. Lookup issues an
 * id-equality query and returns null for no match, or the first element otherwise. Insert and
 * update share one body, a single call to the inherited put.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionTextUrlOperation;
import com.alveren.service.message.core.model.MsgExtensionTextUrl;
import com.alveren.service.message.core.model.MsgExtensionTextUrl_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionTextUrlOperation extends BaseOperation<MsgExtensionTextUrl> implements IMsgExtensionTextUrlOperation {

    public MsgExtensionTextUrlOperation(Box<MsgExtensionTextUrl> box) {
        super(box);
    }


    @Override
    public MsgExtensionTextUrl getTextUrlMsg(long id) {
        List<MsgExtensionTextUrl> list = find(mBox.query().equal(MsgExtensionTextUrl_.id, id).build());

        if (list.isEmpty()) {
            return null;
        } else {
            // Extra rows with the same id are not returned.
            return list.get(0);
        }
    }


    @Override
    public void insertTextUrlMsg(MsgExtensionTextUrl object) {
        put(object);
    }

    @Override
    public void updateTextUrlMsg(MsgExtensionTextUrl object) {
        put(object);
    }
}
