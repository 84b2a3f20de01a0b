package com.alveren.modimbase.event;

/**
 * @类名：ExitMultiSelectEvent
 * @功能：退出多选消息体, 不需要参数
 **/
public class ExitMultiSelectEvent {
}
