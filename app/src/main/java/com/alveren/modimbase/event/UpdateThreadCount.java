package com.alveren.modimbase.event;

/**
 * @类名：UpdateThreadCount
 * @功能：悬浮窗线程数更新后发送
 **/
public class UpdateThreadCount {
}
