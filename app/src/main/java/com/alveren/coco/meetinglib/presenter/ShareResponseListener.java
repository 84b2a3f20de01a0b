/*
 * Response callback that adds a failure hook carrying a message string.
 */
package com.alveren.coco.meetinglib.presenter;

public interface ShareResponseListener<T> extends ResponseListener<T> {

    void onFailWithMsg(String msg);

}
