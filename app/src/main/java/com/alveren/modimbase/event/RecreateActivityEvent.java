package com.alveren.modimbase.event;

/**
 * Describe: 重建activity事件
 */
public class RecreateActivityEvent {
}
