/*
 * Callback interface an IImageLoad implementation is handed to report a load's outcome.
 */
package com.alveren.coco.meetinglib.imageload;

public interface IImageLoadListener {

    void onSuccess();

    void onException();
}
