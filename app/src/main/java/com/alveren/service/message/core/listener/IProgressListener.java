/*
 * Adds progress reports, as current and total counts, to ICallListener's success and error
 * callbacks.
 */
package com.alveren.service.message.core.listener;

public interface IProgressListener extends ICallListener{
    void onProgress(int now, int total);
}
