/*
 * Gives a lost-message store that keeps nothing: both insertLostMsg overloads, both deleteLost
 * overloads, put and remove return without effect. getLostMsg, find and findLimit return a new
 * empty ArrayList, so a loop over lost messages runs zero times. findFirst returns null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.orm.dao.ILostMsgOperation;
import com.alveren.service.message.core.model.LostMessage;

import java.util.ArrayList;
import java.util.List;

public class LostMessageOperation implements ILostMsgOperation {
    @Override
    public void put(LostMessage object) {

    }

    @Override
    public void remove(LostMessage object) {

    }

    @Override
    public LostMessage findFirst(Object query) {
        return null;
    }

    @Override
    public List<LostMessage> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<LostMessage> findLimit(Object query, long num) {
        return new ArrayList<>();
    }

    @Override
    public void put(List<LostMessage> object) {

    }

    @Override
    public void remove(List<LostMessage> object) {

    }

    /**
     * Always empty, so code that refetches lost messages finds none to request.
     */
    @Override
    public List<LostMessage> getLostMsg() {
        return new ArrayList<>();
    }

    /**
     * Deletes nothing; the chat id and value are ignored.
     */
    @Override
    public void deleteLost(String chatId, long dis) {

    }

    @Override
    public void deleteLost(MessageProtocol.Message msg) {

    }

    /**
     * Stores nothing, so the entry never shows up in getLostMsg.
     */
    @Override
    public void insertLostMsg(String chatId, long dis, long preSRC) {

    }

    /**
     * Ignores the id and the whole list; an empty or null list changes nothing either.
     */
    @Override
    public void insertLostMsg(String myIMId, List<Long> disIds) {

    }
}
