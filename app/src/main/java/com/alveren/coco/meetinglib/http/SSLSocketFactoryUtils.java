/*
 * Static helpers that build TLS pieces from the platform defaults: a socket factory whose
 * SSLContext is set up with the system default X509 trust manager, that trust manager itself, and
 * a hostname verifier that defers to the default HttpsURLConnection verifier. Failures are
 * swallowed and show up as a null return.
 */
package com.alveren.coco.meetinglib.http;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtils {

    /**
     * Returns null when building or initialising the TLS context throws, so callers must handle a
     * null factory.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            // 获得SSLSocketFactory

            javax.net.ssl.SSLContext sc = javax.net.ssl.SSLContext.getInstance("TLS");

            sc.init(null, new TrustManager[] { createTrustAllManager() }, new SecureRandom());

            ssfFactory = sc.getSocketFactory();

        } catch (Exception e){

        }

        return ssfFactory;
    }

    /**
     * Initialising the factory with a null KeyStore loads the system trust store. The first
     * X509TrustManager is returned, or null if there is none or the lookup throws.
     */
    public static X509TrustManager createTrustAllManager() {
        X509TrustManager tm = null;

        try {
            // 获取系统默认的TrustManager

            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    tm = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception e) {

        }

        return tm;
    }

    /**
     * Gives the same answer as the platform default verifier for every host and session.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
