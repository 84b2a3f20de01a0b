package com.alveren.coco.meetinglib.http;

/**
 * Result of a meeting server request: onSuccess with the result, onFail with the server's message
 * when it refused, onError when the server could not be reached.
 */
public interface NetCallBack<T> {
    void onSuccess(T data);

    void onFail(String message);

    void onError();
}
