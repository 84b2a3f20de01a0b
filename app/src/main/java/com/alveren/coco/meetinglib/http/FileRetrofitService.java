/*
 * Lazily builds a single Retrofit client for the meeting files service, with 30-second connect and
 * read timeouts. Callers get it through getTimeout30Instance, then call
 * getFileService().getFileNum, which returns a Call that they must enqueue or execute themselves.
 * The reply JSON is parsed into FileResult by the Gson converter.
 */
package com.alveren.coco.meetinglib.http;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.FileResult;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Client of the meeting files service (files uploaded to a room), on the meeting server.
 */
public class FileRetrofitService {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile FileRetrofitService instance30;
    private final FileService fileService;

    public interface FileService {
        @GET("cscontrol/meet/file/list")
        Call<FileResult> getFileNum(@Query("appId") String appId, @Query("roomId") String roomId,
                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two threads that both saw null from building two clients.
     */
    public static FileRetrofitService getTimeout30Instance() {
        if (instance30 == null) {
            synchronized (FileRetrofitService.class) {
                if (instance30 == null) {
                    instance30 = new FileRetrofitService(30);
                }
            }
        }
        return instance30;
    }

    /**
     * The same number of seconds is used for both the connect and the read timeout.
     */
    private FileRetrofitService(long time) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in '/', so ConstantApp.BASE_URL must end
        // with one for the relative path above to resolve.
        fileService = new Retrofit.Builder()
                .baseUrl(ConstantApp.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FileService.class);
    }

    public FileService getFileService() {
        return fileService;
    }
}
