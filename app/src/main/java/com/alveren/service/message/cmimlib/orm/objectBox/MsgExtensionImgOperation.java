/*
 * Persists image extension records for messages and fetches them by id. Lookup runs an id-equality
 * query and yields null for an empty result, otherwise the first row. The insert and update
 * methods each forward their object unchanged to the inherited put.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionImg_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionImgOperation extends BaseOperation<MsgExtensionImg> implements IMsgExtensionImgOperation {

    public MsgExtensionImgOperation(Box<MsgExtensionImg> box) {
        super(box);
    }


    @Override
    public MsgExtensionImg getImgMsg(long id) {
        List<MsgExtensionImg> list = find(mBox.query().equal(MsgExtensionImg_.id, id).build());

        if (list.isEmpty()) {
            return null;
        } else {
            // Any further matches are dropped.
            return list.get(0);
        }
    }


    @Override
    public void insertImgMsg(MsgExtensionImg object) {
        put(object);
    }


    @Override
    public void updateImgMsg(MsgExtensionImg object) {
        put(object);
    }
}
