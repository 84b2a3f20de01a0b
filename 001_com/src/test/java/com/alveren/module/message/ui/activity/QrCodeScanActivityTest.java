package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alveren.waltz.core.Waltz;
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
}
