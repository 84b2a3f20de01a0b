/*
 * Single callback signalling that QR code handling has finished.
 */
package com.alveren.module.message.presenter.iview;

public interface QrCodeHandlerView{
    void onQrCodeHandleOver();
}
