package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.cmimlib.orm.empty.ServiceAccountOperation;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.ImOrmMgr;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * A service account's settings, opened by their route as the account list's more menu opens them, with Qian Hao
 * signed in at the stand-in server: the account's card comes from the service-account back end and the IM server
 * keeps its switches.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAccountSettingActivityTest {
    private static StubServer server;
    private ActivityController<ServiceAccountSettingActivity> settings;
    private final List<String> stored = new java.util.concurrent.CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao");
        Field store = ImOrmMgr.class.getDeclaredField("ormBase");
        store.setAccessible(true);
        store.set(sdk.imOrmMgr(), keepingAccounts());
        ARouterRestart.on(RuntimeEnvironment.getApplication());
    }

    @After
    public void leave() {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
        SignedInSdk.signOut();
    }

    private ServiceAccountSettingActivity open(String accountId) throws InterruptedException {
        settings = ScreenRoute.open(ServiceAccountSettingActivity.class, () -> ARouter.getInstance()
                .build("/app/ServiceAccountSettingActivity").withString("serviceAccountId", accountId).navigation());
        return settings.get();
    }

    // The card shows the account as the back end has it; pinning its session is kept at the IM server for
    // the next sign-in, and unpinning takes it off again
    @Test
    public void cardComesFromTheBackEndAndThePinIsKeptAtTheServer() throws Exception {
        ServiceAccountSettingActivity screen = open("sa-it-desk@serviceac");
        ScreenRoute.waitFor(() -> "IT Service Desk".equals(screen.tvServiceAcName.getText().toString()));
        assertEquals("IT Service Desk", screen.tvServiceAcName.getText().toString());
        assertEquals("Outages and password resets", screen.tvServiceAcDes.getText().toString());

        ScreenRoute.tap(screen.cbServiceAcSettop);
        ScreenRoute.waitFor(() -> pinnedAtSignIn().contains("sa-it-desk"));
        assertTrue(pinnedAtSignIn().contains("sa-it-desk"));
        ScreenRoute.tap(screen.cbServiceAcSettop);
        ScreenRoute.waitFor(() -> !pinnedAtSignIn().contains("sa-it-desk"));
        assertFalse(pinnedAtSignIn().contains("sa-it-desk"));
        assertFalse(screen.cbServiceAcSettop.isChecked());

        // back, at the top, leaves the settings
        DrawnScreen.tappable(screen.findViewById(R.id.back)).performClick();
        assertTrue(screen.isFinishing());
    }

    // An account the SDK doesn't hold yet is fetched from the back end once, and the card shows
    // it (the screen's refresh kept asking the back end again, one answer after another)
    @Test
    public void anAccountNotYetHeldIsFetchedOnce() throws Exception {
        ServiceAccountSettingActivity screen = open("sa-payroll@serviceac");
        ScreenRoute.waitFor(() -> "Payroll Notices".equals(screen.tvServiceAcName.getText().toString()));
        Thread.sleep(1000);
        assertEquals(List.of("sa-payroll@serviceac"), stored);
    }

    /** A new user's store that keeps the service accounts it is given (each kept in stored), as the app's own store does. */
    private OrmEmpty keepingAccounts() {
        Map<String, ServiceAccountInfo> kept = new ConcurrentHashMap<>();
        return new OrmEmpty() {
            @Override
            public IServiceAccountOperation getServiceAccountOperation() {
                return new ServiceAccountOperation() {
                    @Override
                    public ServiceAccountInfo getServiceAccountInfo(String id) {
                        return kept.get(id);
                    }

                    @Override
                    public void updateServiceAccountInfos(List<ServiceAccountInfo> infos) {
                        infos.forEach(info -> kept.put(info.getServiceAccountId(), info));
                        infos.forEach(info -> stored.add(info.getServiceAccountId()));
                    }
                };
            }
        };
    }

    /** The pinned accounts that a new sign-in of the user is given (user-bindTokens' ofsTop). */
    private static String pinnedAtSignIn() {
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2007\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject user = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
            return String.valueOf(user.get("ofsTop"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
