/*
 * Declares the token GET. The leading slash makes the path resolve from the host root, dropping
 * any path in the Retrofit base URL.
 */
package com.alveren.sharesdk.net;

import com.alveren.sharesdk.alipay.TokenRes;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TokenRequestService {

    /**
     * get token
     * @return call
     */
    @GET("/gm-cmuop-connect/third/getToken")
    Call<TokenRes> getToken();
}
