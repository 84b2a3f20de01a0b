package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.ResendActivity;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.service.DownloadWidgetService;
import com.alveren.waltz.core.widget.WaltzImageShowView;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What a light-app window does beside its bridge: files, widgets and other apps its page opens, the network
 * watch and the activity stack.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaltzWindowTest extends WaltzWindowHarness {

    public WaltzWindowTest() {
        super("lapp.windowtest", "Window");
    }

    /** The next activity of this class that from starts, skipping others (permission requests). */
    private static Intent nextStarted(Activity from, Class<?> type) throws InterruptedException {
        return awaitNext(() -> {
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            return null;
        });
    }

    /**
     * The image viewer that the download screen, started by the window, opens once it has the image (its progress
     * shown as the whole of it).
     */
    private Intent viewerOfTheDownload() throws InterruptedException {
        ActivityController<WaltzDownLoadFileActivity> download =
                Robolectric.buildActivity(WaltzDownLoadFileActivity.class, nextStarted(window.get(), WaltzDownLoadFileActivity.class)).setup();
        try {
            Intent shown = nextStarted(download.get(), WaltzShowImageActivity.class);
            assertTrue(download.get().isFinishing());
            assertEquals("当前下载进度:100%", ((TextView) download.get().findViewById(R.id.file_size)).getText().toString());
            return shown;
        } finally {
            download.pause().stop().destroy();
        }
    }

    // An image the page downloads is fetched by the download screen and shown, decoded, in the
    // image viewer; without forwarding a long press offers nothing, and a tap closes the viewer.
    @Test
    public void downloadedImageIsShownInTheViewer() throws Exception {
        String url = server.baseUrl() + "/waltz/lapp/lapp.demo/icon.png";
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "attachment; filename=\"icon.png\"", "image/png", 0);
        Intent shown = viewerOfTheDownload();
        assertEquals(url, shown.getStringExtra("imageUrl"));
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(shown.getStringExtra("fileName")).toPath()));
        }
        ActivityController<WaltzShowImageActivity> viewer = Robolectric.buildActivity(WaltzShowImageActivity.class, shown).setup();
        try {
            ImageView photo = viewer.get().findViewById(R.id.waltz_photo_view);
            Bitmap image = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            assertEquals(48, image.getWidth());
            assertEquals(48, image.getHeight());
            assertEquals(Color.BLACK, image.getPixel(24, 24));
            assertFalse(photo.performLongClick());
            photo.performClick();
            assertTrue(viewer.get().isFinishing());
        } finally {
            viewer.pause().stop().destroy();
        }
    }

    // A quick tap on the viewer's picture is a click only; no long press follows once the finger is up.
    @Test
    public void quickTapOnThePictureIsNoLongPress() {
        WaltzImageShowView photo = new WaltzImageShowView(host.get());
        host.get().addContentView(photo, new ViewGroup.LayoutParams(100, 100));
        List<String> heard = new ArrayList<>();
        photo.setOnClickListener(v -> heard.add("click"));
        photo.setOnLongClickListener(v -> heard.add("long"));
        photo.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(heard.contains("click"));
        assertFalse(heard.contains("long"));
    }

    // A tap on the picture with a click listener is one click,
    @Test
    public void tapOnThePictureClicksOnce() {
        WaltzImageShowView photo = new WaltzImageShowView(host.get());
        host.get().addContentView(photo, new ViewGroup.LayoutParams(100, 100));
        List<String> heard = new ArrayList<>();
        photo.setOnClickListener(v -> heard.add("click"));
        photo.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("click"), heard);
        // and so is one whose finger shifts a little
        photo.onTouchEvent(MotionEvent.obtain(200, 200, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.onTouchEvent(MotionEvent.obtain(200, 250, MotionEvent.ACTION_MOVE, 52, 51, 0));
        photo.onTouchEvent(MotionEvent.obtain(200, 300, MotionEvent.ACTION_UP, 52, 51, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("click", "click"), heard);
    }

    // A file the page opens with forwarding allowed: a long press on the viewer offers Forward, which hands
    // the image file to the host's forward picker (through its ARouter service) and closes the viewer.
    @Test
    public void viewerForwardsTheImageToTheForwardPicker() throws Exception {
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        callRaw("WZApi", "openCacheFile", new JSONObject().put("filePath", server.baseUrl() + "/waltz/lapp/lapp.demo/icon.png")
                .put("fileName", "icon.png").put("canForward", true).toString());
        Intent shown = viewerOfTheDownload();
        ActivityController<WaltzShowImageActivity> viewer = Robolectric.buildActivity(WaltzShowImageActivity.class, shown).setup();
        try {
            assertTrue(viewer.get().findViewById(R.id.waltz_photo_view).performLongClick());
            ListView sheet = ShadowDialog.getLatestDialog().findViewById(com.alveren.R.id.dialog_listView);
            assertEquals("转发", sheet.getAdapter().getItem(0));
            sheet.performItemClick(null, 0, 0);
            assertTrue(viewer.get().isFinishing());
            Intent picker = nextStarted(viewer.get(), ResendActivity.class);
            ShareMessage shared = (ShareMessage) picker.getBundleExtra("sendMsg").getParcelableArrayList("data").get(0);
            assertEquals(shown.getStringExtra("fileName"), shared.getMsg());
            assertEquals(2, shared.getMsgType());
        } finally {
            viewer.pause().stop().destroy();
        }
    }

    // A widget (plugin) the page asks for, an app of the app's store, is downloaded by the widget service,
    // and its path answered.
    @Test
    public void widgetIsDownloadedAndItsPathAnswered() throws Exception {
        AppStoreRestart.on();
        callRaw("WZPlugin", "getPluginBasePath", "{\"appId\":\"lapp.demo\",\"sysVersionNum\":\"-1\"}");
        runStartedService(DownloadWidgetService.class);
        String baseUrl = answerTo("cb_" + calls).getString("baseUrl");
        assertTrue(baseUrl, baseUrl.endsWith("/lapp.demo/lapp.demo_2/index.html"));
        assertTrue(new File(baseUrl.substring("file://".length())).isFile());
    }

    // A plugin file the page reads, in the app's files where the packages are unpacked, is answered; a file
    // elsewhere, as in the app's cache, is not read.
    @Test
    public void pluginFileIsReadOnlyFromTheAppsFiles() throws Exception {
        Context app = Waltz.getSingleton().getAppContext();
        File plugin = new File(app.getFilesDir(), "lapp.plugin/lapp.plugin_1/config.json");
        File cached = new File(app.getCacheDir(), "config.json");
        plugin.getParentFile().mkdirs();
        Files.write(plugin.toPath(), "{\"size\":1}".getBytes());
        Files.write(cached.toPath(), "{\"size\":2}".getBytes());
        callRaw("WZPlugin", "getPluginFileContent", new JSONObject().put("path", plugin.getPath()).toString());
        assertEquals("{\"size\":1}", answerTo("cb_" + calls).getString("fileContent"));
        callRaw("WZPlugin", "getPluginFileContent", new JSONObject().put("path", cached.getPath()).toString());
        assertEquals("文件不存在", answerTo("cb_" + calls).getJSONObject("data").getString("fileContent"));
    }

    // A page's camera and microphone request is granted what the app itself may use, the camera here.
    @Test
    public void pageIsGrantedOnlyTheMediaTheAppMayUse() {
        shadowOf(window.get()).grantPermissions(Manifest.permission.CAMERA);
        String[][] granted = new String[1][];
        shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://meeting.example");
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources;
            }

            @Override
            public void deny() {
                granted[0] = new String[0];
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, granted[0]);
    }

    // The page's WZApi.launchApp opens another light app's launch screen, handing it the page's data.
    @Test
    public void pageLaunchesAnotherLightApp() throws Exception {
        AppStoreRestart.on();
        callRaw("WZApi", "launchApp", "{\"appId\":\"lapp.feedback\",\"data\":\"from-window\"}");
        Bundle launch = nextStarted(window.get(), WaltzPreActivity.class).getBundleExtra("host_params");
        assertEquals("lapp.feedback", launch.getString("id"));
        assertEquals("from-window", launch.getString("service_param"));
    }

    // A window opened offline sets its page up again when the network comes back.
    @Test
    public void windowOpenedOfflineLoadsWhenTheNetworkIsBack() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<WaltzActivity> offline = Robolectric.buildActivity(WaltzActivity.class, window.getIntent()).setup();
        try {
            WaltzLayout layout = (WaltzLayout) ((ViewGroup) offline.get().findViewById(android.R.id.content)).getChildAt(0);
            WebView before = layout.getWaltzX5WebView();
            shadowOf(manager).setActiveNetworkInfo(online);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, online));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, layout.getWaltzX5WebView());
            assertEquals("about:blank", shadowOf(layout.getWaltzX5WebView()).getLastLoadedUrl());
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online);
            offline.pause().stop().destroy();
        }
    }

    // The lifecycle manager keeps Waltz's activity stack: the newest open window is on top, and a
    // closed one leaves it.
    @Test
    public void openWindowsAreKeptOnTheStack() {
        assertSame(window.get(), Waltz.getSingleton().getTopActivity());
        ActivityController<WaltzActivity> second = Robolectric.buildActivity(WaltzActivity.class, window.getIntent()).setup();
        assertSame(second.get(), Waltz.getSingleton().getTopActivity());
        second.pause().stop().destroy();
        assertSame(window.get(), Waltz.getSingleton().getTopActivity());
    }
}
