/*
 * Stores the combined-message file attachment for a message, looked up by its localId, with
 * separate update and insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;

public interface IMsgExtensionCombineMsgFileOperation extends IBaseOperation<MsgExtensionCombineMsgFile> {

    MsgExtensionCombineMsgFile getCombineFileMsg(long localId);

    void updateCombineMsgFileMsg(MsgExtensionCombineMsgFile combineMsgFileMsg);

    void insertCombineMsgFileMsg(MsgExtensionCombineMsgFile combineMsgFileMsg);
}
