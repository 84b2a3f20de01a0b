package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.util.Map;

/** The file screen for a file link (as a favourite file opens it): download, then open. */
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {

    // "download" fetches the linked file, and the button then opens it with a viewer of its type
    @Test
    public void linkedFileDownloadsAndIsThenOfferedToOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplicationContext(app);
        MMKV.initialize(app);
        ChatTestStore.useMemoryOnly();
        // FileProvider keeps the folders of the first app that asked; this test's app has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // the host the link points at
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/server.log", exchange -> {
            byte[] body = "started at 09:00".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        host.start();
        try {
            Intent open = new Intent(app, FileActivity.class)
                    .putExtra("fileUrl", "http://127.0.0.1:" + host.getAddress().getPort() + "/server.log")
                    .putExtra("fileName", "server.log");
            ActivityController<FileActivity> screen = Robolectric.buildActivity(FileActivity.class, open).setup();
            Button button = screen.get().findViewById(R.id.file_download);
            assertEquals(app.getString(R.string.start_download), button.getText().toString());
            button.performClick();
            for (int i = 0; i < 100 && !app.getString(R.string.open_file).contentEquals(button.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(app.getString(R.string.open_file), button.getText().toString());
            button.performClick();
            ShadowLooper.idleMainLooper(); // Butterknife's debounced click listener re-enables itself on the main looper
            Intent viewer = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("text/plain", viewer.getType());
            screen.pause().stop().destroy();
        } finally {
            host.stop(0);
        }
    }
}
