package com.alveren.ugsvlibrary.filters.glfilter.color.bean;

/**
 * A colour filter chosen for the preview and recording.
 */
public class DynamicColor {
}
