/*
 * Source-only annotation of int constants for item text alignment: CENTER 0, LEFT 1, RIGHT 2.
 */
package com.alveren.coco.widget.wheelView.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {

    int CENTER = 0;

    int LEFT = 1;

    int RIGHT = 2;


}
