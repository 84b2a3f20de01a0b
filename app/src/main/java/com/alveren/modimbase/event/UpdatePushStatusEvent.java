package com.alveren.modimbase.event;

/**
 * @类名：UpdatePushStatusEvent
 * @功能：更新推送状态
 **/
public class UpdatePushStatusEvent {
}
