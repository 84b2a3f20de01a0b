/*
 * Reports a signal action's outcome: success, or failure with error text.
 */
package com.alveren.dispatch.signal;

/**
 * callback interface
 */

public interface ResultListener {
    void actionSuccess();

    void actionFail(String errorInfo);
}
