/*
 * Marker interface with no methods; AbsBasePresenter implements it.
 */
package com.alveren.waltz.core.base;

public interface BasePresenter {
}
