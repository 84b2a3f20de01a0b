/*
 * An immutable width and height pair; toString gives forms such as "1280x720".
 */
package com.alveren.ugsvlibrary.camera.webrtc;

/**
 * A capture size in pixels.
 */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
