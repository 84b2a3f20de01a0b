/*
 * Wraps Retrofit and OkHttp access to the meeting server behind four lazily created singletons
 * that differ only in timeout seconds and base URL. Each instance builds one OkHttp client whose
 * interceptor stamps every request with a device header, an optional signed authorization header
 * and a Base64 cm-info header. The constructor then creates Retrofit service proxies on that
 * client; the heartbeat proxy exists only on the 15-second instance and the update proxy only on
 * the 5-second instance. Most wrapper methods enqueue an asynchronous call and map the BaseRes
 * envelope onto NetCallBack: a non-null result goes to onSuccess, a null result goes to onFail
 * with the server message, and a transport failure goes to onError. Several calls that return a
 * JoinResBean also store its sequence through ConstantApp.setSequence.
 */
package com.alveren.coco.meetinglib.http;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.CommonUtils;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.GetInviteCodeReq;
import com.alveren.coco.meetinglib.bean.GetInviteCodeRes;
import com.alveren.coco.meetinglib.bean.HostChangeReq;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.ProceedingMeetReq;
import com.alveren.coco.meetinglib.bean.ProceedingMeetRes;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.bean.RoomHostUpdateReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.SaveOrUpdateReq;
import com.alveren.coco.meetinglib.bean.SaveOrUpdateRes;
import com.alveren.coco.meetinglib.bean.ValidateJoinReq;
import com.alveren.coco.meetinglib.util.MD5Util;
import com.alveren.coco.meetinglib.util.SpUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The annotation marks the class for the instrumentation agent whose OkHttp helper getRetrofit
 * also uses to build the client.
 */
@NBSInstrumented
public class RetrofitService {
    /**
     * Each field holds one instance per timeout and base-URL pair. volatile is needed so the
     * double-checked locking in the getters hands other threads a fully constructed object.
     */
    private static volatile RetrofitService instance30;
    /**
     * Kept separate from instance30 even though it uses the same timeout, because it targets the
     * record base URL and so needs its own Retrofit and proxies.
     */
    private static volatile RetrofitService instanceRecord;
    private static volatile RetrofitService instance5;
    private static volatile RetrofitService instance15;
    /**
     * Built once per instance in getRetrofit. Every proxy of this instance shares it, and with it
     * the header interceptor and the timeout values.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * service, mServiceV2 and mNucService are created on every instance, from the same Retrofit
     * object.
     */
    private APIService service;
    private MeetControlService mServiceV2;
    /**
     * Set only when the constructor gets time 5. updateUser, hostUpdateUser, query and getService
     * rely on it, so they need the object from getTimeout5Instance; on any other instance this
     * field stays null.
     */
    private UpdateService mUpdateService;
    /**
     * Set only when the constructor gets time 15; null on every other instance.
     */
    private Heart15BeatService mHeart15BeatService;
    private NucService mNucService;

    /**
     * The unsynchronized read is the fast path once the instance exists. The second check under
     * the class lock stops two threads that both saw null from each building an instance. All four
     * getters share this same lock.
     */
    public static RetrofitService getTimeout30Instance() {
        if (instance30 == null) {
            synchronized (RetrofitService.class) {
                if (instance30 == null) {
                    instance30 = new RetrofitService(30, ConstantApp.BASE_URL);
                }
            }
        }
        return instance30;
    }

    /**
     * Same pattern as getTimeout30Instance, but with the record base URL. The result is a distinct
     * object with its own client and proxies.
     */
    public static RetrofitService getRecordInstance() {
        if (instanceRecord == null) {
            synchronized (RetrofitService.class) {
                if (instanceRecord == null) {
                    instanceRecord = new RetrofitService(30, ConstantApp.RECORD_BASE_URL);
                }
            }
        }
        return instanceRecord;
    }

    /**
     * This is the only getter whose constructor call passes 5, so it is the only instance that
     * gets mUpdateService.
     */
    public static RetrofitService getTimeout5Instance() {
        if (instance5 == null) {
            synchronized (RetrofitService.class) {
                if (instance5 == null) {
                    instance5 = new RetrofitService(5, ConstantApp.BASE_URL);
                }
            }
        }
        return instance5;
    }

