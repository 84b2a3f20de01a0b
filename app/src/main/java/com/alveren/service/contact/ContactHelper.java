/*
 * Routes contact-picker results, which arrive as a local broadcast, to the listener stored under
 * that broadcast's call id. The single shared instance keeps a map of listeners guarded by its own
 * lock. The first addContactListener also registers one receiver with the application-wide
 * LocalBroadcastManager. Every later broadcast goes through dispatch, which looks the listener up
 * and calls receiverFromJs or receiverFail.
 */
package com.alveren.service.contact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.core.sdk.WaltzWindowConstant;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the contact picker's result to the listener registered under the callback id the picker
 * was started with. The picker answers with the local "business_need_callback" broadcast.
 */
public class ContactHelper {

    private static final String ACTION_BUSINESS_CALLBACK = "business_need_callback";

    private static final ContactHelper INSTANCE = new ContactHelper();

    private final Map<String, JsContactListener> listeners = new HashMap<>();

    private BroadcastReceiver receiver;

    private ContactHelper() {
    }

    public static ContactHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addContactListener(String callId, JsContactListener listener) {
        // Adding a second listener under the same call id replaces the earlier one.
        listeners.put(callId, listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dispatch(intent);
                }
            };
            LocalBroadcastManager.getInstance(ApplicationUtils.getApplicationContext())
                    .registerReceiver(receiver, new IntentFilter(ACTION_BUSINESS_CALLBACK));
        }
    }

    public synchronized void removeContactListener(String callId) {
        listeners.remove(callId);
    }

    private void dispatch(Intent intent) {
        JsContactListener listener;
        // Only the map lookup holds the lock. The listener runs outside it, so a slow callback
        // does not block add or remove calls from other threads.
        synchronized (this) {
            listener = listeners.get(intent.getStringExtra(WaltzWindowConstant.CALL_ID));
        }
        if (listener == null) {
            return;
        }
        Object paramData = intent.getSerializableExtra("resultData");
        // A missing extra, an object of another type and a ParamData whose data is null all end in
        // receiverFail.
        Object data = paramData instanceof ParamData ? ((ParamData) paramData).getData() : null;
        if (data == null) {
            LogUtil.d("ContactHelper", "no result data");
            listener.receiverFail("no result data");
            return;
        }
        // The listener stays in the map afterwards, so a later broadcast with the same call id
        // reaches it again unless removeContactListener was called.
        listener.receiverFromJs(data.toString());
    }
}
