package com.alveren.coco.meetinglib.presenter;

/**
 * 这是一个空的标记接口
 */
public interface INeedFinish {
}
