package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * An H5 page asks for a scan (EmptyActivity, module WZScanner); the scan screen hands
 * the decoded code back, and the host posts it to the light app as "QRCode".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest {
    /** The app's back ends (the server setting), for the group code's join. */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void scannedCodeGoesBackToTheLightApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class)
                .putExtra("module", "WZScanner").putExtra("option", "{\"callbackId\":\"scan-1\"}").putExtra("data", "{}");
        EmptyActivity host = Robolectric.buildActivity(EmptyActivity.class, ask).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(QrCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan.intent).setup().get();
        scanner.onResult(new BarcodeResult(new Result("https://example.org/item/7", null, null, BarcodeFormat.QR_CODE), null));
        for (int i = 0; i < 50 && !scanner.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        shadowOf(host).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("https://example.org/item/7", Waltz.getWaltzApiModel().getJsonObject().getString("QRCode"));
        assertEquals("{\"callbackId\":\"scan-1\"}", Waltz.getWaltzApiModel().getOption());
        assertTrue(host.isFinishing());
    }

    // The app's own scanner (native handling) reads a colleague's code, made by the NUC service, as a code of
    // this app: the service tells whose it is and the user's card opens (the contacts light app, with the user's id);
    // nothing is handed back to be opened as a web address
    @Test
    public void colleaguesCodeOpensTheirCard() throws Exception {
        StubServer server = StubServer.start(0);
        String nuc = Constant.WEB_NUC;
        Constant.WEB_NUC = server.baseUrl() + "/";
        try {
            CocoSDK.get().nucRequest().init();
            CocoSDK.get().qrCodeManager().init();
            String code = code(QRCodeManager.TYPE_USER, "u2001");

            QrCodeScanActivity scanner = scan(code);
            for (int i = 0; i < 50 && !scanner.isFinishing(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(scanner.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
            Field opened = LaunchUtil.class.getDeclaredField("lastOpenAppId");
            opened.setAccessible(true);
            assertEquals("8424230ead35ab60bff3197017b7a490", opened.get(null));
        } finally {
            Constant.WEB_NUC = nuc;
            server.stop();
        }
    }

    // The app's own scanner reads the code of a group a colleague made (made by the NUC service):
    // the user joins the group and its chat opens, once
    @Test
    public void groupsCodeJoinsTheGroupAndOpensItsChatOnce() throws Exception {
        try {
            CocoSDK.get().qrCodeManager().init();
            SignedInSdk.atServer(server.baseUrl(), "u3401", "Fang Lin");
            Request create = new Request.Builder().url(server.baseUrl() + "/coco-server/v2/group-createGroup")
                    .header("Cookie", "_a=" + SignedInSdk.serverToken(server.baseUrl(), "u3402"))
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"groupName\":\"Dock crew\"}")).build();
            String group;
            try (Response response = new OkHttpClient().newCall(create).execute()) {
                group = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body").get("groupId").getAsString();
            }
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

            scan(code(QRCodeManager.TYPE_GROUP, group));
            List<String> chats = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    chats.add(next.getComponent().getClassName() + " " + next.getStringExtra("chatId"));
                }
            }
            assertEquals(List.of(ChatActivity.class.getName() + " " + GroupManager.serverIdToLocalId(group)), chats);
        } finally {
            SignedInSdk.signOut();
        }
    }

    // The app's own scanner reads a light-app short link that names no open type: a notice says that the code
    // isn't supported
    @Test
    public void aShortLinkWithoutOpenTypeIsNotSupported() {
        QrCodeScanActivity scanner = scan("cmuop://open?appId=a7");
        ShadowLooper.idleMainLooper();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_notice_text);
        assertEquals(scanner.getString(R.string.not_support_this_type), notice.getText().toString());
    }

    /** A code of the given type for the data, made by the NUC service once its secret key has come. */
    private static String code(String type, String data) throws InterruptedException {
        BlockingQueue<Object> made = new LinkedBlockingQueue<>();
        for (int i = 0; i < 50 && !(made.peek() instanceof GetQRCodeRes); i++) {
            made.clear();
            CocoSDK.get().qrCodeManager().getQRCodeV2("1.0", type, data, new IResultListener<GetQRCodeRes>() {
                @Override
                public void onSuccess(GetQRCodeRes res) {
                    made.add(res);
                }

                @Override
                public void onError(int code, String msg) {
                    made.add(msg);
                }
            });
            for (int j = 0; j < 20 && made.isEmpty(); j++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Thread.sleep(100); // the secret key may not have come yet
        }
        return ((GetQRCodeRes) made.peek()).getScanParam();
    }

    /** The app's own scanner (native handling) as it reads the code. */
    private static QrCodeScanActivity scan(String code) {
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrCodeScanActivity.class).putExtra("native_handle", true)).setup().get();
        scanner.onResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        return scanner;
    }
}
