/*
 * Builds a TLS socket factory from a fresh SSLContext when constructed, and forwards every
 * socket-creation and cipher-suite call to it unchanged. JavaMail gets instances through the
 * static getDefault, so each call yields a new instance with its own context. Every override reads
 * the same factory field, so all of them depend on the constructor having set it.
 */
package com.alveren.cmail.outsidemail.ssl;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 替换 Session 的传输层的 Socket
 */
public class DummySSLSocketFactory extends SSLSocketFactory {

    private final static String TAG = "DummySSLSocketFactory";

    private SSLSocketFactory factory;

    public DummySSLSocketFactory() {
        Log.d(TAG, "DummySSLSocketFactory: 构造");
        try {
            // If setup throws, the error is only logged and factory stays null for the calls
            // below.
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform's default ones.
            sslcontext.init(null, null, new SecureRandom());
            factory = sslcontext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "DummySSLSocketFactory: " + e.getMessage());
        }
    }

    /**
     * JavaMail creates a factory class named in the socketFactory.class session properties through
     * this static method, so it must stay public and static.
     */
    public static SocketFactory getDefault() {
        // No instance is cached: each call builds a new SSLContext.
        return new DummySSLSocketFactory();
    }

    @Override
    public Socket createSocket() throws IOException {

        // Returns an unconnected socket that the caller must connect itself.
        return factory.createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket, and with autoClose true, closing the TLS
        // socket also closes the underlying one.
        return factory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(InetAddress inaddr, int port, InetAddress localAddress, int localPort) throws IOException {
        return factory.createSocket(inaddr, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return factory.createSocket(address, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return factory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suite lists come straight from the wrapped factory.
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

}
