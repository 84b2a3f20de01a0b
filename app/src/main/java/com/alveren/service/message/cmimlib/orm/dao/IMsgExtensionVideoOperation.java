/*
 * Video attachment store, read by message localId, with separate update and insert calls.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.MsgExtensionVideo;

public interface IMsgExtensionVideoOperation extends IBaseOperation<MsgExtensionVideo> {

    MsgExtensionVideo getVideoMsg(long localId);

    void updateVideoMsg(MsgExtensionVideo sendRecord);

    void insertVideoMsg(MsgExtensionVideo sendRecord);
}
