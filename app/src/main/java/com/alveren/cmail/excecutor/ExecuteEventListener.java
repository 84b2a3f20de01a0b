/*
 * Callback a request task uses to report that it finished, was cancelled or was refused.
 */
package com.alveren.cmail.excecutor;

public interface ExecuteEventListener {
    void onFinished(RequestTask requestTask);
}
