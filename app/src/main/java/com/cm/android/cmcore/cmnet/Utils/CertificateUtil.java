/*
 * Loads each given stream as an X.509 certificate into an empty in-memory key store, builds a
 * trust manager from that store, and returns the socket factory of a TLS context that uses it.
 * Servers are then accepted only when their chains lead to those certificates.
 */
package com.cm.android.cmcore.cmnet.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds an SSLSocketFactory that trusts only the given X.509 certificates (custom CA).
 */
public class CertificateUtil {

    public static SSLSocketFactory getSSLSocketFactory(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initializes an empty store; entries can only be added after this call.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the running index "0", "1", and so on, so each certificate gets its
                // own entry.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                try {
                    certificate.close();
                } catch (IOException e) {
                    LogUtil.CatcheExceptionLogs(e);
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a malformed certificate, reaches the caller as an unchecked
            // IllegalStateException.
            throw new IllegalStateException("invalid certificate", e);
        }
    }
}
