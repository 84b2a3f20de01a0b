/*
 * Data holder pairing an int count with a list of message data strings.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.ArrayList;

public class HistoryMessages {

    /**
     * count is set separately from msgDataList, so nothing in this class keeps it equal to the
     * list's size.
     */
    private int count;
    private ArrayList<String> msgDataList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getMsgDataList() {
        return msgDataList;
    }

    /**
     * Takes an ArrayList specifically and stores that instance rather than a copy.
     */
    public void setMsgDataList(ArrayList<String> msgDataList) {
        this.msgDataList = msgDataList;
    }

    @Override
    public String toString() {
        return "HistoryMessages{" +
                "count=" + count +
                ", msgDataList=" + msgDataList +
                '}';
    }
}
