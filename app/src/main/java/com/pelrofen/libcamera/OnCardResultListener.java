/*
 * Callback pair delivering a card result string or an integer error code.
 */
package com.pelrofen.libcamera;

public interface OnCardResultListener {
    void resultSuccessCallback(String result);

    void resultErrorCallBack(int errCode);
}
