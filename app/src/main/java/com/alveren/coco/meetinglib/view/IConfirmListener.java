/*
 * Callback for a cancel and confirm button pair.
 */
package com.alveren.coco.meetinglib.view;

public interface IConfirmListener {
    /**
     * 点击取消按钮
     */
    void onCancel();

    /**
     * 点击确定按钮
     */
    void onConfirm();
}
