/*
 * Exercises a light app's page bridge in a Robolectric-hosted WaltzActivity through the inherited
 * harness. Each test calls WZ* handlers the way the page would and checks the JSON answer: login,
 * storage, device, HTTP, navigation and window replacement. When an answer comes back through the
 * page's callback, the test sends it with callRaw and then reads it with answerTo, using the id
 * "cb_" plus the harness's call counter. call hands back the answer text directly. Some tests
 * change process-wide state, such as the login secret, token, uid, account id, NUC cookie domain
 * or system properties; they save it first and put it back in finally, so tests after them start
 * from the same values. HTTP tests send requests to the harness server and register handlers with
 * server.on to see which paths and Cookie headers arrive.
 */
package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.sdk.presenter.WaltzFragmentPresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A light app opened by WaltzWindowManager.justLoadUrl runs in WaltzActivity, whose page reaches the
 * WZ* bridge groups as waltzSDK.callNative({module, handlerName, data, callback}).
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzActivityBridgeTest extends WaltzWindowHarness {

    /**
     * Gives the harness the light app id that the storage test later expects as the name of the
     * app's home folder.
     */
    public WaltzActivityBridgeTest() {
        super("lapp.bridgetest", "Bridge");
    }

    /**
     * Each digest byte is masked to 0..255 and written as two lowercase hex digits, so every input
     * yields a 32-character string; this rebuilds the hash the login handler is expected to
     * produce.
     */
    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x & 0xff));
        }
        return b.toString();
    }

    /**
     * The expected hash is the MD5 hex of the MD5 hex of the data joined to "&sk=" and the secret,
     * so for pass-77 and s3cret the inner input is "pass-77&sk=s3cret". The secret is static Waltz
     * state, so it is saved and restored.
     */
    @Test
    public void loginEncryptHashesTwiceWithTheLoginSecret() throws Exception {
        String secret = Waltz.getsEncryptStr();
        Waltz.setsEncryptStr("s3cret");
        try {
            JSONObject body = new JSONObject(call("WZLogin", "encrypt", "{\"data\":\"pass-77\"}"));
            assertEquals(md5(md5("pass-77&sk=s3cret")), body.getString("encryptedString"));
        } finally {
            Waltz.setsEncryptStr(secret);
        }
    }

    // the host's key that Infors runs with, handed to the light apps
    @Test
    public void loginAnswersTheHostInforsKey() throws Exception {
        assertEquals("YOUR_INFOS_PROJECT_KEY", new JSONObject(call("WZLogin", "getHostInforsKey", "{}")).getString("hostInforsKey"));
    }

    // each storage folder answered to the page's call: its home is the app's own folder, its log folder the log folder
    @Test
    public void storageAnswersTheAppsHomeAndLogFolders() throws Exception {
        callRaw("WZStorage", "getLappHomePath", "{}");
        // The expected home is the application's files folder joined with the app id given to the
        // constructor.
        assertEquals(new File(Waltz.getSingleton().getAppContext().getFilesDir(), "lapp.bridgetest").getAbsolutePath(),
                answerTo("cb_" + calls).getJSONObject("data").getString("path"));
        callRaw("WZStorage", "getLappLogPath", "{}");
        assertEquals(FileUtils.getLogDir(Waltz.getSingleton().getAppContext()).getAbsolutePath(), answerTo("cb_" + calls).getJSONObject("data").getString("path"));
    }

    @Test
    public void storageKeepsValuesPerAppUntilRemoved() throws Exception {
        // A set gets no answer body, so callRaw returns null.
        assertNull(callRaw("WZStorage", "set", "{\"key\":\"draft\",\"data\":\"room 4-12\"}"));
        assertEquals("room 4-12", new JSONObject(call("WZStorage", "get", "{\"key\":\"draft\"}")).getString("data"));
        // Only the one key just set is listed, as a JSON array of key names.
        assertEquals("[\"draft\"]", new JSONObject(call("WZStorage", "info", "{}")).getJSONArray("allKeys").toString());

        callRaw("WZStorage", "remove", "{\"key\":\"draft\"}");
        // After remove, get answers an empty string rather than leaving data out, the same answer
        // a missing key gets below.
        assertEquals("", new JSONObject(call("WZStorage", "get", "{\"key\":\"draft\"}")).getString("data"));
        // a request without a key reads nothing
        assertEquals("", new JSONObject(call("WZStorage", "get", "{}")).getString("data"));
    }

    @Test
    public void deviceInfoDescribesThisPhone() throws Exception {
        JSONObject info = new JSONObject(call("WZDevice", "getDeviceInfo", "{}"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.MANUFACTURER, info.getString("vendor"));
        // The expected type is chosen from the same Waltz pad flag the handler reads.
        assertEquals(Waltz.isIsPad() ? "TABLET" : "MOBILE", info.getString("deviceType"));
    }

    @Test
    public void deviceInfoOfATabletSaysTablet() throws Exception {
        // Overriding the system property and then re-running init lets Waltz read the tablet
        // characteristic again. The property reset and setIsPad(false) in finally return later
        // tests to a phone.
        ShadowSystemProperties.override("ro.build.characteristics", "tablet");
        try {
            Waltz.getSingleton().init(RuntimeEnvironment.getApplication(), Waltz.getSingleton().getWaltzConfig());
            assertEquals("TABLET", new JSONObject(call("WZDevice", "getDeviceInfo", "{}")).getString("deviceType"));
        } finally {
            ShadowSystemProperties.reset();
            Waltz.setIsPad(false);
        }
    }

    @Test
    public void unknownModulesAndHandlersAreAnsweredWithoutACall() throws Exception {
        // An unknown module is answered with code 0 and no responseData at all.
        JSONObject noModule = new JSONObject(callRaw("WZNoSuch", "getDeviceInfo", "{}"));
        assertEquals(0, noModule.getInt("code"));
        assertFalse(noModule.has("responseData"));

        // A known module with an unknown handler still gets a responseId, with "10002" as the code
        // inside responseData.
        JSONObject noHandler = new JSONObject(callRaw("WZDevice", "formatDisk", "{}"));
        assertEquals("10002", noHandler.getJSONObject("responseData").getString("code"));
        assertNotNull(noHandler.getString("responseId"));
    }

    @Test
    public void httpRequestReachesTheServerAndNonHttpUrlsAreRefused() throws Exception {
        // request2 takes the method, the url and the body as a JSON string in data; its answer
        // carries code and data as strings.
        JSONObject get = new JSONObject();
        get.put("method", "GET");
        get.put("url", server.baseUrl() + "/waltz/lapp/list");
        get.put("data", "{\"hostAppId\":\"coco\"}");
        callRaw("WZHttp", "request2", get.toString());
        JSONObject body = answerTo("cb_" + calls);
        assertEquals("200", body.getString("code"));
        assertTrue(body.getString("data").contains("/waltz/lapp/lapp.demo/"));

        // The same request with an ftp url is refused without reaching the server, answered with
        // "4001" and data "false".
        get.put("url", "ftp://files.example/a.txt");
        callRaw("WZHttp", "request2", get.toString());
        JSONObject refused = answerTo("cb_" + calls);
        assertEquals("4001", refused.getString("code"));
        assertEquals("false", refused.getString("data"));
    }

    // a request whose headers are no JSON object is made without them
    @Test
    public void httpRequestWithHeadersThatAreNoJsonObjectReachesTheServer() throws Exception {
        JSONObject get = new JSONObject();
        get.put("method", "GET");
        get.put("url", server.baseUrl() + "/waltz/lapp/list");
        // The headers are a plain string, not a JSON object; the request must still get a 200.
        get.put("headers", "Accept: application/json");
        get.put("data", "{\"hostAppId\":\"coco\"}");
        callRaw("WZHttp", "request2", get.toString());
        assertEquals("200", answerTo("cb_" + calls).getString("code"));
    }

    // a page's POST of a JSON array is sent
    @Test
    public void httpPostOfAJsonArrayReachesTheServer() throws Exception {
        JSONObject post = new JSONObject();
        post.put("method", "POST");
        post.put("url", server.baseUrl() + "/coco-server/user-userInfo");
        // The body is a JSON array string rather than an object.
        post.put("data", "[{\"uid\":\"u2001\"}]");
        callRaw("WZHttp", "request2", post.toString());
        assertEquals("200", answerTo("cb_" + calls).getString("code"));
    }

    // a page's request that the server redirects to another host reaches it without the login token cookie
    @Test
    public void httpRedirectToAnotherHostGoesWithoutTheTokenCookie() throws Exception {
        // Array slots hold the path and Cookie seen by the landing handler, since a lambda can
        // only capture effectively final locals.
        String[] landed = new String[2];
        server.on("GET", "/waltz/moved", request -> {
            request.status(302);
            // The redirect target is spelled with localhost on the server's port, which this test
            // treats as a different host from baseUrl.
            request.responseHeader("Location", "http://localhost:" + server.port() + "/waltz/landing");
            return "";
        });
        server.on("GET", "/waltz/landing", request -> {
            landed[0] = request.path;
            landed[1] = request.header("Cookie");
            return "{}";
        });
        String token = WaltzStaticManager.getToken();
        WaltzStaticManager.setToken("tok-4901");
        try {
            JSONObject get = new JSONObject();
            get.put("method", "GET");
            get.put("url", server.baseUrl() + "/waltz/moved");
            get.put("data", "{}");
            callRaw("WZHttp", "request2", get.toString());
            assertEquals("200", answerTo("cb_" + calls).getString("code"));
            assertEquals("/waltz/landing", landed[0]);
            // A null Cookie at the landing path means the token was not carried across the
            // redirect.
            assertNull(landed[1]);
        } finally {
            WaltzStaticManager.setToken(token);
        }
    }

    // the login token cookie goes with a page's requests (a window's or a tab's) to the NUC host only, not to other hosts
    @Test
    public void httpRequestCarriesTheTokenCookieOnlyToTheNucHost() throws Exception {
        // A concurrent list lets the server's handler add headers while the test polls its size.
        List<String> cookies = new CopyOnWriteArrayList<>();
        server.on("GET", "/waltz/cookie", request -> {
            cookies.add(String.valueOf(request.header("Cookie")));
            return "{}";
        });
        String token = WaltzStaticManager.getToken();
        String domain = Waltz.getSingleton().getNucCookieDomain();
        WaltzStaticManager.setToken("tok-4902");
        try {
            JSONObject get = new JSONObject().put("method", "GET").put("url", server.baseUrl() + "/waltz/cookie").put("data", "{}");
            callRaw("WZHttp", "request2", get.toString());
            answerTo("cb_" + calls);
            // The presenter's getRequest is the path a tab's request takes; awaitNext waits until
            // both requests have been recorded.
            new WaltzFragmentPresenter().getRequest("lapp.bridgetest", server.baseUrl() + "/waltz/cookie", null, "{}", "{}", null, 0);
            awaitNext(() -> cookies.size() == 2 ? cookies : null);
            // With the NUC domain still at its original value, neither request carried the token.
            assertFalse(cookies.toString(), cookies.toString().contains("tok-4902"));

            // Making the server's base url the NUC domain turns it into the NUC host, so the third
            // request carries "_a=" followed by the token.
            Waltz.getSingleton().setNucCookieDomain(server.baseUrl());
            callRaw("WZHttp", "request2", get.toString());
            answerTo("cb_" + calls);
            assertEquals("_a=tok-4902", cookies.get(2));
        } finally {
            WaltzStaticManager.setToken(token);
            // The saved domain is written back into the private field of the Waltz singleton.
            Field nucCookieDomain = Waltz.class.getDeclaredField("nucCookieDomain");
            nucCookieDomain.setAccessible(true);
            nucCookieDomain.set(Waltz.getSingleton(), domain);
        }
    }

    @Test
    public void navigationSetsTheHeaderAndCloseEndsTheWindow() throws Exception {
        // The header title view of the current window.
        TextView title = window.get().findViewById(R.id.waltz_header_content);
        callRaw("WZNavigation", "setTitle", "{\"title\":\"Room 4-12\",\"titleColor\":\"#FF0000\"}");
        // The main looper is idled before checking, since the title is applied through it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Room 4-12", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());

        // a short colour form is skipped, the title still applies
        callRaw("WZNavigation", "setTitle", "{\"title\":\"Lobby\",\"titleColor\":\"#00F\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lobby", title.getText().toString());
        // The colour set by the previous call is still in place.
        assertEquals(Color.RED, title.getCurrentTextColor());

        assertFalse(window.get().isFinishing());
        callRaw("WZNavigation", "close", "{}");
        // close marks the window as finishing without the looper being idled.
        assertTrue(window.get().isFinishing());
    }

    @Test
    public void showingAnOpenAppAgainReplacesItsWindow() {
        // Showing an app id whose window is open finishes that window and starts WaltzPreActivity
        // from the host with the same id in host_params.
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.bridgetest").build().show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.get().isFinishing());
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WaltzPreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lapp.bridgetest", next.getBundleExtra("host_params").getString("id"));

        // another app leaves nothing to replace
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.other").build().show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("lapp.other", shadowOf(host.get()).getNextStartedActivity().getBundleExtra("host_params").getString("id"));
    }

    /** The token of a new NUC session of uid at the stand-in server. */
    private static String nucSession(String uid) throws Exception {
        // POSTs to the session endpoint with the uid and reads the token from data.token of the
        // JSON answer.
        HttpURLConnection session = (HttpURLConnection) new URL(server.baseUrl() + "/waltz/nuc/session?uid=" + uid).openConnection();
        session.setRequestMethod("POST");
        try (InputStream in = session.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token");
        }
    }

    // a later login (another account's token) is served its own account, not the one of the login before
    @Test
    public void loginSuccessStoresTheSessionAndTheNucAccountIsFetchedWithIt() throws Exception {
        String token = nucSession("u2001");
        String uid = WaltzStaticManager.getUid();
        String accountId = WaltzStaticManager.getAccountId();
        String oldToken = WaltzStaticManager.getToken();
        try {
            // loginSuccess takes uid, accountId and accessToken nested under data; it stores them
            // in WaltzStaticManager and finishes the window.
            callRaw("WZLogin", "loginSuccess", "{\"data\":{\"uid\":\"u2001\",\"accountId\":\"acc2001\",\"accessToken\":\"" + token + "\"}}");
            assertEquals("u2001", WaltzStaticManager.getUid());
            assertEquals("acc2001", WaltzStaticManager.getAccountId());
            assertEquals(token, WaltzStaticManager.getToken());
            assertTrue(window.get().isFinishing());

            // The account is fetched with the token that loginSuccess just stored.
            JSONObject account = new JSONObject(call("NucAccountInfo", "getNucAccountInfo", "{}"));
            assertEquals("Wang Fang", account.getString("name"));

            // A second login with a new session token must be answered with the second account's
            // name.
            callRaw("WZLogin", "loginSuccess", "{\"data\":{\"uid\":\"u3302\",\"accountId\":\"acc3302\",\"accessToken\":\"" + nucSession("u3302") + "\"}}");
            assertEquals("Lin Yu", new JSONObject(call("NucAccountInfo", "getNucAccountInfo", "{}")).getString("name"));
        } finally {
            WaltzStaticManager.setUid(uid);
            WaltzStaticManager.setAccountId(accountId);
            WaltzStaticManager.setToken(oldToken);
        }
    }
}
