/*
 * Login outcome callbacks: success carries a message, and failure an int code plus message.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzLoginDelegate {
    void loginSuccess(String msg);

    void loginFail(int code, String msg);
}
