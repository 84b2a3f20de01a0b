/*
 * Combines ab and IGroundOverlay into a single interface without adding methods.
 */
package com.amap.api.col._2s;

import com.amap.api.interfaces.IGroundOverlay;

public interface y extends ab, IGroundOverlay {
}
