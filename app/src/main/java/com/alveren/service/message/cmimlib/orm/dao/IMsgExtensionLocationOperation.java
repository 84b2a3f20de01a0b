/*
 * Location attachment store, read by message localId and written through separate update and
 * insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionLocation;

public interface IMsgExtensionLocationOperation extends IBaseOperation<MsgExtensionLocation> {

    MsgExtensionLocation getLocationMsg(long localId);

    void updateLocationMsg(MsgExtensionLocation sendRecord);

    void insertLocationMsg(MsgExtensionLocation sendRecord);
}
