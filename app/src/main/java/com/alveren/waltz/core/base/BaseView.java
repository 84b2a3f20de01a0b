/*
 * Marker interface with no methods; it bounds the view type that a presenter holds.
 */
package com.alveren.waltz.core.base;

public interface BaseView {

}
