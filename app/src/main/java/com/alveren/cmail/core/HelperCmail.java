package com.alveren.cmail.core;

import android.content.Context;

import com.alveren.cmail.db.CmailDatabase;
import com.alveren.cmail.web.RetrofitService;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base of the mail helpers: the environment they work in, given once by init().
 */
public abstract class HelperCmail {
    private Context mContext;
    private RetrofitService mRetrofit;
    private CmailDatabase mDatabase;
    private ThreadPoolExecutor mExecutor;
    private HelperSandbox mSandbox;

    public synchronized void init(Context context, RetrofitService retrofit, CmailDatabase database, ThreadPoolExecutor executor, HelperSandbox sandbox) {
        mContext = context;
        mRetrofit = retrofit;
        mDatabase = database;
        mExecutor = executor;
        mSandbox = sandbox;
    }

    public Context getContext() {
        return mContext;
    }

    public RetrofitService getRetrofit() {
        return mRetrofit;
    }

    public CmailDatabase getDatabase() {
        return mDatabase;
    }

    public ThreadPoolExecutor getExecutor() {
        return mExecutor;
    }

    public HelperSandbox getSandbox() {
        return mSandbox;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Called when the user signs out; helpers with running work stop it here.
     */
    public void logout() {
    }
}
