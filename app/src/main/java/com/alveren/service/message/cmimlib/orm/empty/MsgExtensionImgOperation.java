/*
 * Gives a store for image message extensions that keeps nothing: put, remove, insertImgMsg and
 * updateImgMsg return without effect. The find queries return null. getImgMsg returns a new
 * default MsgExtensionImg, so its callers never get null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.core.model.MsgExtensionImg;

import java.util.List;

public class MsgExtensionImgOperation implements IMsgExtensionImgOperation {
    @Override
    public void put(MsgExtensionImg object) {

    }

    @Override
    public void remove(MsgExtensionImg object) {

    }

    @Override
    public MsgExtensionImg findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MsgExtensionImg> find(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionImg> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<MsgExtensionImg> object) {

    }

    @Override
    public void remove(List<MsgExtensionImg> object) {

    }

    /**
     * Builds a new default instance on each call whatever the id, so fields set by a caller do not
     * carry over to the next call.
     */
    @Override
    public MsgExtensionImg getImgMsg(long localMsgId) {
        return new MsgExtensionImg();
    }

    @Override
    public void insertImgMsg(MsgExtensionImg msgExtensionImg) {

    }

    @Override
    public void updateImgMsg(MsgExtensionImg msgExtensionImg) {

    }
}
