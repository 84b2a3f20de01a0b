/*
 * Declares one generic Retrofit service whose methods all return the raw ResponseBody, so callers
 * parse the response themselves. Each method takes its target through @Url, and methods differ
 * only by HTTP verb and by how the request is filled: query maps, URL-encoded form fields, a
 * caller-built RequestBody, multipart parts, or no body at all. Header-map overloads mirror the
 * plain ones. An implementation comes from Retrofit.create, for example through CMRetrofit.create,
 * and each returned Call runs one request.
 */
package com.cm.android.cmcore.cmnet;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiService {

    // 具体方法.
    // @Url 使用的时候被替换成完成的url地址
    // json get
    @GET
    Call<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, String> maps);

    // json post by 表单
    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePostByFields(@Url String url, @FieldMap Map<String, String> fieldMap);

    // json post by body
    @POST
    Call<ResponseBody> executePostByBody(@Url String url, @Body RequestBody body);

    // json delete
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> executeDelete(@Url String url, @FieldMap Map<String, String> maps);

    // 删除指定的json
    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> executeDelete(@Url String url, @Body RequestBody body);

    // 更新指定json
    @PUT
    Call<ResponseBody> executePutByBody(@Url String url, @Body RequestBody body);

    // 更新指定的json 局部更新
    @FormUrlEncoded
    @PATCH
    Call<ResponseBody> executePatchByFields(@Url String url, @FieldMap Map<String, String> fieldMap);

    /**
     * Sends the RequestBody unchanged; the content type comes from the body itself.
     */
    @PATCH
    Call<ResponseBody> executePatchByBody(@Url String url, @Body RequestBody body);

    // 上传的表单字段名为 image, 文件名为 image.jpg
    @POST
    @Multipart
    Call<ResponseBody> upLoadFile(@Url String url,
                                  @HeaderMap Map<String, String> headers,
                                  @Part("image\"; filename=\"image.jpg") RequestBody requestBody);


    /**
     * Each entry of either part map becomes one part named by its key. String values go through
     * whichever registered converter factory handles String, while RequestBody values are sent as
     * they are.
     */
    @POST
    @Multipart
    Call<ResponseBody> uploadFiles(@Url String url,
                                   @HeaderMap Map<String, String> headers,
                                   @PartMap Map<String, String> requestBody,
                                   @PartMap Map<String, RequestBody> maps);


    /**
     * Sends a POST with no request body; only the headers vary.
     */
    @POST
    Call<ResponseBody> executePost(@Url String url,
                                   @HeaderMap Map<String, String> headers);


    /**
     * OkHttp needs a body for POST, so Retrofit sends an empty one here and in other bodiless POST
     * or PUT overloads.
     */
    @POST
    Call<ResponseBody> executePost(@Url String url);


    /**
     * Retrofit rejects a null header or query map, and null keys or values inside one.
     */
    @GET
    Call<ResponseBody> executeGet(@Url String url,
                                  @HeaderMap Map<String, String> headerMap,
                                  @QueryMap Map<String, String> queryMap);


    /**
     * Headers come first because executeGet(String, Map) already takes a query map; the swapped
     * order keeps the two signatures distinct.
     */
    @GET
    Call<ResponseBody> executeGet(@HeaderMap Map<String, String> headerMap,
                                  @Url String url);

    /**
     * The URL must already carry any query string, since no query map is added.
     */
    @GET
    Call<ResponseBody> executeGet(@Url String url);


    /**
     * Same PATCH form encoding as the field-only overload, with the map entries sent as extra
     * request headers.
     */
    @FormUrlEncoded
    @PATCH
    Call<ResponseBody> executePatchByFields(@Url String url,
                                            @HeaderMap Map<String, String> headers,
                                            @FieldMap Map<String, String> fieldMap);

    @HTTP(method = "DELETE", hasBody = true)
    @FormUrlEncoded
    Call<ResponseBody> executeDelete(@Url String url,
                                     @HeaderMap Map<String, String> headers,
                                     @FieldMap Map<String, String> fieldMap);


    /**
     * A Content-Type entry in the header map overrides the media type carried by the RequestBody.
     */
    @POST
    Call<ResponseBody> executePostByBody(@Url String url,
                                         @HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);


    /**
     * Full replacement with a caller-built body plus extra headers.
     */
    @PUT
    Call<ResponseBody> executePutByBody(@Url String url,
                                        @HeaderMap Map<String, String> headers,
                                        @Body RequestBody body);


    /**
     * Bodiless PUT; Retrofit supplies an empty body.
     */
    @PUT
    Call<ResponseBody> executePutByBody(@Url String url);


    /**
     * Fields are URL-encoded into an application/x-www-form-urlencoded body.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> executePostByFields(@Url String url,
                                           @HeaderMap Map<String, String> headers,
                                           @FieldMap Map<String, String> fieldMap);


    /**
     * Fields become an application/x-www-form-urlencoded PUT body, and null keys or values in
     * either map are rejected.
     */
    @PUT
    @FormUrlEncoded
    Call<ResponseBody> executePutByFields(@Url String url,
                                          @HeaderMap Map<String, String> headers,
                                          @FieldMap Map<String, String> fieldMap);

    /**
     * Same as the overload above, without extra headers.
     */
    @PUT
    @FormUrlEncoded
    Call<ResponseBody> executePutByFields(@Url String url,
                                          @FieldMap Map<String, String> fieldMap);

    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> executeDelete(@Url String url,
                                     @HeaderMap Map<String, String> headers,
                                     @Body RequestBody body);


    /**
     * Partial update with a caller-built body and extra headers.
     */
    @PATCH
    Call<ResponseBody> executePatchByBody(@Url String url,
                                          @HeaderMap Map<String, String> headers,
                                          @Body RequestBody body);


    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);


    /**
     * Streaming download with the query map appended to the URL.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url,
                                    @QueryMap Map<String, String> map);

    /**
     * Streaming download with both extra headers and query parameters.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url,
                                    @HeaderMap Map<String, String> headerMap,
                                    @QueryMap Map<String, String> queryMap);

    /**
     * Map-first order again separates this header overload from downloadFile(String, Map), which
     * takes a query map.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@HeaderMap Map<String, String> headerMap,
                                    @Url String url);


}
