/*
 * Requests the device location, with the answer routed back to the page by callBackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzLocationDelegate {
    void getLocation(String callBackId);
}
