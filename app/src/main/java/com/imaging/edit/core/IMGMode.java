package com.imaging.edit.core;

/** What a touch on the picture does: nothing, paint, pixelate, or move the clip frame. */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
