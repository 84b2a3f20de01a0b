package com.pelrofen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.pelrofen.imageprocessdemo.ImageScannerActivity;
import com.pelrofen.scanner.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMultiCardCrop.class, instrumentedPackages = "com.pelrofen.nativelib")
public class AppkeySDKTest {

    // 26 chars before the dash; the expiry sits in hex at [index-6, index-1): 0xF1FFF + 20000000 = 20991231,
    // and the char before the dash is the report type.
    private static final String LONG_KEY = "ABCDEFGHIJKLMNOPQRSTF1FFF1-QRS";
    // Same layout, expiry 0x24A55 + 20000000 = 20150101, long past.
    private static final String EXPIRED_KEY = "ABCDEFGHIJKLMNOPQRST24A551-QRS";

    @Test
    public void theLicenceRefusesEveryKeyHere() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("20991231", AppkeySDK.getExpireDate(LONG_KEY));
        assertEquals(1, AppkeySDK.getReportType(LONG_KEY));

        // The engine reads the key, finds it in date, and its activation refuses it.
        assertEquals(AppkeySDK.ERROR_APP_KEY, new AppkeySDK().initIDCardScan(app, LONG_KEY));
        assertEquals(AppkeySDK.ERROR_APP_KEY, CommonUtil.code);
        assertEquals(AppkeySDK.ERROR_EXPIRED, new AppkeySDK().initIDCardScan(app, EXPIRED_KEY));
        assertEquals(AppkeySDK.ERROR_APP_KEY, new AppkeySDK().initIDCardScan(app, null));
        // A short open-API key needs the licence server, which is not reachable from here.
        assertEquals(AppkeySDK.INTERNET_ERROR, new AppkeySDK().initIDCardScan(app, "open-key"));
    }

    @Test
    public void theDeviceIdIsKeptEncryptedAndReadBackTheSame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppkeySDK sdk = new AppkeySDK();
        sdk.initIDCardScan(app, "open-key");
        String stored = app.getSharedPreferences("ImageSDKPDF", 0).getString("DEVICEID_CBC_ID", null);
        // The id reported to the licence server is the same on the first run and every later one.
        assertEquals(sdk.sClientId, sdk.getDeviceId(app));
        assertEquals(AESEncryptor.des3DecodeCBC(stored), sdk.sClientId);
        assertNotEquals(stored, sdk.sClientId);
    }

    @Test
    public void imageScannerScreenClosesWhenTheLicenceRefuses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageScannerActivity.class)
                .putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, LONG_KEY)
                .putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, "/nonexistent.jpg");
        ActivityController<ImageScannerActivity> controller = Robolectric.buildActivity(ImageScannerActivity.class, intent).setup();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(controller.get().isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void cropRegionOrdersCornersAndRejectsTinyRegions() {
        ImageEditView view = new ImageEditView(RuntimeEnvironment.getApplication());
        HightlightRegion region = new HightlightRegion(view, 0);
        // Corners given out of order: the region sorts them by y first.
        region.setup(new RectF(0, 0, 400, 300), new float[]{300, 250, 50, 40, 350, 30, 60, 260});
        float[] points = region.getDrawRegion();
        assertTrue(points[1] <= points[3] && points[3] <= points[5] || points[1] <= points[7]);
        assertTrue(region.inside(200, 150));
        assertEquals(-1, region.getHit(200, 150));
        assertTrue(region.getHit(52, 42) >= 1);
        // A region under 20 px along the dragged border is refused.
        region.getHit(100, 40);
        assertEquals(false, region.updateRegion(new float[]{10, 10, 15, 10, 15, 15, 10, 15}));
        region.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }
}
