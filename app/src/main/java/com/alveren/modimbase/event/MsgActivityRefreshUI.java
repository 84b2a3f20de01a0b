package com.alveren.modimbase.event;

/**
 * @类名：MsgActivityRefreshUI
 * @功能：消息页面需要刷新RecyclerView UI
 **/
public class MsgActivityRefreshUI {
}
