/*
 * Callbacks from a letter side bar: whether it is being touched, and which letter is under the
 * finger.
 */
package com.alveren.coco.widget;

public interface OnQuickSideBarTouchListener {
    void onLetterTouching(boolean touching);

    /**
     * Gives the letter under the finger together with its position and vertical coordinate.
     */
    void onLetterChanged(String letter, int position, float y);
}
