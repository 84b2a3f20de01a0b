/*
 * Builds TLS pieces that pin connections to a certificate kept per host. getSSLFactory loads the
 * PEM text that CertUtils holds for the host into an empty key store, so the resulting trust
 * manager accepts only chains anchored in that one certificate, and getCert does the parsing.
 * getHostnameVerifier checks the server certificate against the host of a configured URL. Failures
 * in getSSLFactory are logged and come back as a null factory rather than as an exception.
 */
package com.alveren.service.message.cmimlib.chat;

import android.os.Build;

import com.fenlelia.androidcommonutils.IoUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.HttpUrl;

import okio.Buffer;

public class SslFactory {

    /**
     * keyStore.load(null, null) creates an empty in-memory store and must run before any entry is
     * set; the single alias "cert" holds the host's certificate. Any listed exception makes the
     * method return null, so callers must handle a null factory.
     */
    public static SSLSocketFactory getSSLFactory(final String originalHost) {
        SSLSocketFactory ssl = null;
        SSLContext sslContext = null;
        try {
            String keyStoreType = KeyStore.getDefaultType();
            LogUtil.d("getSSLFactory", keyStoreType);
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("cert", getCert(originalHost));
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf;
            LogUtil.d("getSSLFactory", tmfAlgorithm);
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            // Only trust managers are supplied: null key managers mean no client certificate is
            // offered, and a null random source means the default one is used.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, tmf.getTrustManagers(), null);
            ssl = sslContext.getSocketFactory();
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException | KeyManagementException e) {
            LogUtil.e("", e);
            LogUtil.d("getSSLFactory", e.getClass().getName());
        }
        return ssl;
    }

    public static HostnameVerifier getHostnameVerifier(final String url) {
        HostnameVerifier TRUSTED_VERIFIER = new HostnameVerifier() {

            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean ret;
                HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                // 使用配置地址的主机名而不是实际连接的主机名进行校验
                HttpUrl httpUrl = HttpUrl.get(url);
                hostname = httpUrl.host();
                LogUtil.d("hostnameVerifier", hostname);
                ret = defaultHostnameVerifier.verify(hostname, session);
                return ret;
            }

        };
        return TRUSTED_VERIFIER;
    }

    /**
     * Returns null when CertUtils has no text for the host or parsing fails. The PEM string is
     * written into an okio Buffer to get an InputStream. From API 28 the AndroidOpenSSL provider
     * parses X.509, and earlier versions use BC. The finally block closes both the buffer and the
     * stream whether or not parsing succeeds.
     */
    private static Certificate getCert(String originalHost) {
        Certificate ca = null;
        if (null == CertUtils.getCertificateByKey(originalHost)) {
            return null;
        }
        Buffer buffer = new Buffer();
        buffer.writeUtf8(CertUtils.getCertificateByKey(originalHost));
        InputStream caInput = buffer.inputStream();
        try {
            CertificateFactory cf;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cf = CertificateFactory.getInstance("X.509", "AndroidOpenSSL");
            } else {
                cf = CertificateFactory.getInstance("X.509", "BC");
            }
            ca = cf.generateCertificate(caInput);
        } catch (CertificateException e) {
            LogUtil.v(e.getMessage());
        } catch (NoSuchProviderException e) {
            LogUtil.v(e.getMessage());
        } finally {
            buffer.close();
            IoUtils.closeIO(caInput);
        }
        return ca;
    }
}
