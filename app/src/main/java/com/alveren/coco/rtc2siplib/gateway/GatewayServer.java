/*
 * Holds one lazily created gateway configuration and sends SIP call, quit-meeting and SIP-check
 * requests through the shared RetrofitService 15-second client. configGatewayServer stores the
 * timeout and base URL, and callSip reads the base URL, so configuration must happen before
 * callSip. killCall and checkSip rely only on RetrofitService and stored user data, not on the
 * configured fields.
 */
package com.alveren.coco.rtc2siplib.gateway;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.BaseResult;
import com.alveren.coco.meetinglib.bean.GatewayReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetReq;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.util.AGORASp;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;

/**
 * GatewayServer
 *
 */

public class GatewayServer {


    private static final String TAG = "GatewayServer";

    /**
     * Zero and null until the first configGatewayServer call; baseUrl prefixes every callSip URL.
     */
    private long timeoutSecond;
    private String baseUrl;

    /**
     * The singleton is created when getInstance first touches this holder, and class loading
     * guarantees a single initialization.
     */
    private static class GatewayServerHolder {
        private static GatewayServer gatewayServer = new GatewayServer();
    }

    public GatewayServer() {
    }

    /**
     * Skips all work when both values match the stored ones; since baseUrl starts null, the first
     * call always proceeds. Example: (15, url) followed by (15, url) logs and returns early, while
     * (20, url) replaces the timeout. The logging interceptor rechecks ConstantApp.openLog per
     * message, so turning the flag off later silences it.
     */
    public synchronized void configGatewayServer(long timeoutSecond, String baseUrl) {
        if (this.timeoutSecond == timeoutSecond && (this.baseUrl != null && this.baseUrl.equals(baseUrl))) {
            Log.d(TAG, "no need configGatewayServer() again " + "timeoutSecond=" + timeoutSecond + "baseUrl=" + baseUrl);
            return;
        }

        this.timeoutSecond = timeoutSecond;
        this.baseUrl = baseUrl;
        Log.d(TAG, "configGatewayServer() again " + "timeoutSecond=" + timeoutSecond + "baseUrl=" + baseUrl);

        OkHttpClient.Builder builder = getOkHttpBuilder(timeoutSecond);
        if (ConstantApp.openLog) {
            builder.addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (ConstantApp.openLog) {
                        Log.d("agora", "OkHttp -> " + message);
                    }
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY));
        }

    }

    public void callSip(String roomId, String caller, String callDisplay, String callee, String sipUser, String sipPassword, String gw, String callType, Callback<BaseResult> callback) {
        // appendQueryParameter percent-encodes each value, and the credentials are joined as
        // user:password into the single sipAuth parameter; the finished URL is wrapped in
        // GatewayReq and sent through forwardGateway rather than requested directly.
        Uri.Builder parse = Uri.parse(baseUrl + "/api/meet/callSIP").buildUpon();
        parse.appendQueryParameter("room_id", roomId);
        parse.appendQueryParameter("caller", caller);
        parse.appendQueryParameter("callDisplay", callDisplay);
        parse.appendQueryParameter("callee", callee);
        parse.appendQueryParameter("sipAuth", sipUser + ":" + sipPassword);
        parse.appendQueryParameter("gw", gw);
        parse.appendQueryParameter("callType", callType);

        String url = parse.toString();

        RetrofitService.getTimeout15Instance().getmServiceV2().forwardGateway(new GatewayReq(url)).enqueue(callback);

    }

    public void killCall(final String caller, String callee, String roomId, Callback<BaseRes<JoinPolyComMeetRes>> callback) {
        // caller and callee are not sent; the request carries the fixed app id, the room id parsed
        // with Integer.valueOf (a non-numeric or null roomId throws NumberFormatException before
        // anything is enqueued) and the stored user id narrowed to int.
        RetrofitService.getTimeout15Instance().getmServiceV2().quitPolyComMeet(new JoinPolyComMeetReq(ConstantApp.MEET_INIT_APP_ID, Integer.valueOf(roomId), (int) AGORASp.getUserId())).enqueue(callback);
    }

    public void checkSip(final String sip, Callback<BaseRes<Boolean>> callback) {
        RetrofitService.getTimeout15Instance().getmServiceV2().checkSip(sip).enqueue(callback);
    }

    /**
     * Applies one timeout value to the whole call and to the connect, read and write phases, and
     * retries on connection failure.
     */
    private OkHttpClient.Builder getOkHttpBuilder(long timeoutSecond) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true)
                .callTimeout(timeoutSecond, TimeUnit.SECONDS)
                .connectTimeout(timeoutSecond, TimeUnit.SECONDS)
                .readTimeout(timeoutSecond, TimeUnit.SECONDS)
                .writeTimeout(timeoutSecond, TimeUnit.SECONDS);
        // Only the prod server type bypasses the system proxy; TextUtils.equals tolerates a null
        // SERVER_TYPE.
        if (TextUtils.equals("prod", CMeetingSdk.SERVER_TYPE)) {
            Log.d(TAG, "NO_PROXY");
            builder.proxy(Proxy.NO_PROXY);
        }

        return builder;
    }

    public static GatewayServer getInstance() {
        return GatewayServerHolder.gatewayServer;
    }

}
