/*
 * Source-only annotation that groups six int constants, NONE (0) through RIGHT (5), for curtain
 * corner choices held in an int.
 */
package com.alveren.coco.widget.wheelView.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {

    int NONE = 0;

    int ALL = 1;

    int TOP = 2;

    int BOTTOM = 3;

    int LEFT = 4;

    int RIGHT = 5;
}