    /** 提供 心跳接口 */
    public static RetrofitService getTimeout15Instance() {
        // The constructor receives 15 here, and that value is what makes it create
        // mHeart15BeatService, which getHeart15BeatService returns.
        if (instance15 == null) {
            synchronized (RetrofitService.class) {
                if (instance15 == null) {
                    instance15 = new RetrofitService(15, ConstantApp.BASE_URL);
                }
            }
        }
        return instance15;
    }

    /**
     * The time argument is both the timeout and a selector: 15 adds the heartbeat proxy and 5 adds
     * the update proxy. With 30, both stay null. The null checks always pass, because a freshly
     * constructed object starts with null fields.
     */
    private RetrofitService(long time, String baseUrl) {
        Retrofit retrofit = getRetrofit(time, baseUrl);
        if (service == null) {
            service = retrofit.create(APIService.class);
        }
        if (mServiceV2 == null) {
            mServiceV2 = retrofit.create(MeetControlService.class);
        }
        if (mHeart15BeatService == null && time == 15) {
            mHeart15BeatService = retrofit.create(Heart15BeatService.class);
        }
        if (mNucService == null) {
            mNucService = retrofit.create(NucService.class);
        }
        if (mUpdateService == null && time == 5) {
            mUpdateService = retrofit.create(UpdateService.class);
        }
    }

