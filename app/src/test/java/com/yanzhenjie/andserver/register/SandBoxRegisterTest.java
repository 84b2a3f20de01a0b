package com.yanzhenjie.andserver.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.andserver.DispatcherHandler;

import org.apache.httpcore.impl.bootstrap.HttpServer;
import org.apache.httpcore.impl.bootstrap.ServerBootstrap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The sandbox web service as AndServer joins it, with the generated registrars adding the
 * sandbox adapter and the cross-origin interceptor under the "default" tag. (AndServer finds registrars by
 * scanning the APK's dex files, which a JVM host has none of, so the test hands them to the dispatcher.)
 */
@RunWith(RobolectricTestRunner.class)
public class SandBoxRegisterTest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private HttpServer server;

    private String start(String tag) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SandBox.init(new SandBoxConfig.Builder().setEncryptKey("register-key").build(app));
        DispatcherHandler dispatcher = new DispatcherHandler(app);
        new AdapterRegister().onRegister(app, tag, dispatcher);
        new InterceptorRegister().onRegister(app, tag, dispatcher);
        server = ServerBootstrap.bootstrap().setLocalAddress(InetAddress.getLoopbackAddress()).setListenerPort(0)
                .registerHandler("*", dispatcher).create();
        server.start();
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    @After
    public void stop() {
        if (server != null) {
            server.shutdown(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    // The sandbox routes as AndServer registers them.
    @Test
    public void sandboxRoutesAnswerCrossOriginWithTheIssuedToken() throws Exception {
        String base = start("default");
        Response tokenResponse = get(base + "/sandbox/gettoken");
        assertEquals(200, tokenResponse.code());
        assertEquals("https://h5.example", tokenResponse.header("Access-Control-Allow-Origin"));
        String token = json(tokenResponse).getAsJsonObject("data").get("token").getAsString();

        Response ls = get(base + "/sandbox/ls?path=.&token=" + token);
        assertEquals(200, ls.code());
        JsonObject listing = json(ls);
        assertEquals(0, listing.get("code").getAsInt());
        assertEquals("success", listing.get("msg").getAsString());

        // A wrong token and a path out of the sandbox are refused.
        try (Response forged = get(base + "/sandbox/ls?path=.&token=forged")) {
            assertNotEquals(200, forged.code());
        }
        try (Response outside = get(base + "/sandbox/ls?path=../..&token=" + token)) {
            assertNotEquals(200, outside.code());
        }
    }

    // A page's cross-origin request with the token header is preflighted (OPTIONS); the preflight is let through.
    @Test
    public void preflightFromAnotherOriginGetsTheCrossOriginHeaders() throws Exception {
        String base = start("default");
        Request preflight = new Request.Builder().url(base + "/sandbox/ls?path=.").method("OPTIONS", null)
                .header("Origin", "https://h5.example").header("Access-Control-Request-Method", "GET")
                .header("Access-Control-Request-Headers", "token").build();
        try (Response response = CLIENT.newCall(preflight).execute()) {
            assertEquals(200, response.code());
            assertEquals("https://h5.example", response.header("Access-Control-Allow-Origin"));
            assertEquals("Content-Type, token", response.header("Access-Control-Allow-Headers"));
        }
    }

    // Routes register under the "default" tag only.
    @Test
    public void anotherTagRegistersNoRoutes() throws Exception {
        String base = start("other");
        try (Response response = get(base + "/sandbox/gettoken")) {
            assertEquals(404, response.code());
            assertEquals(null, response.header("Access-Control-Allow-Origin"));
        }
    }

    /** As the H5 page calls it: a GET from another origin. */
    private static Response get(String url) throws IOException {
        return CLIENT.newCall(new Request.Builder().url(url).header("Origin", "https://h5.example").build()).execute();
    }

    private static JsonObject json(Response response) throws IOException {
        try (Response r = response) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
