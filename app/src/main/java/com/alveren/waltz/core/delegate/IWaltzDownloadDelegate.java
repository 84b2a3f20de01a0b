/*
 * Download outcome callbacks: success gives the path of the downloaded file, and failure gives
 * nothing.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzDownloadDelegate {
    void downloadSuccess(String downloadPath);

    void downloadFail();
}
