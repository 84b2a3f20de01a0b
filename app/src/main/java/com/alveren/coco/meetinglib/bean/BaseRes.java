/*
 * Generic response wrapper with a numeric code, a message and a typed result.
 */
package com.alveren.coco.meetinglib.bean;

public class BaseRes<T> {
    public int code;
    public String message;
    public T result;
}
