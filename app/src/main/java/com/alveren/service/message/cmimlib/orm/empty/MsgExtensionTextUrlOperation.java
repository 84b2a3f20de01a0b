/*
 * Gives a store for text-url message extensions that keeps nothing: put, remove, insertTextUrlMsg
 * and updateTextUrlMsg return without effect. The find queries return null. getTextUrlMsg returns
 * a new default MsgExtensionTextUrl for any id, so its callers never get null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionTextUrlOperation;
import com.alveren.service.message.core.model.MsgExtensionTextUrl;

import java.util.List;

public class MsgExtensionTextUrlOperation implements IMsgExtensionTextUrlOperation {
    @Override
    public void put(MsgExtensionTextUrl object) {

    }

    @Override
    public void remove(MsgExtensionTextUrl object) {

    }

    @Override
    public MsgExtensionTextUrl findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MsgExtensionTextUrl> find(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionTextUrl> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<MsgExtensionTextUrl> object) {

    }

    @Override
    public void remove(List<MsgExtensionTextUrl> object) {

    }

    /**
     * Builds a fresh default instance on each call, so two calls with the same id give separate
     * objects, and changes to one do not show in the other.
     */
    @Override
    public MsgExtensionTextUrl getTextUrlMsg(long localMsgId) {
        return new MsgExtensionTextUrl();
    }

    @Override
    public void insertTextUrlMsg(MsgExtensionTextUrl msgExtensionTextUrl) {

    }

    @Override
    public void updateTextUrlMsg(MsgExtensionTextUrl msgExtensionTextUrl) {

    }
}
