/*
 * Runs SearchPresenter against a stub server. Before each test, signIn starts the server and
 * points Constant.WEBURL_1_2 at it, then obtains a uid and server token from the server's
 * bindTokens route. It runs the SDK's initData and waits for it, swaps the uid and token into the
 * SDK user, and re-inits the IM request layer. restore puts the previous values back in the
 * reverse direction. Each test's view pushes every success or failure into a queue, and take pumps
 * the main looper while waiting, so callbacks posted to the main thread can run.
 */
package com.alveren.module.message.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alveren.module.message.presenter.iview.ISearchView;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.listener.IProgressListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.StubServer;

/**
 * Searching staff and departments at the server: SearchPresenter asks the IM SDK's
 * contact search and hands the view the people and departments whose names hold the keyword,
 * echoing the keyword; a refused search or an unreachable server reaches the view as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {
    /**
     * Started per test on a free port.
     */
    private StubServer server;
    /**
     * These hold the values signIn overwrites, so restore can put them back.
     */
    private String savedUrl;
    private String savedUid;
    private String savedToken;

    /**
     * Up to 100 rounds of idling the main looper and then waiting 100 ms for a value, about 10 s
     * in all, before failing with "no answer".
     */
    private static Object take(BlockingQueue<Object> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Object value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    /** The SDK's data init is run (IM answers are dropped before it), then u2003 signed in at the server is its user. */
    @Before
    public void signIn() throws Exception {
        // Port 0 lets the system pick any free port.
        server = StubServer.start(0);
        savedUrl = Constant.WEBURL_1_2;
        // Every later search URL is built on this base, so it must keep the trailing "/".
        Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        // MMKV must be initialised with a context before anything reads or writes it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Signs in directly over HTTP; the reply's "body" object carries the uid and serverToken
        // used below.
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2003\"}")).build();
        JsonObject body;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
        // Receives "ok" from onSuccess or the error code from onError. take waits for either
        // outcome and which one arrived is not checked.
        BlockingQueue<Object> init = new LinkedBlockingQueue<>();
        CocoSDK.get().initData(null, 1, new IProgressListener() {
            @Override
            public void onProgress(int now, int total) {
            }

            @Override
            public void onSuccess() {
                init.add("ok");
            }

            @Override
            public void onError(int code, String errMsg) {
                init.add(code);
            }
        });
        take(init);
        // The SDK's current uid and token are saved before being replaced by the signed-in ones.
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        savedUid = user.getUid();
        savedToken = user.getServerToken();
        user.setUid(body.get("uid").getAsString());
        user.setServerToken(body.get("serverToken").getAsString());
        // NetHelper and the IM request layer are given the new user and base URL.
        NetHelper.setUserInfo(user);
        CocoSDK.get().imRequest().init();
    }

    @After
    public void restore() {
        // Restores the user first, then stops the server and resets the URL before re-initialising
        // the request layer with them.
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        user.setUid(savedUid);
        user.setServerToken(savedToken);
        server.stop();
        Constant.WEBURL_1_2 = savedUrl;
        CocoSDK.get().imRequest().init();
    }

    /**
     * A success enqueues {keyword, result}, while a failure enqueues the string "<keyword> failed
     * <code>". Tests tell the two apart by the cast they make.
     */
    private static SearchPresenter presenter(BlockingQueue<Object> answers) {
        return new SearchPresenter(new ISearchView() {
            @Override
            public void onSearchStaffAndOrganizeSuccess(String search, SearchStaffV2Result staffResult) {
                answers.add(new Object[]{search, staffResult});
            }

            @Override
            public void onSearchStaffAndOrganizeFailed(String search, int code, String msg) {
                answers.add(search + " failed " + code);
            }
        });
    }

    @Test
    public void staffAndDepartmentsMatchingTheKeywordReachTheView() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        SearchPresenter presenter = presenter(answers);

        presenter.searchStaffAndOrganizeFromServer("wang");
        Object[] found = (Object[]) take(answers);
        SearchStaffV2Result result = (SearchStaffV2Result) found[1];
        // The view gets back the exact keyword it asked with.
        assertEquals("wang", found[0]);
        // two people of that name: u2002, and the login server's crew member u1003
        Set<String> uids = new TreeSet<>();
        // Every person found must carry that account name; their uids are gathered in a TreeSet so
        // order does not matter.
        for (SearchStaffV2Bean user : result.getUser()) {
            assertEquals("Wang Fang", user.get_source().getAccount_name());
            uids.add(user.get_source().getUid());
        }
        assertEquals(new TreeSet<>(Arrays.asList("u1003", "u2002")), uids);
        // "wang" matches no department.
        assertEquals(0, result.getOrg().size());

        // The upper-case keyword still finds the department "Sales", so the match ignores case.
        presenter.searchStaffAndOrganizeFromServer("SALES");
        found = (Object[]) take(answers);
        result = (SearchStaffV2Result) found[1];
        assertEquals("SALES", found[0]);
        assertEquals(0, result.getUser().size());
        assertEquals("Sales", result.getOrg().get(0).get_source().getOrganize_name());
    }

    @Test
    public void aRefusedSearchAndAnUnreachableServerAreReportedAsFailures() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        SearchPresenter presenter = presenter(answers);

        // HTTP 200 whose body code is not 0 (a token the server does not know): failed with errCode 200
        CocoSDK.get().getUserInfo().setServerToken("stale-token");
        presenter.searchStaffAndOrganizeFromServer("li");
        assertEquals("li failed 200", take(answers));

        // With the server stopped the request cannot connect. Its code is not fixed, so only the
        // prefix is checked.
        server.stop();
        presenter.searchStaffAndOrganizeFromServer("chen");
        String failed = (String) take(answers);
        assertTrue(failed, failed.startsWith("chen failed "));
        // A new server is started so that restore's stop() has one to stop.
        server = StubServer.start(0);
    }
}
