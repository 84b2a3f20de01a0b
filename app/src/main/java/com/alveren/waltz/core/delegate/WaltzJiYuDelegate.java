/*
 * Shares a file at the given path with another app, replying by callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface WaltzJiYuDelegate {
    void shareFileToOtherApp(String filePath,String callbackId);
}
