/*
 * Callback telling a chat message screen what to refresh: updateType is one of the int constants
 * below, and obj carries an optional payload.
 */
package com.alveren.module.message.chat.listener;

public interface UpdateMsgUIListener {
    int NEW_MSG = 1;
    int AT_FRIEND = 2;
    int ADJUST_RECYCLE_POS = 3;
    int UPDATE_VOICE_OPENED_DATA = 4;
    int INTO_MULTI_MODE = 5;
    int UPDATE_POPUP = 6;
    int TOP_MSG = 7;
    int ADD_TO_GROUP_ATTACHMENT = 8;
    int LOCATE_QUOTE = 9;

    void onUpdateMsgUI(int updateType, Object obj);
}
