/*
 * Mutable holder for a single x and y coordinate pair, stored as floats.
 */
package com.alveren.waltz.core.screenShot.CustomView;

public class PointInfo {
    public float x;
    public float y;
    
    public PointInfo(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }
}
