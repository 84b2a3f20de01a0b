package com.alveren.module.message.model.event;

/**
 * Function:消息状态变化事件
 */

public class MsgStateChangeEvent {

}
