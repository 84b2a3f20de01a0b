/*
 * Callbacks a WheelView fires as it moves: scroll state changes carrying ScrollState values,
 * scroll offsets, the newly selected position, and the end of a loop.
 */
package com.alveren.coco.widget.wheelView.contract;

import com.alveren.coco.widget.wheelView.view.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrollStateChanged(WheelView view, @ScrollState int state);

    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelLoopFinished(WheelView view);

}
