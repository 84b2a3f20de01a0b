/*
 * Registers the page-facing interface objects on the harness's web view, sends the
 * "recentLogDirectoriesAtPath" call of the "coco" handler with a JSON path, and reads the reply
 * from the last JavaScript the web view evaluated. answer() does all three steps on every call and
 * returns the reply's responseData object. The test then reads either its "body", which holds a
 * second JSON document as a string, or its "code". Each call to answer adds the same objects again
 * before sending.
 */
package com.alveren.module.message.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.waltz.core.sdk.WaltzWindowHarness;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** "coco" handlers that answer the page of the open light-app window. */
@RunWith(RobolectricTestRunner.class)
public class JsCocoApiWindowTest extends WaltzWindowHarness {

    public JsCocoApiWindowTest() {
        super("lapp.cocologs", "Logs");
    }

    private JSONObject answer(String data) throws Exception {
        HybeeMgr hybeeMgr = HybeeUtil.hybeeMgr();
        // modules and names are parallel arrays: the object at index i is exposed under the name
        // at index i, and the loop runs over the length of modules.
        Object[] modules = hybeeMgr.getAllWaltzInterfaces(null);
        String[] names = hybeeMgr.getAllWaltzInterfaceNames(null);
        for (int i = 0; i < modules.length; i++) {
            ((WaltzWebView) webView).addJavascriptObject(modules[i], names[i]);
        }
        callRaw("coco", "recentLogDirectoriesAtPath", data);
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply arrives as "javascript:handleMessageFromNative(" (35 characters), then the
        // JSON, then ")". Cutting from index 35 to length-1 leaves only the JSON argument.
        return new JSONObject(js.substring("javascript:handleMessageFromNative(".length(), js.length() - 1)).getJSONObject("responseData");
    }

    // The page lists the logs of the last three days under a path (by the date after the
    // name's "-"), a single file by itself; a missing path is an error.
    @Test
    public void recentLogsAreThoseOfTheLastThreeDays() throws Exception {
        File dir = Files.createTempDirectory("logs61").toFile();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        // A name of the form coco-<yyyyMMddHHmm> with the current minute; the three bytes written
        // give it a length the single-file answer must report.
        File today = new File(dir, "coco-" + format.format(new Date()));
        Files.write(today.toPath(), new byte[]{1, 2, 3});
        // 5 × 86,400,000 ms is 432,000,000 ms, five days back, so this empty file falls outside
        // the three-day window.
        new File(dir, "coco-" + format.format(new Date(System.currentTimeMillis() - 5 * 86_400_000L))).createNewFile();
        // No "-" in the name, so there is no date to read and the file must not be listed.
        new File(dir, "readme").createNewFile();

        // body is itself a JSON string and is parsed a second time to reach infos.
        JSONArray infos = new JSONObject(answer("{\"path\":\"" + dir + "\"}").getString("body")).getJSONArray("infos");
        assertEquals(1, infos.length());
        // Entries carry the absolute path as their name, not the bare file name.
        assertEquals(today.getAbsolutePath(), infos.getJSONObject(0).getString("name"));

        JSONObject file = new JSONObject(answer("{\"path\":\"" + today + "\"}").getString("body"));
        assertFalse(file.getBoolean("isDir"));
        // The three bytes written at creation.
        assertEquals(3, file.getLong("length"));

        // The code comes back as the string "10001", not a number.
        assertEquals("10001", answer("{\"path\":\"" + dir + "/gone\"}").getString("code"));
    }
}
