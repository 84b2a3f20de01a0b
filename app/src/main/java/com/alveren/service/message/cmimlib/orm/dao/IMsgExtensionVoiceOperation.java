/*
 * Voice attachment store, read by message localId, with separate update and insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionVoice;

public interface IMsgExtensionVoiceOperation extends IBaseOperation<MsgExtensionVoice> {

    MsgExtensionVoice getVoiceMsg(long localId);

    void updateVoiceMsg(MsgExtensionVoice sendRecord);

    void insertVoiceMsg(MsgExtensionVoice sendRecord);
}
