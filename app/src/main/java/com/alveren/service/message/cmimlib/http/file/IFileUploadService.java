/*
 * Retrofit endpoints for uploading files, fetching upload tokens and converting speech files,
 * which FileUpload calls through two clients with different base URLs. Paths with a leading slash
 * resolve against the host root of the base URL. v2/files/token has no leading slash, so it
 * resolves relative to the base URL's path.
 */
package com.alveren.service.message.cmimlib.http.file;

import com.alveren.service.message.cmimlib.bean.file.FileUploadRes;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface IFileUploadService {

    /**
     * 文件上传 post
     */
    @Multipart
    @POST("/cos-upload/v1/uploadFile")
    Call<HttpResult<FileUploadRes>> uploadFile(@Part MultipartBody.Part file);


    /**
     * 文件上传v2
     */
    @POST("/cos-upload/v2/uploadFile")
    Call<HttpResult<FileUploadV2Res>> uploadFileV2(@Body RequestBody body);

    /**
     * Sends the map's named text parts plus the audio file in one multipart request.
     */
    @Multipart
    @POST("/asrPlatform/platform/transferFile")
    Call<SpeechConvertRes> speechConvert(@PartMap Map<String, RequestBody> args, @Part MultipartBody.Part file);


    /**
     * @return 上传token
     */
    @GET("v2/files/token")
    Call<HttpResult<String>> getUploadTokenV2();
}
