/*
 * Gives a store for file message extensions that keeps nothing: put, remove, insertFileMsg and
 * updateFileMsg return without effect. The find queries return null. getFileMsg returns a new
 * default MsgExtensionFile, so its callers never see null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionFileOperation;
import com.alveren.service.message.core.model.MsgExtensionFile;

import java.util.List;

public class MsgExtensionFileOperation implements IMsgExtensionFileOperation {
    @Override
    public void put(MsgExtensionFile object) {

    }

    @Override
    public void remove(MsgExtensionFile object) {

    }

    @Override
    public MsgExtensionFile findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MsgExtensionFile> find(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionFile> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<MsgExtensionFile> object) {

    }

    @Override
    public void remove(List<MsgExtensionFile> object) {

    }

    @Override
    public void insertFileMsg(MsgExtensionFile msgExtensionFile) {

    }

    /**
     * Each call gives a new default instance for any id, so an earlier insertFileMsg has no effect
     * on the result.
     */
    @Override
    public MsgExtensionFile getFileMsg(long localMsgId) {
        return new MsgExtensionFile();
    }

    @Override
    public void updateFileMsg(MsgExtensionFile msgExtensionFile) {

    }
}
