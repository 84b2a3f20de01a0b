/*
 * Converts one wheel data item of any type into the text to display.
 */
package com.alveren.coco.widget.wheelView.contract;

public interface WheelFormatter {

    String formatItem(Object item);
}
