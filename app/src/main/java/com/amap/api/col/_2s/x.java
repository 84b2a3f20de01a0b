/*
 * Combines ab and ICircle into a single interface without adding methods.
 */
package com.amap.api.col._2s;

import com.amap.api.interfaces.ICircle;

public interface x extends ab, ICircle {
}
