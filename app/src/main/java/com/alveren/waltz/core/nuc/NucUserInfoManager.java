/*
 * Fetches the signed-in account's info by POSTing an empty JSON body to the account endpoint with
 * the token as Authorization, and keeps the latest reply in a key-value store. init starts a new
 * login generation and a background fetch. A reply is stored and marked obtained only if no later
 * init ran in the meantime, so a slow reply for an earlier token cannot overwrite a newer login's
 * data. The public getAccountInfo serves the stored copy once one is obtained. Otherwise it
 * fetches synchronously with the current global token, and it returns the reply's "data" object or
 * an empty object.
 */
package com.alveren.waltz.core.nuc;

import android.util.Log;

import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.net.WaltzHttpUtils;
import com.alveren.waltz.core.utils.storage.WaltzMMKVMgr;
import com.alveren.waltz.core.utils.storage.WaltzMMKv;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:NUC用户信息管理
 */
public class NucUserInfoManager {

    /**
     * Set only after a reply for the current generation has been saved; volatile because the
     * public getAccountInfo reads it without taking the lock.
     */
    private volatile boolean obtainSuccess = false;
    /**
     * Incremented by each init; every read and write of it happens under this object's lock.
     */
    private int loginGeneration = 0;
    private static final String GET_ACCOUNT_INFO_URL = "oauth/getAccountInfo";
    private static final String NUC_ACCOUNT_INFO = "NUC_ACCOUNT_INFO";

    private WaltzMMKv mmkvByAppId;

    private NucUserInfoManager() {
    }

    static class Singleton {
        static NucUserInfoManager instance = new NucUserInfoManager();
    }

    public static NucUserInfoManager getInstance() {
        return Singleton.instance;
    }

    public void init(String token) {
        // a login's token names its account: the one obtained for a login before is not served again
        final int generation;
        synchronized (this) {
            obtainSuccess = false;
            // Clearing the flag and taking the new generation under one lock makes any fetch still
            // running for an older token see a mismatch and discard its result.
            generation = ++loginGeneration;
        }
        ThreadPollUtils.executeOnCacheThreadPool(()-> getAccountInfo(token, generation));
    }

    /**
     * Tags the fetch with the generation current at call time, so this synchronous fallback fills
     * the cache too, unless an init runs before the reply arrives.
     */
    private String getAccountInfo(String token) {
        int generation;
        synchronized (this) {
            generation = loginGeneration;
        }
        return getAccountInfo(token, generation);
    }

    /**
     * Returns the raw body text, or an empty string on a non-2xx status, a missing body or an I/O
     * failure; only a reply for the current generation is persisted.
     */
    private String getAccountInfo(String token, int generation) {
        String url = AppConstants.getWebNuc() + GET_ACCOUNT_INFO_URL;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", token)
                .post(requestBody)
                .build();
        Response response = null;
        String accountInfo = "";
        try {
            response = WaltzHttpUtils.getHttpClient(url).newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    accountInfo = responseBody.string();
                    // The generation check, the save and the flag change happen together under the
                    // lock, so init cannot slip in between them.
                    synchronized (this) {
                        if (generation == loginGeneration) {
                            saveAccountInfo(accountInfo);
                            obtainSuccess = true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.e("getAccountInfo", "getAccountInfo: " + e.getMessage(), e);
        } finally {
            // Closing releases the connection even when the status was not successful and the body
            // was never read.
            if (response != null) {
                response.close();
            }
        }
        return accountInfo;
    }

    private void saveAccountInfo(String accountInfo) {
        getMmkvByAppId().set("accountInfo",accountInfo);
    }

    private WaltzMMKv getMmkvByAppId() {
        // The store is opened on the first save or read and reused afterwards.
        if (mmkvByAppId == null) {
            mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(NUC_ACCOUNT_INFO);
        }
        return mmkvByAppId;
    }

    /**
     * Called from the JavaScript bridge; on a cache miss it blocks the calling thread on the
     * network request.
     */
    public JSONObject getAccountInfo() {
        String accountInfo = "";
        if (!obtainSuccess) {
            accountInfo = getAccountInfo(WaltzStaticManager.getToken());
        }else{
            accountInfo = getMmkvByAppId().get("accountInfo");
        }
        JSONObject object;
        try {
            // An empty string from a failed fetch, or a body without a "data" object, ends in the
            // catch, so callers get an empty object rather than null.
            JSONObject jsonObject = new JSONObject(accountInfo);
             object = jsonObject.getJSONObject("data");
        } catch (JSONException e) {
            object = new JSONObject();
            Log.d("NucUserInfoManager","getAccountInfo: "+e.getMessage());
        }
        return object;
    }
}
