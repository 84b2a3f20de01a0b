/*
 * Image attachment store: one record per message localId, with separate update and insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionImg;

public interface IMsgExtensionImgOperation extends IBaseOperation<MsgExtensionImg> {

    MsgExtensionImg getImgMsg(long localId);

    void updateImgMsg(MsgExtensionImg sendRecord);

    void insertImgMsg(MsgExtensionImg sendRecord);
}
