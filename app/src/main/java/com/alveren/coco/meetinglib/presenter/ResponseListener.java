/*
 * Generic result callback: onSuccess receives the T value, onFail receives nothing.
 */
package com.alveren.coco.meetinglib.presenter;

public interface ResponseListener<T>{
    void onSuccess(T data);
    void onFail();
}
