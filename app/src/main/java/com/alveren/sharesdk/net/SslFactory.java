/*
 * Static TLS helpers. One builds a new TLSv1.2 socket factory on every call, and the other returns
 * the platform's default hostname verifier.
 */
package com.alveren.sharesdk.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import java.security.GeneralSecurityException;

/**
 * 微信接口的 TLS 设置：系统默认信任库，TLSv1.2（API 29 以下需显式指定）
 */
public class SslFactory {

    public static SSLSocketFactory getSSLFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            // Null key managers, trust managers and random source make init use the platform
            // defaults, so no client certificate is offered.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked security errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
