/*
 * Retrofit endpoints that fetch a download URL and then that URL's content, each sending a
 * caller-supplied User-Agent header.
 */
package com.alveren.service.message.cmimlib.http.file;

import com.alveren.service.message.cmimlib.bean.file.GetFileDownloadReq;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IFileDownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFileV1(@Header("User-Agent") String userAgent, @Url String downloadUrl);


    @POST("file-getDownloadUrl")
    Call<HttpResult<Object>> getDownloadUrl(@Header("User-Agent") String userAgent, @Body GetFileDownloadReq getFileDownloadReq);
}
