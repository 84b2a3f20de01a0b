/*
 * Operation outcome callback: success carries no data, failure carries a message.
 */
package com.alveren.coco.meetinglib.presenter;

/**
 * 操作的结果返回
 *
 */
public interface ResultListener {
    void actionSuccess();
    void actionFail(String msg);
}
