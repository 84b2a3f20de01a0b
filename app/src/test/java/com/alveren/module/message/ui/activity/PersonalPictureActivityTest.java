/*
 * The test signs the SDK user in at the server and opens the screen by route with a name extra. It
 * goes through the more popup to the upload entry, then answers the picker's request with a
 * freshly written PNG. The crop intent the screen then starts is run in UCropActivity, and its
 * result is handed back. Finally it polls until the SDK's user info holds the portrait path ending
 * in the user's id. The finally block destroys the screen, clears that portrait and signs out,
 * because the SDK's user info is shared with later tests.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.yalantis.ucrop.UCropActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.Image;
import stubserver.StubServer;

/**
 * The user's own portrait opened by its route: a picture picked from the phone is cropped,
 * uploaded to the contacts service and becomes the user's portrait at the IM server and in the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPictureActivityTest {

    /**
     * One server serves every test of the class; its base URL is the SERVER_SETTING property.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so later setup never reads the address of a stopped
        // server.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void aPickedPictureBecomesThePortrait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted up front, because the test expects the upload entry's next
        // started activity to be the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Stays null until the screen opens, and the finally block checks it, so a failure during
        // sign-in still signs out.
        ActivityController<PersonalPictureActivity> screen = null;
        try {
            SignedInSdk.as("u2006", "Sun Li"); // on the storage-free backend whatever user an earlier test left
            SignedInSdk.atServer(server.baseUrl(), "u2006", "Sun Li");
            ARouterRestart.on(app);
            screen = ScreenRoute.open(PersonalPictureActivity.class,
                    () -> ARouter.getInstance().build("/app/PersonalPictureActivity").withString("name", "Sun Li").navigation());
            ShadowActivity shown = shadowOf(screen.get());
            screen.get().findViewById(R.id.iv_more).performClick();
            // The upload entry lives in a popup window, reached through the shadow application's
            // latest popup rather than the activity's views.
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_upload_from_mobile_phone).performClick();
            // The picker's request is kept so its own intent can be used when answering it.
            ShadowActivity.IntentForResult pick = shown.getNextStartedActivityForResult();

            File photo = new File(app.getCacheDir(), "me.png");
            // A 64 × 64 solid blue ARGB_8888 image; PNG is lossless, so the quality argument of
            // 100 has no effect.
            Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                blue.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ArrayList<Image> picked = new ArrayList<>();
            // Path, display name, file URI, image media type and size in bytes; the list goes back
            // under the "select_result" extra.
            picked.add(new Image(photo.getAbsolutePath(), "me.png", Uri.fromFile(photo).toString(), Image.MEDIA_TYPE_IMG, photo.length()));
            shown.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));

            // After the picker's result the screen starts a crop for a result, and that request is
            // taken next.
            Intent crop = shown.getNextStartedActivityForResult().intent;
            // The crop activity is only created, never resumed; its result code and intent are
            // read from its shadow and passed back as is.
            ShadowActivity cropped = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).create().get());
            shown.receiveResult(crop, cropped.getResultCode(), cropped.getResultIntent());
            // Waits because the upload and the portrait update finish after the result is
            // received.
            ScreenRoute.waitFor(() -> "/crew-uc/contact/icon/u2006".equals(CocoSDK.get().getUserInfo().getPortraitUrl()));
            assertEquals("/crew-uc/contact/icon/u2006", CocoSDK.get().getUserInfo().getPortraitUrl());
        } finally {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            // Cleared because the user info object in CocoSDK outlives this test.
            CocoSDK.get().getUserInfo().setPortraitUrl(null);
            SignedInSdk.signOut();
        }
    }
}
