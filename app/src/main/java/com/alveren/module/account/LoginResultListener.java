/*
 * Callback pair through which a login or token check reports success or a coded failure.
 */
package com.alveren.module.account;

public interface LoginResultListener {

    void loginSuccess();

    void loginFailure(int code, String msg);
}
