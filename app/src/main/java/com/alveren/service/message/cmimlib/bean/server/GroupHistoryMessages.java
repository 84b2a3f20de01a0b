/*
 * Pairs a group id with a list of MessageProtocol.Message objects, both set once in the
 * constructor; there are no setters, only getters.
 */
package com.alveren.service.message.cmimlib.bean.server;

import com.alveren.coco.message.protocol.MessageProtocol;

import java.util.List;

public class GroupHistoryMessages {

    private String groupId;
    private List<MessageProtocol.Message> messageList;

    public GroupHistoryMessages(String groupId, List<MessageProtocol.Message> messageList) {
        this.groupId = groupId;
        // The list is stored as passed, so a caller that keeps and edits it changes what
        // getMessageList returns.
        this.messageList = messageList;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<MessageProtocol.Message> getMessageList() {
        return messageList;
    }

    @Override
    public String toString() {
        // The output starts with HistoryMessages, the same prefix as the HistoryMessages class, so
        // log lines from the two are told apart by their field names.
        return "HistoryMessages{" +
                "groupId=" + groupId +
                ", messageList=" + messageList +
                '}';
    }
}
