/*
 * Builds TLS parts that accept any peer: a trust manager whose checks return without throwing, a
 * socket factory whose TLS context uses that manager, and a hostname verifier that returns true
 * for every host. The factory and the verifier are separate objects, so a client given only one
 * keeps its usual check for the other.
 */
package com.alveren.net

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Used only when skipSSL is set: certificates are not checked.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
fun createTrustAllManager(): X509TrustManager = object : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}

fun createSSLSocketFactory(): SSLSocketFactory {
    val context = SSLContext.getInstance("TLS")
    // Passing null key managers means no client certificate is offered, and the one-element array
    // makes this manager the only one the context consults.
    context.init(null, arrayOf(createTrustAllManager()), SecureRandom())
    return context.socketFactory
}

class TrustAllHostnameVerifier : HostnameVerifier {
    @SuppressLint("BadHostnameVerifier")
    override fun verify(hostname: String, session: SSLSession): Boolean = true
}
