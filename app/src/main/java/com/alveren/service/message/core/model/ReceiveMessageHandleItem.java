/*
 * Bundles one batch of received messages for handling: an id for the batch, the ICMessage list,
 * the listener to report to, and whether to check for and show a missed-message notice. All four
 * values are set once in the constructor and are only read afterwards.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.core.listener.IReceiveMessageHandleListener;

import java.util.List;

public class ReceiveMessageHandleItem {

	private String handleID;

	private List<ICMessage> icMsgList;

	private IReceiveMessageHandleListener handleItemListener;

	/**
	 * 是否需要检查并弹出丢消息提示
	 */
	private boolean shouldCheckMissMessage;

	public ReceiveMessageHandleItem(String handleID, List<ICMessage> icMsgList, IReceiveMessageHandleListener handleItemListener, boolean shouldCheckMissMessage) {
		this.handleID = handleID;
		this.icMsgList = icMsgList;
		this.handleItemListener = handleItemListener;
		this.shouldCheckMissMessage = shouldCheckMissMessage;
	}

	public List<ICMessage> getIcMsgList() {
		return icMsgList;
	}

	public IReceiveMessageHandleListener getHandleItemListener() {
		return handleItemListener;
	}

	public String getHandleID() {
		return handleID;
	}

	public boolean isShouldCheckMissMessage() {
		return shouldCheckMissMessage;
	}
}
