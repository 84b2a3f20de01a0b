package com.alveren.module.message.model;

/**
 * 表情收藏以后发生变化
 *
 * <ul>
 * <strong>功能描述</strong>
 * <li>表情收藏以后发生变化</li>
 * </ul>
 *
 */
public class EmotionCollectChangeEvent {

}
