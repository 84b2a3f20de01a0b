/*
 * Empty marker interface with no methods, implemented here by several request and response
 * classes.
 */
package com.alveren.coco.meetinglib.bean;

public interface JsonData {
}