    /**
     * Returns a new Retrofit with Gson conversion and RxJava call adapters, all on mOkHttpClient.
     * If mOkHttpClient is already set, the builder made here is dropped, along with any logging
     * interceptor added to it, and the existing client keeps its first timeout.
     */
    public Retrofit getRetrofit(long time, String baseUrl) {
        okhttp3.OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder(time);
        // The logger is attached only if openLog is on when the client is built. The inner check
        // re-reads openLog for each message, so switching it off later silences output without
        // rebuilding the client.
        if (ConstantApp.openLog) {
            okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (ConstantApp.openLog) {
                        Log.d("agora", "OkHttp -> " + message);
                    }
                }
            });
            // BODY level writes request and response lines, headers and full bodies to logcat.
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.addInterceptor(logging);
        }
        if (mOkHttpClient == null) {
            // The client is built through the instrumentation helper rather than
            // okHttpBuilder.build(), so the agent can observe the calls it makes.
            mOkHttpClient = NBSOkHttp3Instrumentation.builderInit(okHttpBuilder);//插桩
        }
        // Retrofit requires the base URL to end with a slash for relative endpoint paths to
        // resolve; each proxy created from this object inherits that URL.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * A single time value is applied to the whole call and to the connect, read and write phases.
     * For example, a 5-second instance gives up on any request whose total duration exceeds 5
     * seconds, even if each phase is quick.
     */
    private okhttp3.OkHttpClient.Builder getOkHttpBuilder(long time) {
        okhttp3.OkHttpClient.Builder mBuilder = new okhttp3.OkHttpClient.Builder();

        // The interceptor runs on every request and reads the device id, user info and cm-info at
        // send time. Changes to those values therefore apply to later requests without rebuilding
        // the client.
        mBuilder.retryOnConnectionFailure(true).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String deviceId = CommonUtils.getDeviceId(CMeetingSdk.getInstance().getApplication(), true);

                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("cs-device", deviceId);

                // The signed header is added only after external user info is set, because
                // getAuthorization dereferences its userId.
                if (CMeetingSdk.getInstance().getExternalUserInfo() != null) {
                    builder.addHeader("cs-authorization", getAuthorization());
                }
                // cm-info is read from shared preferences on every request and sent
                // Base64-encoded, so header-unsafe characters in the stored value cannot break the
                // header line.
                String info = SpUtils.getString("cm-info", "");
                builder.addHeader("cm-info", encodeToString(info));
                return chain.proceed(builder.build());
            }
        }).callTimeout(time, TimeUnit.SECONDS)
                .connectTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .writeTimeout(time, TimeUnit.SECONDS);

        // Only when SERVER_TYPE equals prod does the client bypass any system proxy; other server
        // types keep OkHttp's default proxy selection.
        if (TextUtils.equals("prod", CMeetingSdk.SERVER_TYPE)) {
            Log.d("RetrofitService", "NO_PROXY");
            mBuilder.proxy(Proxy.NO_PROXY);
        }

        return mBuilder;
    }


    /**
     * The token is five colon-separated fields: the millisecond timestamp, the app key, the user
     * id, the SDK version and a signature built from the same timestamp, user id and version.
     * Reusing that timestamp lets the receiver recompute the signature from the plain fields.
     * External user info must be non-null before this is called.
     */
    String getAuthorization() {
        long timestamp = System.currentTimeMillis();
        String sdk_version = "2.2.80";
        String token = "";
        String uid = CMeetingSdk.getInstance().getExternalUserInfo().userId;
        // Every field is joined with a colon, so a user id that itself contains a colon shifts the
        // field positions for anyone splitting the token.
        token = timestamp + ":" + ConstantApp.MEET_APP_KEY + ":" + uid + ":" + sdk_version + ":" + getSignature(timestamp, uid, sdk_version);
        return token.trim();
    }


    /**
     * The signature is Base64 of MD5Encode of Base64 of timestamp + secret + uid + version, joined
     * with no separators. For example, timestamp 1000, uid u1 and version v give the key 1000,
     * then the secret, then u1v, before both encodings are applied.
     */
    String getSignature(long timestamp, String uid, String version) {
        long timeNow = timestamp;
        String currUserId = uid;
        String secret = ConstantApp.MEET_APP_SECRET;
        String key = timeNow + secret + currUserId + version;
        String keyEncode = encodeToString(key);
        String result = encodeToString(MD5Util.MD5Encode(keyEncode));

        return result;
    }

    /**
     * NO_WRAP keeps the output on one line, which is required because the result is placed in HTTP
     * header values. The empty default is returned only if UTF-8 encoding throws, and Java
     * requires every runtime to support UTF-8. A null content throws NullPointerException.
     */
    public static String encodeToString(String content) {
        String result = "";
        try {
            result = Base64.encodeToString(content.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A non-2xx response gives onFail(null). A 2xx response with no body gives onFail with the
     * HTTP status message, so unlike the join calls a missing body is reported as a failure rather
     * than an error.
     */
    public void autoCreateV2(final AutoCreateReq req, final NetCallBack<AutoCreateRes> callBack) {
        mServiceV2.autoCreate(req).enqueue(new Callback<BaseRes<AutoCreateRes>>() {
            @Override
            public void onResponse(Call<BaseRes<AutoCreateRes>> call, retrofit2.Response<BaseRes<AutoCreateRes>> response) {
                if (response.isSuccessful()) {
                    BaseRes<AutoCreateRes> body = response.body();
                    if (null == body) {
                        callBack.onFail(response.message());
                    } else {
                        if (body.result != null) {
                            callBack.onSuccess(body.result);
                        } else {
                            int code = body.code;
                            callBack.onFail(body.message);
                        }
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<AutoCreateRes>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * On success the sequence is saved before onSuccess runs, so code inside the callback already
     * sees the new value. A 2xx response without a body goes to onError, and a non-2xx response
     * goes to onFail(null).
     */
    public void joinV2(final JoinReqBean bean, final NetCallBack<JoinResBean> callBack) {
        mServiceV2.joinV2(bean).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        ConstantApp.setSequence(body.result.getSequence());
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * Handles the response exactly like joinV2, including the sequence update, but calls the
     * forceJoin endpoint.
     */
    public void forceJoin(JoinReqBean bean, final NetCallBack<JoinResBean> callBack) {
        mServiceV2.forceJoin(bean)
                .enqueue(new Callback<BaseRes<JoinResBean>>() {
                    @Override
                    public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                        if (response.isSuccessful()) {
                            BaseRes<JoinResBean> body = response.body();
                            if (body == null) {
                                callBack.onError();
                                return;
                            }
                            if (body.result != null) {
                                ConstantApp.setSequence(body.result.getSequence());
                                callBack.onSuccess(body.result);
                            } else {
                                callBack.onFail(body.message);
                            }
                        } else {
                            callBack.onFail(null);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                        callBack.onError();
                    }
                });
    }

    /**
     * Stores the sequence like joinV2. The callback must be non-null, because onResponse calls it
     * without a check.
     */
    public void updateRoom(RoomUpdateReq req, final NetCallBack<JoinResBean> callBack) {
        mServiceV2.updateRoom(req).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        ConstantApp.setSequence(body.result.getSequence());
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Runs on mUpdateService, so it must be called on the 5-second instance, and it leaves the
     * sequence unchanged.
     */
    public void updateUser(RoomUpdateReq req, final NetCallBack<JoinResBean> callBack) {
        mUpdateService.updateUser(req).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        callBack.onSuccess(body.result);
                    } else {
                        // For code 400013, the code is prefixed to the message, for example
                        // 400013-message text, so callers can recognise this case from the string
                        // alone. Every other code passes only the message.
                        if (body.code ==400013) {
                            callBack.onFail(body.code + "-" + body.message);
                        } else {
                            callBack.onFail(body.message);
                        }
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Also routed through mUpdateService, so it needs the 5-second instance. It does not update
     * the sequence.
     */
    public void hostUpdateUser(RoomHostUpdateReq req, final NetCallBack<JoinResBean> callBack) {
        mUpdateService.hostUpdateUser(req).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Stores the returned sequence the same way the join calls do before reporting success.
     */
    public void hostChange(HostChangeReq req, final NetCallBack<JoinResBean> callBack) {
        mServiceV2.hostChange(req).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        ConstantApp.setSequence(body.result.getSequence());
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Passes the whole BaseRes envelope, not just its result, to onSuccess, but only when result
     * is non-null.
     */
    public void saveOrUpdate(SaveOrUpdateReq req, final NetCallBack<BaseRes<SaveOrUpdateRes>> callBack) {
        service.saveOrUpdate(req).enqueue(new Callback<BaseRes<SaveOrUpdateRes>>() {
            @Override
            public void onResponse(Call<BaseRes<SaveOrUpdateRes>> call, retrofit2.Response<BaseRes<SaveOrUpdateRes>> response) {
                if (response.isSuccessful()) {
                    BaseRes<SaveOrUpdateRes> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<SaveOrUpdateRes>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * Looks the user up by numeric id through getUserName. A non-2xx response reaches neither
     * onSuccess, onFail nor onError, so the caller hears nothing in that case.
     */
    public void getUserInfo(int userId,final NetCallBack<BaseRes<SaveOrUpdateRes>> callback) {
        service.getUserName(userId).enqueue(new Callback<BaseRes<SaveOrUpdateRes>>() {
            @Override
            public void onResponse(Call<BaseRes<SaveOrUpdateRes>> call, retrofit2.Response<BaseRes<SaveOrUpdateRes>> response) {
                if (response.isSuccessful()) {
                    BaseRes<SaveOrUpdateRes> body = response.body();
                    if (body == null) {
                        callback.onError();
                        return;
                    }
                    if (body.result != null) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFail(response.body().message);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes<SaveOrUpdateRes>> call, Throwable t) {
                callback.onError();
            }
        });
    }

    /**
     * Wraps roomId and userId in a QueryRoomReq and stores the sequence when a result comes back.
     * A 2xx response without a body reports the HTTP status message, and a non-2xx response calls
     * no callback. The try block covers only building and enqueuing; the callbacks run later,
     * outside it.
     */
    public void quit(String roomId, long userId, final NetCallBack<BaseRes<JoinResBean>> callback) {
        try {
            QueryRoomReq queryRoomReq = new QueryRoomReq(roomId, userId);

            mServiceV2.quitV2(queryRoomReq)
                    .enqueue(new Callback<BaseRes<JoinResBean>>() {
                        @Override
                        public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null && response.body().result != null) {
                                    ConstantApp.setSequence(response.body().result.getSequence());
                                    callback.onSuccess(response.body());
                                } else if (response.body() != null) {
                                    callback.onFail(response.body().message);
                                } else {
                                    callback.onFail(response.message());
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                            callback.onError();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is decided by code 0 rather than by a non-null result, so code 0 with a null result
     * still reaches onSuccess. Transport failures are reported as onFail(null), not onError.
     */
    public void finish(String roomId, String userId, final NetCallBack<String> callBack) {
        QueryRoomReq queryRoomReq = new QueryRoomReq(roomId, userId);
        mServiceV2.finish(queryRoomReq).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String>> call, retrofit2.Response<BaseRes<String>> response) {
                if (response.isSuccessful()) {
                    BaseRes<String> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.code == 0) {
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<String>> call, Throwable t) {
                callBack.onFail(null);
            }
        });
    }

    /**
     * The long id is narrowed with an int cast, so values above Integer.MAX_VALUE wrap; for
     * example, 2147483648 becomes -2147483648.
     */
    public void validateJoin(long userId, String roomId, String password, final NetCallBack<BaseRes<String>> callBack) {
        ValidateJoinReq req = new ValidateJoinReq();
        req.setPassword(password);
        req.setRoomId(roomId);
        req.setUserId((int)userId);
        mServiceV2.validateJoin(req).enqueue(new Callback<BaseRes<String>>() {
            @Override
            public void onResponse(Call<BaseRes<String>> call, retrofit2.Response<BaseRes<String>> response) {
                // Every HTTP response, including non-2xx, is passed to onSuccess with its body,
                // which can be null. Callers must therefore check code and message themselves.
                callBack.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseRes<String>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * Unlike most methods here, a non-2xx response goes to onError and a missing body goes to
     * onFail with the HTTP status message. The sequence is not touched.
     */
    public void currentRoom(long userId, final NetCallBack<BaseRes<JoinResBean>> callback) {
        mServiceV2.currentRoom(String.valueOf(userId))
                .enqueue(new Callback<BaseRes<JoinResBean>>() {
                    @Override
                    public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                        if (response.isSuccessful()) {
                            final BaseRes<JoinResBean> body = response.body();
                            if (body == null) {
                                callback.onFail(response.message());
                                return;
                            }
                            if (body.result != null) {
                                callback.onSuccess(response.body());
                            } else {
                                callback.onFail(response.body().message);
                            }
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    /**
     * A null callback is allowed and makes the response ignored. A 2xx response with no body
     * reports a fixed message, and a non-2xx response goes to onError.
     */
    public void getOneProceedingMeet(String roomId, String userId, final NetCallBack<BaseRes<ProceedingMeetRes>> callback) {
        mServiceV2.queryOne(new ProceedingMeetReq(roomId, userId))
                .enqueue(new Callback<BaseRes<ProceedingMeetRes>>() {
                    @Override
                    public void onResponse(Call<BaseRes<ProceedingMeetRes>> call, retrofit2.Response<BaseRes<ProceedingMeetRes>> response) {
                        if (callback == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            BaseRes<ProceedingMeetRes> body = response.body();
                            if (body == null) {
                                callback.onFail("服务器异常");
                                return;
                            }
                            if (body.result != null) {
                                callback.onSuccess(body);
                            } else {
                                callback.onFail(body.message);
                            }
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<ProceedingMeetRes>> call, Throwable t) {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
    }

    /**
     * Code 0 means success whatever result holds, and any other code sends the server message to
     * onFail. A non-2xx response or a missing body sends a fixed message instead. A null
     * netCallBack is tolerated on every path.
     */
    public void updateCall(CallUpdateReq req, final NetCallBack<String> netCallBack) {
        mServiceV2.update(req)
                .enqueue(new Callback<BaseRes<String>>() {
                    @Override
                    public void onResponse(Call<BaseRes<String>> call, retrofit2.Response<BaseRes<String>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            BaseRes<String> body = response.body();
                            if (netCallBack != null) {
                                switch (body.code) {
                                    case 0:
                                        netCallBack.onSuccess(body.result);
                                        break;
                                    default:
                                        netCallBack.onFail(body.message);
                                        break;
                                }
                            }
                        } else {
                            if (netCallBack != null) {
                                netCallBack.onFail("服务器内部错误");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<String>> call, Throwable t) {
                        if (netCallBack != null) {
                            netCallBack.onError();
                        }
                    }
                });
    }

    /**
     * This overload reports nothing to its caller. If the server names a room the user is
     * currently in, it stores that sequence and then sends quit for that room. The int userId
     * widens to the long that quit expects.
     */
    public void currentRoom(final int userId) {
        mServiceV2.currentRoom(String.valueOf(userId))
                .enqueue(new Callback<BaseRes<JoinResBean>>() {
                    @Override
                    public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                        if (response.isSuccessful()) {
                            final BaseRes<JoinResBean> body = response.body();
                            if (body == null) {
                                return;
                            }
                            final JoinResBean joinResBean = body.result;
                            if (joinResBean != null) {
                                ConstantApp.setSequence(joinResBean.getSequence());
                                // The callback given to quit is empty, so the outcome of leaving
                                // is discarded; only quit's own sequence update has any effect.
                                quit(joinResBean.getRoomId(), userId, new NetCallBack<BaseRes<JoinResBean>>() {
                                    @Override
                                    public void onSuccess(BaseRes<JoinResBean> res) {
                                    }
                                    @Override
                                    public void onFail(String msg) {
                                    }
                                    @Override
                                    public void onError() {
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * Uses mUpdateService, so, like updateUser, it needs the 5-second instance, and it does not
     * store the sequence.
     */
    public void query(String roomId, String userId, final NetCallBack<JoinResBean> callBack) {
        mUpdateService.query(new QueryRoomReq(roomId, userId))
                .enqueue(new Callback<BaseRes<JoinResBean>>() {
                    @Override
                    public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                        if (response.isSuccessful()) {
                            BaseRes<JoinResBean> body = response.body();
                            if (body == null) {
                                callBack.onError();
                                return;
                            }
                            if (body.result != null) {
                                callBack.onSuccess(body.result);
                            } else {
                                callBack.onFail(body.message);
                            }
                        } else {
                            callBack.onFail(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                        callBack.onError();
                    }
                });
    }

    /**
     * Maps the response the common way: a missing body or transport failure goes to onError, a
     * non-2xx response to onFail(null), a null result to onFail with the server message, and a
     * result to onSuccess.
     */
    public void accountUser(QueryRoomReq request, final NetCallBack<JoinResBean> callBack) {
        mServiceV2.accountUser(request).enqueue(new Callback<BaseRes<JoinResBean>>() {
            @Override
            public void onResponse(Call<BaseRes<JoinResBean>> call, retrofit2.Response<BaseRes<JoinResBean>> response) {
                if (response.isSuccessful()) {
                    BaseRes<JoinResBean> body = response.body();
                    if (body == null) {
                        callBack.onError();
                        return;
                    }
                    if (body.result != null) {
                        callBack.onSuccess(body.result);
                    } else {
                        callBack.onFail(body.message);
                    }
                } else {
                    callBack.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<BaseRes<JoinResBean>> call, Throwable t) {
                callBack.onError();
            }
        });
    }

    /**
     * Hands the raw Retrofit callback to enqueue, so the caller must deal with HTTP status, a null
     * body and failures itself.
     */
    public void getInviteCode(GetInviteCodeReq request, Callback<BaseRes<GetInviteCodeRes>> callBack) {
        mServiceV2.getInviteCode(request).enqueue(callBack);
    }

    /**
     * Returns null on any instance other than the 5-second one, because only that instance creates
     * the update proxy.
     */
    public UpdateService getService() {
        return mUpdateService;
    }

    /**
     * The guard checks only that the 15-second singleton has been created; the returned field is
     * non-null only on that object. Call this on getTimeout15Instance() itself.
     */
    public Heart15BeatService getHeart15BeatService() {
        if (instance15 == null) {
            throw new IllegalStateException("只能通过15秒超时的RetrofitService调用此方法");
        }
        return mHeart15BeatService;
    }

    /**
     * Exposes the raw proxy for direct calls. Those requests still use this instance's client,
     * headers and timeout, and they skip the envelope mapping and sequence updates done above.
     */
    public MeetControlService getmServiceV2() {
        return mServiceV2;
    }

    /**
     * Set on every instance, so its timeout and base URL depend on which getter supplied the
     * object.
     */
    public NucService getNucService() {
        return mNucService;
    }
}
