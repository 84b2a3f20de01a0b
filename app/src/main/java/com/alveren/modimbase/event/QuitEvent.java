package com.alveren.modimbase.event;

/**
 * Describe: 退出事件
 */
public class QuitEvent {
}
