/*
 * Robolectric tests of the encrypted file sandbox. Before each test, setUp initialises the SandBox
 * singleton with a configured key. The tests check five things: default-key storage that is
 * encrypted on disk but streamed plain; custom-key and per-user session round trips; handing a
 * file to an external viewer through the app's FileProvider; the REST controller's token and path
 * checks; and ServerManager relaying status broadcasts to its listener. The callBack helper
 * collects successes and turns any failure into an assertion error.
 */
package com.alveren.android.sandbox.crypter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.FileProvider;

import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.alveren.android.sandbox.crypter.webService.HttpStatusListener;
import com.alveren.android.sandbox.crypter.webService.SanBoxController;
import com.alveren.android.sandbox.crypter.webService.SandBoxFileBody;
import com.alveren.android.sandbox.crypter.webService.ServerManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SandBoxTest {
    /**
     * Multibyte UTF-8 text is mixed with ASCII, so PLAIN.length counts bytes, not characters. The
     * ASCII part "contract body" is the marker searched for in the stored bytes.
     */
    private static final byte[] PLAIN = "合同正文 contract body 0123456789".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before every test and sets up the singleton that all later SandBox.getInstance()
        // calls share.
        SandBox.init(new SandBoxConfig.Builder().setEncryptKey("configured-key").build(app));
    }

    // Stored encrypted, streamed decrypted.
    @Test
    public void fileStoredEncryptedIsServedDecrypted() throws Exception {
        List<String> ids = new ArrayList<>();
        // ids.get(0) is read right after the call returns. The test therefore relies on encrypt
        // calling onSuccess before it returns, passing back the same relative path as the id.
        SandBox.getInstance().encrypt("docs/a.txt", new ByteArrayInputStream(PLAIN), callBack(ids));
        assertEquals("docs/a.txt", ids.get(0));
        File stored = new File(SandBoxCenter.getInstance().getUserPath(), "docs/a.txt");
        byte[] onDisk = Files.readAllBytes(stored.toPath());
        // ISO-8859-1 maps every byte to one character, so any stored bytes decode without error.
        // The ASCII marker being absent shows the file is not stored as plain text.
        assertFalse(new String(onDisk, StandardCharsets.ISO_8859_1).contains("contract body"));
        assertTrue(SandBox.getInstance().isEncrypted("docs/a.txt"));

        // The body reports and writes the decrypted form: its length is PLAIN.length, not the size
        // on disk.
        SandBoxFileBody body = new SandBoxFileBody(stored);
        assertEquals(PLAIN.length, body.contentLength());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out);
        assertArrayEquals(PLAIN, out.toByteArray());
    }

    // Another key does not decrypt.
    @Test
    public void otherKeyDoesNotGiveThePlainText() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "eml.txt");
        List<String> ids = new ArrayList<>();
        SandBox.getInstance().encryptByCustomKey(file.getPath(), new ByteArrayInputStream(PLAIN), "key-a", callBack(ids));
        ByteArrayOutputStream right = new ByteArrayOutputStream();
        ByteArrayOutputStream wrong = new ByteArrayOutputStream();
        SandBox.getInstance().decryptByCustomKey(file.getPath(), right, "key-a", callBack(new ArrayList<>()));
        // The callback fails the test if onFail is called. So decrypting with the wrong key must
        // still report success; only the output bytes must differ from PLAIN.
        SandBox.getInstance().decryptByCustomKey(file.getPath(), wrong, "key-b", callBack(new ArrayList<>()));
        assertArrayEquals(PLAIN, right.toByteArray());
        assertFalse(java.util.Arrays.equals(PLAIN, wrong.toByteArray()));

        // Session data is bound to the user id. The same bytes decrypted as user-2 must not equal
        // PLAIN.
        byte[] session = SandBox.getInstance().encryptSession(PLAIN, "user-1");
        assertArrayEquals(PLAIN, SandBox.getInstance().decryptSession(session, "user-1"));
        assertFalse(java.util.Arrays.equals(PLAIN, SandBox.getInstance().decryptSession(session, "user-2")));
    }

    // A sandbox file goes to WPS as a content URI of the app's FileProvider, readable by WPS (a file:// URI
    // throws FileUriExposedException at startActivity on Android 7 and later).
    @Test
    public void wpsGetsTheFileThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Empties FileProvider's private static map of path setups, so they are built again from
        // this test's Application.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        SandBox.getInstance().encrypt("docs/w.docx", new ByteArrayInputStream(PLAIN), callBack(new ArrayList<>()));
        File stored = new File(SandBoxCenter.getInstance().getUserPath(), "docs/w.docx");
        assertEquals("content", FileProvider.getUriForFile(app, "com.alveren.coco.fileprovider", stored).getScheme());

        SandBox.getInstance().openWithWPS("docs/w.docx");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SandBox.WPS_PACKAGE, intent.getPackage());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.alveren.coco.fileprovider", intent.getData().getAuthority());
        // The read grant lets the receiving app open the content URI, which is not exported.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI through the content resolver returns PLAIN, so the provider serves
        // plaintext, not the encrypted file on disk.
        try (InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
            assertArrayEquals(PLAIN, in.readAllBytes());
        }
    }

    // The REST controller needs the token and stays in the sandbox.
    @Test
    public void controllerNeedsTokenAndStaysInsideSandbox() throws Exception {
        SanBoxController controller = new SanBoxController();
        // A token that getToken never issued, here "nope", is refused with SecurityException, not
        // with an error code.
        try {
            controller.mkdir("nope", "d", "");
            fail("no token");
        } catch (SecurityException expected) {
        }
        String token = JsonParser.parseString(controller.getToken()).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        // Result JSON uses code 0 for success.
        assertEquals(0, code(controller.mkdir(token, "inbox", "")));
        SandBox.getInstance().encrypt("inbox/m.eml", new ByteArrayInputStream(PLAIN), callBack(new ArrayList<>()));
        JsonObject ls = JsonParser.parseString(controller.ls(token, "inbox")).getAsJsonObject();
        // The listed size is the plaintext byte count, matching SandBoxFileBody.
        assertEquals(PLAIN.length, ls.getAsJsonArray("data").get(0).getAsJsonObject().get("size").getAsInt());
        assertEquals(0, code(controller.rename(token, "n.eml", "m.eml", "inbox")));
        // After the rename, inbox/m.eml no longer exists, so rm returns code 1 instead of
        // throwing.
        assertEquals(1, code(controller.rm(token, "inbox/m.eml")));
        try {
            // A path whose ".." segments lead outside the user folder throws SecurityException.
            controller.rm(token, "../../shared_prefs");
            fail("escaped the sandbox");
        } catch (SecurityException expected) {
        }
    }

    // The status relay.
    @Test
    public void serverManagerRelaysServiceBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // Registering goes to the real application context so broadcasts can reach the receiver.
        // The service start and stop calls and the three server callbacks only record events.
        ServerManager manager = new ServerManager(new HttpStatusListener() {
            public void registerHttpReceiver(BroadcastReceiver r, IntentFilter f) { context.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED); }
            public void unregisterHttpReceiver(BroadcastReceiver r) { context.unregisterReceiver(r); }
            public void startHttpService(Intent s) { events.add("start-service"); }
            public void stopHttpService(Intent s) { events.add("stop-service"); }
            public void onServerStart(String url) { events.add("started " + url); }
            public void onServerError(String msg) { events.add("error " + msg); }
            public void onServerStop() { events.add("stopped"); }
        }, new Intent());
        manager.register();
        ServerManager.onServerStart(context, "http://10.0.0.2:8079");
        ServerManager.onServerError(context, "bind");
        ServerManager.onServerStop(context);
        // The broadcasts are delivered only when the main looper runs. The expected list has no
        // "start-service" entry, so register() here does not start the service.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("started http://10.0.0.2:8079", "error bind", "stopped"), events);
    }

    private static int code(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("code").getAsInt();
    }

    /**
     * Successful results are appended in call order. onFail throws AssertionError, so any failed
     * sandbox call ends the test where it happens.
     */
    private static <T> CallBack<T> callBack(List<T> results) {
        return new CallBack<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onFail(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        };
    }
}
