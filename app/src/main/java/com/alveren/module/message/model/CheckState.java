package com.alveren.module.message.model;

/**
 * 消息转发时选择的消息状态
 *
 * <ul>
 * <strong>功能描述</strong>
 * <li>消息转发时选择的类型</li>
 * </ul>
 *
 */

public enum CheckState {
    /**未选择*/
    NONE,
    /**已经选了*/
    CHECKED,
    /**不可选*/
    DISABLE,
}
