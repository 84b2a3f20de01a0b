/*
 * Turns a Throwable from a network or data call into a CoThrowable that carries an integer code
 * and a user-facing message. A Retrofit HttpException is matched on its HTTP status, and each
 * known status gets its own localized string. Other failures are matched by exception type in a
 * fixed order, where the first matching instanceof check wins. Messages come from app string
 * resources, so CmailCenter.getContext() must be available before handleException runs.
 */
package com.alveren.cmail.utils.netUtils;

import android.net.ParseException;
import android.nfc.FormatException;
import android.text.TextUtils;

import com.alveren.cmail.R;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.exceptions.LocalMailAccountStateException;
import com.alveren.cmail.utils.Constant;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述: 异常处理类
 */

public class ThrowableHandle {
    /**
     * HTTP status values compared against HttpException.code(); any status not among them goes to
     * the default branch with code 999.
     */
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;
    public static final int ACCESS_DENIED = 302;
    /**
     * Codes 997 to 999 are not HTTP statuses: the type branches below use 997 for connect failures
     * and timeouts, 998 for an unknown host and 999 for most other failures.
     */
    public static final int DEFAUT_ERROR_CODE = 999;
    public static final int CONNECTION_TIMED_OUT = 997;
    public static final int NOT_FOUND_IP_ADDRESS = 998;
    public static final int HANDEL_ERRROR = 417;


    /**
     * 异常处理，获取异常信息
     */
    public static CoThrowable handleException(Throwable e) {
        if (e.getCause() != null)
            e.getCause().getMessage();
        // Every branch assigns this exactly once, so for any non-null e the method returns a new
        // CoThrowable.
        CoThrowable coThrowable;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int responseCode = httpException.code();
            // For a listed status the stored code is the HTTP status itself, e.g. a 503 response
            // yields code 503 with the R.string.server_not_availabel text.
            switch (responseCode) {
                case UNAUTHORIZED:
                    coThrowable = new CoThrowable(UNAUTHORIZED, CmailCenter.getContext().getString(R.string.unauth_request));
                    break;
                case FORBIDDEN:
                    coThrowable = new CoThrowable(FORBIDDEN, CmailCenter.getContext().getString(R.string.forbidden_access));
                    break;
                case NOT_FOUND:
                    coThrowable = new CoThrowable(NOT_FOUND, CmailCenter.getContext().getString(R.string.server_address_not_found));
                    break;
                case REQUEST_TIMEOUT:
                    coThrowable = new CoThrowable(REQUEST_TIMEOUT, CmailCenter.getContext().getString(R.string.request_time_out));
                    break;
                case INTERNAL_SERVER_ERROR:
                    coThrowable = new CoThrowable(INTERNAL_SERVER_ERROR, CmailCenter.getContext().getString(R.string.server_error));
                    break;
                case BAD_GATEWAY:
                    coThrowable =new CoThrowable(BAD_GATEWAY, CmailCenter.getContext().getString(R.string.invaild_request));
                    break;
                case SERVICE_UNAVAILABLE:
                    coThrowable = new CoThrowable(SERVICE_UNAVAILABLE, CmailCenter.getContext().getString(R.string.server_not_availabel));
                    break;
                case GATEWAY_TIMEOUT:
                    coThrowable = new CoThrowable(GATEWAY_TIMEOUT, CmailCenter.getContext().getString(R.string.gateway_response_time_out));
                    break;
                case ACCESS_DENIED:
                    coThrowable = new CoThrowable(ACCESS_DENIED, CmailCenter.getContext().getString(R.string.net_work_error));
                    break;
                case HANDEL_ERRROR:
                    coThrowable = new CoThrowable(HANDEL_ERRROR, CmailCenter.getContext().getString(R.string.interface_process_failed));
                    break;
                default:
                    if (TextUtils.isEmpty(httpException.getMessage())) {
                        coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, e.getMessage());
                    } else if (TextUtils.isEmpty(httpException.getMessage()) && e.getLocalizedMessage() != null) {
                        coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, e.getLocalizedMessage());
                    } else if (TextUtils.isEmpty(httpException.message())) {
                        coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.unknown_error));
                    } else {
                        coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, httpException.message());
                    }
                    break;
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.parse_error));
        } else if (e instanceof ConnectException) {
            coThrowable = new CoThrowable(CONNECTION_TIMED_OUT, CmailCenter.getContext().getString(R.string.connect_failed));
        } else if (e instanceof SSLHandshakeException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.certificate_verify_failed));
        } else if (e instanceof CertPathValidatorException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.certificate_path_not_found));
        } else if (e instanceof SSLPeerUnverifiedException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.no_available_ssl_certificate));
        } else if (e instanceof ConnectTimeoutException) {
            coThrowable = new CoThrowable(CONNECTION_TIMED_OUT, CmailCenter.getContext().getString(R.string.connect_time_out));
        } else if (e instanceof SocketTimeoutException) {
            coThrowable = new CoThrowable(CONNECTION_TIMED_OUT, CmailCenter.getContext().getString(R.string.connect_time_out));
        } else if (e instanceof ClassCastException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.type_convert_error));
        } else if (e instanceof FormatException) {         //NFC数据格式异常
            // The NFC exception's own message is passed through unchanged and may be null.
            FormatException formatException = (FormatException) e;
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, formatException.getMessage());
        } else if (e instanceof UnknownHostException) {       //找不到主机
            coThrowable = new CoThrowable(NOT_FOUND_IP_ADDRESS, CmailCenter.getContext().getString(R.string.server_address_not_found_please_check_network_or_url));
        } else if (e instanceof NullPointerException) {
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, CmailCenter.getContext().getString(R.string.data_is_null));
        } else if (e instanceof LocalMailAccountStateException) {
            // The only branch whose code lies outside both the HTTP statuses and the 997 to 999
            // range; its text is Constant's account-failure string with a fixed suffix appended.
            coThrowable = new CoThrowable(400006, Constant.getACCOUNT_FAILED() + "(898)");
        } else {
            // Any other type, including other IOExceptions and RuntimeExceptions, keeps its raw
            // message, which may be null, under code 999.
            coThrowable = new CoThrowable(DEFAUT_ERROR_CODE, e.getMessage());
        }
        return coThrowable;
    }
}
