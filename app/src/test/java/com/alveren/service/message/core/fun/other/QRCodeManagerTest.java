/*
 * Points the NUC base address at a local StubServer, makes QR codes with getQRCodeV2, and reads
 * them back with scanQRCode, checking each type lands in its own callback. Every SDK call answers
 * through a listener; the helpers put the answer on a queue and poll it while idling the main
 * looper. setUp runs before each test and sets the context, MMKV, the NUC request and the QR
 * manager in that order. create retries because a code can be made only once the secret key has
 * arrived.
 */
package com.alveren.service.message.core.fun.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.UserQRCode;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.StubServer;

/** QR codes made by the NUC service for this app's secret key are read back by type. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeManagerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // This is set once for the whole class, before setUp runs for any test.
        Constant.WEB_NUC = server.baseUrl() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // setUp runs before every test, so both init calls are repeated for each one.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CocoSDK.get().nucRequest().init();
        CocoSDK.get().qrCodeManager().init();
    }

    /**
     * Makes 100 polls of 100 ms each, about 10 seconds, idling the main looper before every poll.
     */
    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    /** Makes a code once the secret key has arrived. */
    private static GetQRCodeRes create(String type, String data) throws InterruptedException {
        // Makes up to 50 tries. Each try gets a fresh queue, so a late answer from an earlier try
        // cannot be taken for the current one. After an error the message is dropped and the loop
        // sleeps 100 ms before asking again.
        for (int i = 0; i < 50; i++) {
            BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
            CocoSDK.get().qrCodeManager().getQRCodeV2("1.0", type, data, new IResultListener<GetQRCodeRes>() {
                @Override
                public void onSuccess(GetQRCodeRes res) {
                    answers.add(res);
                }

                @Override
                public void onError(int code, String msg) {
                    answers.add(msg);
                }
            });
            // Errors arrive as the message String, so instanceof separates them from a made code.
            Object answer = take(answers);
            if (answer instanceof GetQRCodeRes) {
                return (GetQRCodeRes) answer;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no secret key");
    }

    private static String scan(String text) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        // Each callback turns its answer into a prefixed string. Both user callbacks give "user "
        // and both group callbacks give "group ", so the tests do not tell the older callbacks
        // from the V2 ones. An error becomes its code and message.
        CocoSDK.get().qrCodeManager().scanQRCode(text, "1.0", "android", new QRCodeManager.QRCodeDecryptListener() {
            @Override
            public void onDecryptUserQRCodeSuccess(UserQRCode userQRCode) {
                answers.add("user " + userQRCode.get_id());
            }

            @Override
            public void onDecryptGroupQRCodeSuccess(GroupInfo groupInfo) {
                answers.add("group " + groupInfo.groupId);
            }

            @Override
            public void onDecryptUserQRCodeSuccessV2(String qrCodeValue) {
                answers.add("user " + qrCodeValue);
            }

            @Override
            public void onDecryptGroupQRCodeSuccessV2(String qrCodeValue) {
                answers.add("group " + qrCodeValue);
            }

            @Override
            public void onDecryptLoginQRCodeSuccess(String loginValue) {
                answers.add("login " + loginValue);
            }

            @Override
            public void onDecryptError(int errCode, String errMsg) {
                answers.add(errCode + " " + errMsg);
            }
        });
        return take(answers);
    }

    // App QR codes
    @Test
    public void codesAreReadBackByTheirType() throws Exception {
        GetQRCodeRes user = create(QRCodeManager.TYPE_USER, "u2001");
        assertTrue(user.getImageBase64Str().startsWith("data:image/png;base64,"));
        // The scan parameter of a made code must count as one of this app's codes before it is
        // read back.
        assertTrue(CocoSDK.get().qrCodeManager().isCocoQrCode(user.getScanParam()));
        assertEquals("user u2001", scan(user.getScanParam()));
        assertEquals("group g77", scan(create(QRCodeManager.TYPE_GROUP, "g77").getScanParam()));
        assertEquals("login pc-login-5", scan(create(QRCodeManager.TYPE_LOGIN, "pc-login-5").getScanParam()));
    }

    // Foreign codes and PC login
    @Test
    public void foreignCodesAreNotReadAndLoginNeedsASignedInUser() throws Exception {
        assertFalse(CocoSDK.get().qrCodeManager().isCocoQrCode("https://shop.example/item/9"));
        // An address on this server that is not a code comes back through onDecryptError, as 404
        // with the server's message.
        assertEquals("404 not a code of this service", scan(server.baseUrl() + "/LoginApp/qr/none"));
        // Confirming with a token the server never issued fails with 401.
        assertEquals("401 not signed in", confirm("pc-login-5", "forged"));
    }

    // A PC login is confirmed with what its scanned code reads (ScanPresenter -> confirmDeviceLogin), by a
    // signed-in user (the server token of a user-bindTokens)
    @Test
    public void scannedPcLoginIsConfirmed() throws Exception {
        // The "login " prefix that scan adds is cut off, leaving only the value the code carried.
        String login = scan(create(QRCodeManager.TYPE_LOGIN, "pc-login-8").getScanParam()).substring("login ".length());
        // The server token is taken straight from user-bindTokens with OkHttp, outside the SDK.
        // The serverToken field of the reply's body is what confirm needs.
        Request bind = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2004\"}")).build();
        String token;
        try (Response response = new OkHttpClient().newCall(bind).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body").get("serverToken").getAsString();
        }
        // A successful confirm answers "ok " followed by the result, which here is the confirmed
        // login value.
        assertEquals("ok pc-login-8", confirm(login, token));
    }

    /** What confirming the PC login answers, for the user of the server token. */
    private static String confirm(String login, String token) throws InterruptedException {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        CocoSDK.get().qrCodeManager().confirmQRCodeLogin("1.0", login, token, new IResultListener<String>() {
            @Override
            public void onSuccess(String res) {
                answers.add("ok " + res);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        return take(answers);
    }
}
