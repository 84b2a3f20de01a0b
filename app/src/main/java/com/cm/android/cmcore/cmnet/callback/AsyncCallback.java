package com.cm.android.cmcore.cmnet.callback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of an asynchronous CMRetrofitClient request.
 */
public interface AsyncCallback<T> {

    /**
     * An object result comes in object (a T, a String or a ResponseBody placeholder) with
     * objects null; an array result comes in objects with object null.
     */
    void onResponse(Object object, T[] objects, Response<ResponseBody> response);

    /**
     * code: the HTTP status of a non-2xx answer, -1 for a transport failure or cancellation, -2
     * for an exception while reading or parsing the response.
     */
    void onFailure(Call<ResponseBody> call, Throwable t, int code);
}
