/*
 * Callback that receives a chosen date as separate year, month and day ints.
 */
package com.alveren.coco.widget.wheelView.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
