package com.alveren.cmail.web;

import com.alveren.cmail.excecutor.ExecutorDispatcher;
import com.alveren.cmail.web.resBean.BaseRes;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Company mail gateway. Every request carries the mail account as a path segment, so
 * ExecutorDispatcher queues it per account and RetrofitCallBack keeps the account state.
 */
public class RetrofitService {
    private final MailApi mApi;

    interface MailApi {
        @GET("mail/{mailAccount}/folders/{boxName}/hasNew")
        Call<BaseRes<Boolean>> hasNewMail(@Path("mailAccount") String mailAccount, @Path("boxName") String boxName,
                                          @Query("maxUid") long maxUid);
    }

    public RetrofitService(String baseUrl) {
        mApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MailApi.class);
    }

    /**
     * Whether the box holds a mail with a uid above maxUid.
     */
    public void hasNewMailRequest(long maxUid, String mailAccount, String boxName, ApiCallBack<BaseRes<Boolean>> callBack) {
        ExecutorDispatcher.getInstance().enqueue(mApi.hasNewMail(mailAccount, boxName, maxUid),
                new RetrofitCallBack<>(mailAccount, callBack));
    }
}
