/*
 * Gives a store for location message extensions that keeps nothing: put, remove, insertLocationMsg
 * and updateLocationMsg return without effect. findFirst, find and findLimit return null.
 * getLocationMsg returns a new default MsgExtensionLocation for any id, so its callers can read
 * fields without a null check.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionLocationOperation;
import com.alveren.service.message.core.model.MsgExtensionLocation;

import java.util.List;

public class MsgExtensionLocationOperation implements IMsgExtensionLocationOperation {
    @Override
    public void put(MsgExtensionLocation object) {

    }

    @Override
    public void remove(MsgExtensionLocation object) {

    }

    @Override
    public MsgExtensionLocation findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MsgExtensionLocation> find(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionLocation> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<MsgExtensionLocation> object) {

    }

    @Override
    public void remove(List<MsgExtensionLocation> object) {

    }

    /**
     * A new default object on every call, so a location inserted before is never returned.
     */
    @Override
    public MsgExtensionLocation getLocationMsg(long localMsgId) {
        return new MsgExtensionLocation();
    }

    @Override
    public void insertLocationMsg(MsgExtensionLocation msgExtensionLocation) {

    }

    @Override
    public void updateLocationMsg(MsgExtensionLocation msgExtensionLocation) {

    }
}
