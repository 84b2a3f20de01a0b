/*
 * Turns a retrofit HttpException into a CoThrowable: of picks a constant from the status code, and
 * that constant's apply builds the throwable with e.code() as its code and a message read from the
 * app's string resources each time it runs.
 */
package com.alveren.service.message.cmimlib;

import com.fenlelia.androidcommonutils.ApplicationUtils;

import retrofit2.HttpException;

/**<b>HTTP状态码转换器</b>
 * Maps a non-2xx HTTP status to a CoThrowable carrying that status as its code.
 */
public enum HttpExceptionConverter {
    NOT_FOUND(404) {
        @Override
        public CoThrowable apply(HttpException e) {
            return new CoThrowable(e.code(), getString(R.string.server_address_not_found_please_check_net_or_url));
        }
    }, REQUEST_TIMEOUT(408) {
        @Override
        public CoThrowable apply(HttpException e) {
            // REQUEST_TIMEOUT and GATEWAY_TIMEOUT give the same message, so only the code tells
            // 408 from 504.
            return new CoThrowable(e.code(), getString(R.string.connect_time_out));
        }
    }, GATEWAY_TIMEOUT(504) {
        @Override
        public CoThrowable apply(HttpException e) {
            return new CoThrowable(e.code(), getString(R.string.connect_time_out));
        }
    }, SERVER(500) {
        // Every 5xx status other than 504.
        @Override
        public CoThrowable apply(HttpException e) {
            return new CoThrowable(e.code(), getString(R.string.server_error));
        }
    }, OTHER(0) {
        @Override
        public CoThrowable apply(HttpException e) {
            // The code kept is the real status, not OTHER's 0, so a 403 still reaches the caller
            // as 403; SERVER does the same for 503.
            return new CoThrowable(e.code(), getString(R.string.network_exception));
        }
    };

    /**
     * Read only by of for exact matching; apply never uses it.
     */
    private final int httpCode;

    HttpExceptionConverter(int httpCode) {
        this.httpCode = httpCode;
    }

    public abstract CoThrowable apply(HttpException e);

    /**
     * The constant for httpCode: an exact match first, then SERVER for any 5xx, else OTHER.
     */
    public static HttpExceptionConverter of(int httpCode) {
        // values() is scanned in declaration order, and OTHER's 0 matches only a status of 0.
        for (HttpExceptionConverter converter : values()) {
            if (converter.httpCode == httpCode) {
                return converter;
            }
        }
        // Reached only when no constant's code matched: 503 becomes SERVER and 403 becomes OTHER,
        // while 504 never gets here because GATEWAY_TIMEOUT matches it first.
        return httpCode >= 500 && httpCode < 600 ? SERVER : OTHER;
    }

    static String getString(int resId) {
        return ApplicationUtils.getApplicationContext().getString(resId);
    }
}
