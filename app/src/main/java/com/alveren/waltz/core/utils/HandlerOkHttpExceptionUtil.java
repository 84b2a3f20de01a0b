package com.alveren.waltz.core.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns an OkHttp failure into the status code sent to the page: 408 for a timeout, 4001 when the
 * host cannot be reached (the same code the pages get when the network is off), 0 otherwise.
 */
public class HandlerOkHttpExceptionUtil {

    public static int handlerException(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return 408;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return 4001;
        }
        return 0;
    }
}
