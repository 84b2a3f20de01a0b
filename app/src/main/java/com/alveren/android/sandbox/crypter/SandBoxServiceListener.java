package com.alveren.android.sandbox.crypter;

/**
 * 解密Server 监听
 */
public interface SandBoxServiceListener {
    /**
     * Server started
     */
    void onServerStart(String desEncryptFileResult);

    /**
     * start Error
     */
    void onServerError(String errorMsg);

    /**
     * Server stopped
     */
    void onServerStop();
}
