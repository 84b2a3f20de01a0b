package com.alveren.service.message.core.sdk;

import android.app.Application;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.orm.BaseOrm;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.core.listener.IProgressListener;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Test support: the IM SDK as signed in to one account, on the SDK's own storage-less backend
 * (OrmEmpty, the one logout swaps in), since tests may not open the ObjectBox store.
 */
public final class SignedInSdk {
    /** The backend the SDK had before as() swapped it, put back by signOut(). */
    private static BaseOrm saved;

    private SignedInSdk() {
    }

    public static CocoSDK as(String uid, String name) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplicationContext(app);
        MMKV.initialize(app);
        CocoSDK sdk = CocoSDK.get();
        if (saved == null) {
            saved = sdk.imOrmMgr().ormBase;
        }
        sdk.imOrmMgr().ormBase = new OrmEmpty();
        sdk.getUserInfo().setUid(uid);
        sdk.getUserInfo().setName(name);
        return sdk;
    }

    /**
     * Signs uid in at the IM server at baseUrl (user-bindTokens with its login-service token) after
     * starting the SDK's data init as the app does after sign-in (until it has run the SDK drops
     * every server answer as "logged out"). The init runs with no user on the storage-free backend,
     * so it ends at "not signed in": it opens no store for the user the SDK keeps from an earlier
     * sign-in, and no IM link (with its sign-in sync) for a user an earlier test or call left.
     */
    public static CocoSDK atServer(String baseUrl, String uid, String name) throws Exception {
        as("", "");
        CocoSDK.get().imRequest().init(); // as the SDK's start does once the host config has come
        BlockingQueue<Object> init = new LinkedBlockingQueue<>();
        CocoSDK.get().initData(null, 1, new IProgressListener() {
            @Override
            public void onProgress(int now, int total) {
            }

            @Override
            public void onSuccess() {
                init.add("ok");
            }

            @Override
            public void onError(int code, String errMsg) {
                init.add(code);
            }
        });
        for (int i = 0; i < 100 && init.poll(100, TimeUnit.MILLISECONDS) == null; i++) {
            ShadowLooper.idleMainLooper();
        }
        CocoSDK sdk = as(uid, name);
        sdk.getUserInfo().setServerToken(serverToken(baseUrl, uid));
        NetHelper.setUserInfo(sdk.getUserInfo());
        // as the SDK does once its certificates have come: its requests on the current server
        sdk.imRequest().init();
        sdk.nucRequest().init();
        sdk.qrCodeManager().init();
        return sdk;
    }

    /** The server token of a sign-in of uid at the IM server at baseUrl (user-bindTokens with its login token). */
    public static String serverToken(String baseUrl, String uid) throws Exception {
        Request request = new Request.Builder().url(baseUrl + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-" + uid + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("body").get("serverToken").getAsString();
        }
    }

    /**
     * A client's IM link of uid, with its server token, to the IM socket at socketUrl; each message
     * the server sends it goes into received.
     */
    public static WebSocket link(String socketUrl, String uid, String token, BlockingQueue<MessageProtocol.Message> received) {
        return new OkHttpClient().newWebSocket(new Request.Builder().url(socketUrl + "?token=" + token + "&userId=" + uid).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        try {
                            received.add(MessageProtocol.Message.parseFrom(bytes.toByteArray()));
                        } catch (Exception e) {
                            throw new AssertionError(e);
                        }
                    }
                });
    }

    /**
     * Sets whether the user's data counts as loaded (the SDK's own flag, set by a finished data
     * init and cleared by logout); returns what it was, for the test to put back.
     */
    public static boolean dataLoaded(boolean loaded) throws ReflectiveOperationException {
        Method getCoCore = CocoSDK.class.getDeclaredMethod("getCoCore");
        getCoCore.setAccessible(true);
        CoCore core = (CoCore) getCoCore.invoke(CocoSDK.get());
        Field isInit = CoCore.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        boolean was = isInit.getBoolean(core);
        isInit.setBoolean(core, loaded);
        return was;
    }

    /** Leaves the SDK (a process singleton) as the tests after this one expect it. */
    public static void signOut() {
        CocoSDK sdk = CocoSDK.get();
        if (saved != null) {
            sdk.imOrmMgr().ormBase = saved;
            saved = null;
        }
        sdk.getUserInfo().setUid(null);
        sdk.getUserInfo().setName("");
    }
}
