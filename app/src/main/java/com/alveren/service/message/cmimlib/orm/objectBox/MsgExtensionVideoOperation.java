package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVideo_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionVideoOperation extends BaseOperation<MsgExtensionVideo>implements IMsgExtensionVideoOperation {

    public MsgExtensionVideoOperation(Box<MsgExtensionVideo> box) {
        super(box);
    }

    /**
     * Returns the first entity matching the id, or null when there is no match.
     */
    @Override
    public MsgExtensionVideo getVideoMsg(long id) {
        List<MsgExtensionVideo> list = find(mBox.query().equal(MsgExtensionVideo_.id, id).build());

        if (list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }


    @Override
    public void insertVideoMsg(MsgExtensionVideo object) {
        put(object);
    }


    /**
     * This is the same put as insert. ObjectBox inserts when the id is 0 and replaces the stored
     * entity otherwise.
     */
    @Override
    public void updateVideoMsg(MsgExtensionVideo object) {
        put(object);
    }
}
