/*
 * File attachment store: one record per message localId, with separate update and insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionFile;

public interface IMsgExtensionFileOperation extends IBaseOperation<MsgExtensionFile> {

    MsgExtensionFile getFileMsg(long localId);

    void updateFileMsg(MsgExtensionFile extension);

    void insertFileMsg(MsgExtensionFile extension);
}
