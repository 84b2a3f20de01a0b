/*
 * Enumerates eleven message pop-up actions, each bound to a fixed index from 0 to 10.
 */
package com.alveren.module.message.utils;

public enum MsgPopTypeEnum {


    COPY(0),
    FORWARD(1),
    EMOJI(2),
    QUOTE(3),
    CONVERT_TO_TEXT(4),
    WITHDRAW(5),
    SCHEDULE(6),
    MAIl(7),
    COLLAPSE(8),
    REMOVE_SESSION(9),
    COLLECT(10);



    int index;

    MsgPopTypeEnum(int i) {
        this.index = i;
    }
}
