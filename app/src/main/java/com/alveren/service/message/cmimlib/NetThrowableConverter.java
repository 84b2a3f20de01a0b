/*
 * Maps a throwable raised during a network call to a CoThrowable that carries a numeric code and a
 * user-facing message. of() walks the constants in declaration order and returns the first one
 * whose registered class is the throwable's class or a supertype of it. A subclass therefore
 * reaches its own constant only if that constant is listed before the one for its supertype. OTHER
 * is the fallback, both as the last entry and after the loop. The chosen constant's apply() builds
 * the result, usually with a localized string from the static getters, while HTTP delegates to
 * HttpExceptionConverter by status code.
 */
package com.alveren.service.message.cmimlib;

import android.net.ParseException;
import android.nfc.FormatException;

import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;

import retrofit2.HttpException;

/**<b>抛出异常枚举转换器</b>
 *
 */
public enum NetThrowableConverter {
    /**
     * The cast below holds when this constant came from of(); calling HTTP.apply directly with any
     * other throwable throws ClassCastException.
     */
    HTTP(HttpException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            HttpException httpException = (HttpException) e;
            // Picks a second converter from the HTTP status code and hands it the same exception.
            return HttpExceptionConverter.of(httpException.code()).apply(httpException);
        }
    }, JSON_PARSE(JsonParseException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            // Gson, org.json and android.net parse failures all produce code 999 with the same
            // parse_error text.
            return new CoThrowable(999, getParseError());
        }
    }, JSON(JSONException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getParseError());
        }
    }, PARSE(ParseException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getParseError());
        }
    }, CONNECT(ConnectException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            // Connection refusals and timeouts share code 997, while an unknown host alone uses
            // 998.
            return new CoThrowable(997, getConnectFailed());
        }
    }, SSL_HANDSHAKE(SSLHandshakeException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getCertificateVerifyFailed());
        }
    }, CERT_PATH_VALIDATOR(CertPathValidatorException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getCertificatePathNotFound());
        }
    }, SSL_PEER_UNVERIFIED(SSLPeerUnverifiedException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getNoValidSslCertificate());
        }
    }, CONNECT_TIMEOUT(InterruptedIOException.class){
        // InterruptedIOException is a supertype of SocketTimeoutException and is listed first, so
        // of() returns this constant for a socket timeout. Both entries give 997 with the same
        // text.
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(997, getConnectTimeOut());
        }
    }, SOCKET_TIMEOUT(SocketTimeoutException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(997, getConnectTimeOut());
        }
    }, CLASS_CAST(ClassCastException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getTypeConvertError());
        }
    }, FORMAT(FormatException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            // Passes the exception's own message through, which is null when none was set.
            return new CoThrowable(999, e.getMessage());
        }
    }, UNKNOWN_HOST(UnknownHostException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(998, getServerAddressNotFoundPleaseCheckNetOrUrl());
        }
    }, NULL(NullPointerException.class){
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, getDataHaveEmpty());
        }
    }, OTHER(Exception.class){
        // Matches any Exception not caught earlier. Because of() also returns OTHER after the
        // loop, a non-Exception Throwable such as an Error lands here too.
        @Override
        public CoThrowable apply(Throwable e) {
            return new CoThrowable(999, e.getMessage());
        }
    };

    /**
     * Exception type this constant handles, set once by the constructor.
     */
    private Class<?> exceptionClass;
    NetThrowableConverter(Class<?> exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public abstract CoThrowable apply(Throwable e);

    /**
     * Returns the handled exception class, not a numeric code.
     */
    public Class<?> getCode() {
        return exceptionClass;
    }

    /**
     * e must be non-null because its class is read. Example: a java.net.ConnectException fails the
     * checks for HTTP through PARSE and matches CONNECT, giving code 997.
     */
    public static NetThrowableConverter of(Throwable e) {
        for (NetThrowableConverter converter : NetThrowableConverter.values()) {
            if (converter.getCode().isAssignableFrom(e.getClass())) {
                return converter;
            }
        }
        return OTHER;
    }

    /**
     * Each getter looks the string up at call time through ApplicationUtils, so the application
     * context must already be available; the text is the resource for the current configuration.
     */
    public static String getParseError() {
        return ApplicationUtils.getApplicationContext().getString(R.string.parse_error);
    }

    public static String getConnectFailed() {
        return ApplicationUtils.getApplicationContext().getString(R.string.connect_failed);
    }

    public static String getCertificateVerifyFailed() {
        return ApplicationUtils.getApplicationContext().getString(R.string.certificate_verify_failed);
    }

    public static String getCertificatePathNotFound() {
        return ApplicationUtils.getApplicationContext().getString(R.string.certificate_path_not_found);
    }

    public static String getNoValidSslCertificate() {
        return ApplicationUtils.getApplicationContext().getString(R.string.no_valid_ssl_certificate);
    }

    public static String getConnectTimeOut() {
        return ApplicationUtils.getApplicationContext().getString(R.string.connect_time_out);
    }

    public static String getTypeConvertError() {
        return ApplicationUtils.getApplicationContext().getString(R.string.type_convert_error);
    }

    public static String getServerAddressNotFoundPleaseCheckNetOrUrl() {
        return ApplicationUtils.getApplicationContext().getString(R.string.server_address_not_found_please_check_net_or_url);
    }

    public static String getDataHaveEmpty() {
        return ApplicationUtils.getApplicationContext().getString(R.string.data_have_empty);
    }


}
