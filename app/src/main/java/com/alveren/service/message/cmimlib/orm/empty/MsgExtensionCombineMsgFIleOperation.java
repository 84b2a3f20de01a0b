/*
 * Gives a store for combined-file message extensions that keeps nothing: put, remove, insert and
 * update return without effect. findFirst, find and findLimit return null. getCombineFileMsg
 * returns a new default MsgExtensionCombineMsgFile for any id rather than null. Callers of that
 * getter can read fields without a null check but get only default values.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;

import java.util.List;

public class MsgExtensionCombineMsgFIleOperation implements IMsgExtensionCombineMsgFileOperation {
    @Override
    public void put(MsgExtensionCombineMsgFile object) {

    }

    @Override
    public void remove(MsgExtensionCombineMsgFile object) {

    }

    @Override
    public MsgExtensionCombineMsgFile findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MsgExtensionCombineMsgFile> find(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionCombineMsgFile> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<MsgExtensionCombineMsgFile> object) {

    }

    @Override
    public void remove(List<MsgExtensionCombineMsgFile> object) {

    }

    @Override
    public void insertCombineMsgFileMsg(MsgExtensionCombineMsgFile msgExtensionCombineMsgFile) {

    }

    /**
     * Builds a fresh default object on each call whatever the id, so changes made to one result
     * are lost and two calls give separate objects.
     */
    @Override
    public MsgExtensionCombineMsgFile getCombineFileMsg(long localMsgId) {
        return new MsgExtensionCombineMsgFile();
    }

    @Override
    public void updateCombineMsgFileMsg(MsgExtensionCombineMsgFile msgExtensionCombineMsgFile) {

    }
}
