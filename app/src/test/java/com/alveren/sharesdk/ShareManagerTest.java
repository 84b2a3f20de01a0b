/*
 * Tests ShareManager, a singleton, against a local stub HTTP server started fresh for each test
 * and stopped afterwards. setUp calls init again every time, so each test's manager uses that
 * test's Retrofit, and with it that test's server. Every listener built here appends a tagged
 * string to the shared events list, and the assertions compare that list, so both the kind and the
 * order of callbacks are checked. The Alipay test makes a full round trip: the manager opens an
 * alipays link, the test stores invoices on the stub, and a return URI opened in
 * AlipayResultActivity brings them back to the listener.
 */
package com.alveren.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.sharesdk.alipay.AlipayResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    /**
     * The content field is itself JSON held as a string. Other payloads embed this value through
     * JsonParser, so it lands in them as a nested object, not a quoted string.
     */
    private static final String WECHAT_TEXT = "{\"type\":3,\"content\":\"{\\\"text\\\":\\\"hello\\\"}\"}";
    private StubServer server;
    private Activity activity;
    /**
     * Filled by every listener the test creates and read by the assertions; a new list is made for
     * each test instance.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The stub is started before Retrofit is built because the base URL comes from the running
        // server.
        server = StubServer.start(0);
        HashMap<String, String> map = new HashMap<>();
        map.put("weChat", "wx0123456789abcdef");
        // Retrofit requires a base URL that ends in a slash, so one is appended.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create()).client(new OkHttpClient()).build();
        ShareManager.getInstance().init(RuntimeEnvironment.getApplication(), map, retrofit, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // init needs the WeChat app id.
    @Test
    public void initNeedsWeChatAppId() {
        try {
            // An empty map has no weChat key, which is enough to make init throw
            // IllegalArgumentException.
            ShareManager.getInstance().init(RuntimeEnvironment.getApplication(), new HashMap<>(), null, false);
            fail("no weChat app id");
        } catch (IllegalArgumentException expected) {
        }
    }

    // The share sheet.
    @Test
    public void sheetShowsChosenCardsOrSharesAtOnce() {
        // shareCards is a JSON string inside the outer JSON, hence the double escaping. Its card
        // list [2,0] has two entries, and the sheet's list holds exactly two items.
        String extra = "{\"sheetType\":3,\"shareCards\":\"{\\\"cards\\\":[2,0],\\\"showCard\\\":1}\",\"wechat\":" + JsonParser.parseString(WECHAT_TEXT) + "}";
        ShareDialog dialog = ShareManager.getInstance().showShareDialog(extra, listener(), activity);
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_share_item_list);
        assertEquals(2, list.getAdapter().getItemCount());

        String single = "{\"sheetType\":3,\"shareCards\":\"{\\\"cards\\\":[1],\\\"showCard\\\":0}\"}";
        // With a single card no sheet is shown and null comes back. goShare receives the whole
        // extra string unchanged.
        assertNull(ShareManager.getInstance().showShareDialog(single, listener(), activity));
        assertEquals("goShare " + single, events.get(0));
    }

    // WeChat share, system share, mini program.
    @Test
    public void weChatShareReportsMissingAppAndSystemShareSendsText() {
        // A single card makes the manager act at once instead of showing a sheet. WeChat is not
        // installed under Robolectric, so the first recorded event is the shareDataMsg report.
        String extra = "{\"sheetType\":3,\"shareCards\":\"{\\\"cards\\\":[2],\\\"showCard\\\":0}\",\"wechat\":" + JsonParser.parseString(WECHAT_TEXT) + "}";
        ShareManager.getInstance().showShareDialog(extra, listener(), activity);
        assertEquals("msg 微信未安装", events.get(0));

        // With neither sheetType nor shareCards a sheet is still shown; its item at adapter
        // position 3 is the one that starts the system share.
        String more = "{\"wechat\":" + JsonParser.parseString(WECHAT_TEXT) + "}";
        ShareDialog dialog = ShareManager.getInstance().showShareDialog(more, listener(), activity);
        RecyclerView list = dialog.findViewById(R.id.rv_share_item_list);
        // View holders exist only after measure and layout; until then
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.share_item).performClick();
        // The system share is an ACTION_SEND intent started from the activity. Its text is the
        // text field taken from inside the WeChat content string.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));

        try {
            // This call reports the missing app by throwing IllegalStateException rather than
            // through a listener.
            ShareManager.getInstance().jumpToWXMiniProgram(activity, "gh_0123456789ab", "pages/index", 0);
            fail("WeChat is not installed here");
        } catch (IllegalStateException expected) {
            assertEquals("微信未安装", expected.getMessage());
        }
    }

    // The Alipay invoice picker.
    @Test
    public void alipayInvoicesComeBackThroughTheReturnPage() throws Exception {
        ShareManager.getInstance().getAlipayInvoiceList(activity, queryListener());
        // The intent may be started after the call returns, so it is polled for.
        Intent open = awaitStarted();
        assertEquals("alipays", open.getData().getScheme());
        // The page parameter is URL-encoded inside the alipays URI, so it is decoded once more
        // before the app code is searched for.
        assertTrue(Uri.decode(open.getData().getQueryParameter("page")).contains("isv_app_code=zssxdi_app"));

        // The invoice list is stored on the stub first; the package id the stub returns is what
        // the return URI carries.
        String packageId = filePackage("uid42", "[{\"invoiceNo\":\"0001\",\"amount\":\"12.50\"}]");
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("cocoforresult://?encryptedUid=uid42&packageId=" + packageId));
        // Opening the result screen with the return URI hands the uid and package id on. The
        // stored items then reach the listener registered by getAlipayInvoiceList above.
        Robolectric.buildActivity(AlipayResultActivity.class, back).setup();
        // The result may come from another thread or be posted to the main looper, so each round
        // both sleeps and drains the looper: at most 50 rounds of 50 ms.
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("success [{\"invoiceNo\":\"0001\",\"amount\":\"12.50\"}]", events.get(0));
    }

    // The WeChat invoice query.
    @Test
    public void wechatInvoiceQueryRefusesEmptyInput() {
        // Each query is preceded by getWechatInvoiceList, which supplies the listener. An empty
        // card list and a null token each fail with their own message, in that order.
        ShareManager.getInstance().getWechatInvoiceList(activity, queryListener());
        ShareManager.getInstance().queryWechatInvoiceList("", "token");
        ShareManager.getInstance().getWechatInvoiceList(activity, queryListener());
        ShareManager.getInstance().queryWechatInvoiceList("[{\"card_id\":\"c\"}]", null);
        // Both expected messages keep the trailing space that the failures carry.
        assertEquals(List.of("failed cardList is empty ", "failed weChatToken is empty "), events);
    }

    // A listener that throws leaves the next query's listener working.
    @Test
    public void aThrowingListenerDoesNotBlockTheNextQuery() throws Exception {
        ShareManager.getInstance().getWechatInvoiceList(activity, new QueryInvoiceListener() {
            public void onSuccess(String msg) { }
            public void onAppError(String msg) { }
            // Only onFailed throws, and empty input is routed to onFailed, so the first query
            // throws back to its caller.
            public void onFailed(String msg) { throw new IllegalStateException(msg); }
        });
        try {
            ShareManager.getInstance().queryWechatInvoiceList("", "token");
            fail("the listener throws");
        } catch (IllegalStateException expected) {
        }
        // The second query runs on a daemon thread with a 5 s join. If the throw had left the
        // manager stuck, the join times out and the assertion fails instead of the test hanging.
        Thread next = new Thread(() -> {
            ShareManager.getInstance().getWechatInvoiceList(activity, queryListener());
            ShareManager.getInstance().queryWechatInvoiceList("", "token");
        });
        next.setDaemon(true);
        next.start();
        next.join(5000);
        // The throwing listener never writes to events, so the single entry comes from the second
        // query's listener.
        assertEquals(List.of("failed cardList is empty "), events);
    }

    /**
     * Up to 50 checks 50 ms apart, draining the main looper before each one so posted work can
     * start the activity. On timeout the error lists the events recorded so far.
     */
    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started: " + events);
    }

    /**
     * Posts uid and items as JSON straight to the stub's package endpoint, bypassing the manager,
     * then reads packageId from the reply's data object. items is inserted raw, so it must itself
     * be valid JSON.
     */
    private String filePackage(String uid, String items) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/gm-cmuop-connect/alipay/package").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.getOutputStream().write(("{\"encryptedUid\":\"" + uid + "\",\"items\":" + items + "}").getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return reply.getAsJsonObject("data").get("packageId").getAsString();
    }

    /**
     * Records each share callback with its kind as a prefix; cancel records no message.
     */
    private IShareItemListener listener() {
        return new IShareItemListener() {
            public void shareDataMsg(String msg) { events.add("msg " + msg); }
            public void cancel(String msg) { events.add("cancel"); }
            public void goShare(String extraData) { events.add("goShare " + extraData); }
        };
    }

    /**
     * Records each invoice callback with a success, error or failed prefix followed by its
     * message.
     */
    private QueryInvoiceListener queryListener() {
        return new QueryInvoiceListener() {
            public void onSuccess(String msg) { events.add("success " + msg); }
            public void onAppError(String msg) { events.add("error " + msg); }
            public void onFailed(String msg) { events.add("failed " + msg); }
        };
    }
}
