/*
 * Persists voice extension records for messages and reads them back by id. getVoiceMsg builds an
 * id-equality query on mBox and returns null when nothing matches, or else the first match. Both
 * write methods defer entirely to the inherited put.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVoiceOperation;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.MsgExtensionVoice_;

import io.objectbox.Box;

import java.util.List;

public class MsgExtensionVoiceOperation extends BaseOperation<MsgExtensionVoice> implements IMsgExtensionVoiceOperation {

    public MsgExtensionVoiceOperation(Box<MsgExtensionVoice> box) {
        super(box);
    }


    @Override
    public MsgExtensionVoice getVoiceMsg(long id) {
        List<MsgExtensionVoice> list = find(mBox.query().equal(MsgExtensionVoice_.id, id).build());

        if (list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }


    @Override
    public void insertVoiceMsg(MsgExtensionVoice object) {
        put(object);
    }


    @Override
    public void updateVoiceMsg(MsgExtensionVoice object) {
        // Same body as insertVoiceMsg.
        put(object);
    }
}
