/*
 * NFC reader commands from a page that query reader state, start and stop reading, and receive
 * read messages, each with params and a callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzNFCDelegate {
    void getNFCReaderState(String params, String callbackId);

    void startNFCReader(String params, String callbackId);

    void stopNFCReader(String params, String callbackId);

    void onNFCReadMessage(String params, String callbackId);
}
