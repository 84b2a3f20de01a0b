/*
 * Satisfies the voice-extension data access contract without any storage. Reads return null or a
 * fresh blank model, and every insert, update, put and removal returns at once with no effect.
 * Nothing is kept between calls, so the order of calls makes no difference.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionVoiceOperation;
import com.alveren.service.message.core.model.MsgExtensionVoice;

import java.util.List;

public class MsgExtensionVoiceOperation implements IMsgExtensionVoiceOperation {
    @Override
    public MsgExtensionVoice getVoiceMsg(long msgId) {
        // Unlike the query methods below, this never yields null. The msgId is ignored and each
        // call builds a new MsgExtensionVoice with its no-argument constructor, so every caller
        // gets a distinct object.
        return new MsgExtensionVoice();
    }

    @Override
    public List<MsgExtensionVoice> find(Object query) {
        return null;
    }

    @Override
    public MsgExtensionVoice findFirst(Object query) {
        return null;
    }

    @Override
    public List<MsgExtensionVoice> findLimit(Object query, long limit) {
        return null;
    }

    @Override
    public void insertVoiceMsg(MsgExtensionVoice voice) {

    }

    @Override
    public void put(MsgExtensionVoice msgExtensionVoice) {

    }

    @Override
    public void put(List<MsgExtensionVoice> t) {

    }

    @Override
    public void remove(MsgExtensionVoice msgExtensionVoice) {

    }

    @Override
    public void remove(List<MsgExtensionVoice> msgExtensionVoices) {

    }

    @Override
    public void updateVoiceMsg(MsgExtensionVoice voice) {

    }
}
