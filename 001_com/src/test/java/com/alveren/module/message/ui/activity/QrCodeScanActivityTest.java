package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.StubServer;

/**
 * MSG-48/49: an H5 page asks for a scan (EmptyActivity, module WZScanner); the scan screen hands
 * the decoded code back, and the host posts it to the light app as "QRCode".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest {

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

    // MSG-50: the app's own scanner (native handling) reads a colleague's code, made by the NUC service, as a code of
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
            BlockingQueue<Object> made = new LinkedBlockingQueue<>();
            for (int i = 0; i < 50 && !(made.peek() instanceof GetQRCodeRes); i++) {
                made.clear();
                CocoSDK.get().qrCodeManager().getQRCodeV2("1.0", QRCodeManager.TYPE_USER, "u2001", new IResultListener<GetQRCodeRes>() {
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
            String code = ((GetQRCodeRes) made.peek()).getScanParam();

            QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QrCodeScanActivity.class).putExtra("native_handle", true)).setup().get();
            scanner.onResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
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
}
