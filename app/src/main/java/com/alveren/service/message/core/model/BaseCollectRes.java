package com.alveren.service.message.core.model;

/**
 * Reply envelope of the collection service (gm-cmuop-api/collection): success flag and data.
 */
public class BaseCollectRes<T> {

    private boolean success;
    private T data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
