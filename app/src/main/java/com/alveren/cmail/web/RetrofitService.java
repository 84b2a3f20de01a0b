package com.alveren.cmail.web;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.MailStateRes;
import com.alveren.cmail.db.model.MailStatusRes;
import com.alveren.cmail.excecutor.ExecutorDispatcher;
import com.alveren.cmail.excecutor.TaskLevel;
import com.alveren.cmail.outsidemail.FetchOutMailAdapter;
import com.alveren.cmail.web.resBean.BaseRes;
import com.alveren.cmail.web.resBean.MailBox;

import java.util.List;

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
 * Accounts that the gateway does not serve (Cmail.isSupportMail false) go to their own IMAP server
 * through FetchOutMailAdapter where the call has an outside counterpart.
 */
public class RetrofitService {
    private final MailApi mApi;

    interface MailApi {
        @GET("mail/{mailAccount}/folders/{boxName}/hasNew")
        Call<BaseRes<Boolean>> hasNewMail(@Path("mailAccount") String mailAccount, @Path("boxName") String boxName,
                                          @Query("maxUid") long maxUid);

        @GET("mail/{mailAccount}/folders")
        Call<BaseRes<List<MailBox>>> getMailBox(@Path("mailAccount") String mailAccount);

        @GET("mail/{mailAccount}/folders/{boxName}/headers")
        Call<BaseRes<List<MailHeader>>> getHeaders(@Path("mailAccount") String mailAccount, @Path("boxName") String boxName,
                                                   @Query("uid") long uid, @Query("size") int size, @Query("mode") int mode);

        @GET("mail/{mailAccount}/folders/{boxName}/states")
        Call<BaseRes<List<MailStatusRes>>> getStatesInRange(@Path("mailAccount") String mailAccount, @Path("boxName") String boxName,
                                                            @Query("fromUid") long fromUid, @Query("toUid") long toUid);

        @GET("mail/{mailAccount}/folders/{boxName}/states")
        Call<BaseRes<MailStateRes>> getStatesOfUids(@Path("mailAccount") String mailAccount, @Path("boxName") String boxName,
                                                    @Query("uids") String uids);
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

    /**
     * The account's folders with their mail and unread counts.
     */
    public void getMailBox(String mailAccount, TaskLevel level, ApiCallBack<BaseRes<List<MailBox>>> callBack) {
        if (!Cmail.isSupportMail(mailAccount)) {
            FetchOutMailAdapter.getMailBox(mailAccount, new RetrofitCallBack<>(mailAccount, callBack));
            return;
        }
        ExecutorDispatcher.getInstance().enqueue(mApi.getMailBox(mailAccount), new RetrofitCallBack<>(mailAccount, callBack), level);
    }

    /**
     * A page of headers, newest first, for the H5 list: mode 0 is the newest page, 1 the page
     * below uid (older), 2 the page above uid (newer).
     */
    public void loadMoreHeaders(String mailAccount, String boxName, long uid, int size, int mode, ApiCallBack<BaseRes<List<MailHeader>>> callBack) {
        ExecutorDispatcher.getInstance().enqueue(mApi.getHeaders(mailAccount, boxName, uid, size, mode),
                new RetrofitCallBack<>(mailAccount, callBack));
    }

    /**
     * The same pages for the background header sync, queued behind the user's requests.
     */
    public void scheduleGetHeaders(String mailAccount, String boxName, long uid, int size, int mode, ApiCallBack<BaseRes<List<MailHeader>>> callBack) {
        ExecutorDispatcher.getInstance().enqueue(mApi.getHeaders(mailAccount, boxName, uid, size, mode),
                new RetrofitCallBack<>(mailAccount, callBack), TaskLevel.LOW_LEVEL);
    }

    /**
     * States of the box's mail whose uid lies between the two bounds (in either order); the local
     * rows of that range are passed along by the caller, which compares them with the answer.
     */
    public void getMailListState(String mailAccount, String boxName, long fromUid, long toUid, List<MailHeader> localHeaders,
                                 ApiCallBack<BaseRes<List<MailStatusRes>>> callBack) {
        ExecutorDispatcher.getInstance().enqueue(mApi.getStatesInRange(mailAccount, boxName, fromUid, toUid),
                new RetrofitCallBack<>(mailAccount, callBack));
    }

    /**
     * States of the listed mail of the box; a uid the server no longer has is left out.
     */
    public void getMailListStateByUidList(String mailAccount, String boxName, List<Long> uidList, ApiCallBack<BaseRes<MailStateRes>> callBack) {
        if (!Cmail.isSupportMail(mailAccount)) {
            FetchOutMailAdapter.getMailListStateByUidList(mailAccount, boxName, uidList, new RetrofitCallBack<>(mailAccount, callBack));
            return;
        }
        StringBuilder uids = new StringBuilder();
        for (Long uid : uidList) {
            uids.append(uids.length() == 0 ? "" : ",").append(uid);
        }
        ExecutorDispatcher.getInstance().enqueue(mApi.getStatesOfUids(mailAccount, boxName, uids.toString()),
                new RetrofitCallBack<>(mailAccount, callBack));
    }
}
