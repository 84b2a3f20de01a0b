/*
 * Implements IMsgExtensionVideoOperation with empty write methods. getVideoMsg hands back a newly
 * constructed MsgExtensionVideo for any msgId, while find, findLimit and findFirst return null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVideoOperation;
import com.alveren.service.message.core.model.MsgExtensionVideo;

import java.util.List;

/**
 * Implementation that stores nothing: writes are discarded and lookups find nothing.
 */
public class MsgExtensionVideoOperation implements IMsgExtensionVideoOperation {
    @Override
    public MsgExtensionVideo getVideoMsg(long msgId) {
        // Returns a new object rather than null, so callers get a non-null video with default
        // field values each time.
        return new MsgExtensionVideo();
    }

    @Override
    public List<MsgExtensionVideo> find(Object query) {
        // Returns null rather than an empty list, so a caller that iterates the result must check
        // for null first.
        return null;
    }

    @Override
    public MsgExtensionVideo findFirst(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionVideo> findLimit(Object query, long limit) {
        return null;
    }

    /**
     * The message is dropped, so a later getVideoMsg will not see it.
     */
    @Override
    public void insertVideoMsg(MsgExtensionVideo video) {

    }

    @Override
    public void put(MsgExtensionVideo msgExtensionVideo) {

    }

    @Override
    public void put(List<MsgExtensionVideo> t) {

    }

    @Override
    public void remove(MsgExtensionVideo msgExtensionVideo) {

    }

    @Override
    public void remove(List<MsgExtensionVideo> msgExtensionVideos) {

    }

    @Override
    public void updateVideoMsg(MsgExtensionVideo video) {

    }
}
