/*
 * Receives the list position and the data object of an option once it is picked.
 */
package com.alveren.coco.widget.wheelView.contract;

/**
 * 选中时回调
 */
public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
