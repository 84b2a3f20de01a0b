/*
 * Text URL attachment store, read by message localId and written through separate update and
 * insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionTextUrl;

public interface IMsgExtensionTextUrlOperation extends IBaseOperation<MsgExtensionTextUrl> {

    MsgExtensionTextUrl getTextUrlMsg(long localId);

    void updateTextUrlMsg(MsgExtensionTextUrl extension);

    void insertTextUrlMsg(MsgExtensionTextUrl extension);

}
