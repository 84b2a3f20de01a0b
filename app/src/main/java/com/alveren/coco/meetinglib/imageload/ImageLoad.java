/*
 * Each get() returns a new ImageWrapper, so no options carry between loads.
 */
package com.alveren.coco.meetinglib.imageload;

public class ImageLoad {

    public static ImageWrapper get() {
        return new ImageWrapper();
    }


}
