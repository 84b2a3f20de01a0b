/*
 * Source-only annotation whose int constants mark a wheel as idle (0), being dragged (1) or
 * scrolling (2).
 */
package com.alveren.coco.widget.wheelView.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {

    int IDLE = 0;

    int DRAGGING = 1;

    int SCROLLING = 2;


}
