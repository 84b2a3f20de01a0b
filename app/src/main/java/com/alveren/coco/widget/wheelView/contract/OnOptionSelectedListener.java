/*
 * Reports the position and the data object of the option that is currently selected.
 */
package com.alveren.coco.widget.wheelView.contract;

/**
 * 滚动回调
 */
public interface OnOptionSelectedListener {

    void onOptionSelected(int position, Object item);
}
