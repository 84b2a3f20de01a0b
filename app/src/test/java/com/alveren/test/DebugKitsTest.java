/*
 * Runs each debug kit the way the panel would: onClick with a freshly set-up activity, whose
 * started intent then builds the kit's screen, which is driven by clicks. The tests touch shared
 * state: DebugMgr switches, the per-user font delta, ARouter, and the QR base URL in Constant. The
 * switch, font and QR tests put back what they change. They flip the switch twice, end on the
 * standard font and sign out, and restore the URL and rebuild the QR client in finally.
 */
package com.alveren.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.testactivity.RequestOverLayActivity;
import com.alveren.module.message.ui.activity.testactivity.TestActivity;
import com.alveren.service.appconfig.ui.activity.UpdateDialogTest;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.StubServer;

/**
 * The debug kits as the DoKit panel runs them (a kit's onClick with the current screen). KitMgr.init, which would
 * register them with the panel, is empty in the program, and the panel itself is not part of this build.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugKitsTest {

    /**
     * Idling the main looper lets navigation the kit posted run. The intent is read from the
     * application's shadow, which in Robolectric records starts from both the activity and the
     * application context.
     */
    private static Intent clickKit(com.didichuxing.doraemonkit.kit.AbstractKit kit) {
        Activity current = Robolectric.setupActivity(Activity.class);
        kit.onClick(current);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The switch screen lists the developer switches and a tap on one flips it.
    @Test
    public void switchScreenFlipsTheTappedSwitch() {
        // The screen is built from the kit's own intent, so any extras the kit sets reach it.
        DebugSwitchActivity screen = Robolectric.buildActivity(DebugSwitchActivity.class, clickKit(new DebugSwitchKit())).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_switch);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind rows as children.
        // With nothing scrolled, child 2 is adapter position 2, the row that toggles isOpenFile.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // One row per debugText entry.
        assertEquals(DebugMgr.debugText.length, rows.getAdapter().getItemCount());
        // The starting value is read, not assumed, and the second click restores it for later
        // tests.
        boolean before = DebugMgr.isOpenFile();
        View fileSwitch = rows.getChildAt(2).findViewById(R.id.cb_switch);
        fileSwitch.performClick();
        assertEquals(!before, DebugMgr.isOpenFile());
        fileSwitch.performClick();
        assertEquals(before, DebugMgr.isOpenFile());
    }

    // The font screen keeps the standard or +1 sp choice for the signed-in user and refuses larger ones.
    @Test
    public void fontScreenKeepsTheUsersDelta() {
        // The delta is stored per user id, so a user is signed in first and signed out in finally
        // even if an assertion fails.
        SignedInSdk.as("u-font1", "Fang Ting");
        try {
            SetFontSizeActivity screen = Robolectric.buildActivity(SetFontSizeActivity.class, clickKit(new SetFontSizeKit())).setup().get();
            screen.findViewById(R.id.increase_1sp_font_size_cb).performClick();
            assertEquals(1, AppSetting.getDeltaFontSize("u-font1"));
            // The +5 sp choice is refused: the stored delta stays at 1.
            screen.findViewById(R.id.increase_5sp_font_size_cb).performClick();
            assertEquals(1, AppSetting.getDeltaFontSize("u-font1"));
            // Standard sets the delta back to 0, which also leaves this user's setting as it is by
            // default.
            screen.findViewById(R.id.standard_font_size_cb).performClick();
            assertEquals(0, AppSetting.getDeltaFontSize("u-font1"));
        } finally {
            SignedInSdk.signOut();
        }
    }

    // The Lottie and thread-monitor kits open their routed screens.
    @Test
    public void lottieAndThreadMonitorKitsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouterRestart.on is called with the application before either kit is clicked. Each
        // kit's target is checked through the component class of the intent it starts.
        ARouterRestart.on(app);
        assertEquals(TestActivity.class.getName(), clickKit(new LottieKit()).getComponent().getClassName());
        assertEquals(RequestOverLayActivity.class.getName(), clickKit(new ThreadMonitorKit()).getComponent().getClassName());
    }

    // The QR kit's form becomes a light-app code from the server, drawn as a QR picture that reads back
    // as the form's content.
    @Test
    public void qrKitDrawsALightAppCodeThatReadsBack() throws Exception {
        StubServer server = StubServer.start(0);
        // The original URL is saved so finally can restore it and rebuild the QR client.
        String web = Constant.WEBURL_1_2;
        try {
            // the SDK builds its QR client once, on the server of its start
            Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
            CocoSDK.get().qrCodeRequest().init();
            QrCodeGenerateActivity screen = Robolectric.buildActivity(QrCodeGenerateActivity.class, clickKit(new QrCodeGenerateKit())).setup().get();
            ((EditText) screen.findViewById(R.id.ed_param)).setText("{\"page\":\"home\"}");
            // Generation goes through the stub server, so the drawable can appear later. The
            // lambda yields null while the image has no drawable, and its bitmap once it has one.
            screen.findViewById(R.id.generate).performClick();
            ImageView image = screen.findViewById(R.id.image_content);
            Bitmap qr = UpdateDialogTest.await(() -> image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap());
            // The bitmap's pixels are decoded with ZXing, so the check covers the drawn picture,
            // not just the string handed to the view.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

            BlockingQueue<String> content = new LinkedBlockingQueue<>();
            // The decoded text is decrypted through the SDK with version 1.0. Success and error
            // both put a string in the queue, so the wait ends either way and an error shows in
            // the assertion message.
            CocoSDK.get().qrCodeManager().decryptAppQrCode(code, "1.0", new QRCodeManager.AppQrCodeDecryptListener() {
                @Override
                public void onCreateAppQrCodeSuccess(String qrCode) {
                }

                @Override
                public void onDecryptAppQrCodeSuccess(String json) {
                    content.add(json);
                }

                @Override
                public void onDecryptError(int errorCode, String errorMsg) {
                    content.add(errorCode + " " + errorMsg);
                }
            });
            String json = UpdateDialogTest.await(content::poll);
            // json is the assertion message, so a decrypt error prints its code and text on
            // failure.
            assertTrue(json, json.contains("\"appId\":\"YOUR_APP_ID\"") && json.contains("openLightApp"));
        } finally {
            // Restoring the URL and calling init again points the QR client back at the original
            // server before the stub stops.
            Constant.WEBURL_1_2 = web;
            CocoSDK.get().qrCodeRequest().init();
            server.stop();
        }
    }
}
