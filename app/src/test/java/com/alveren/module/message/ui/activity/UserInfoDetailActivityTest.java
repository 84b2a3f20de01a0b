/*
 * Robolectric tests of the signed-in user's profile card. The first test fills the SDK's own user
 * with two companies and checks the main company's fields, the merged job numbers and the "None"
 * text. The second test points the crew-contact API at a local stub server, signs in by SMS code,
 * and waits for the crew record to fill the card. The stub server and its URL property are shared
 * by both tests for the whole class.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.net.NetModuleKt;
import com.alveren.sailor_contact.SailorApi;
import com.alveren.sailor_contact.SailorContact;
import com.alveren.service.login.Login;
import com.alveren.service.login.Result;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.StubServer;

/**
 * The profile card of the signed-in user: the main company's phone, mail and department,
 * the job numbers of the company and of its departments, and "None" for what is not known.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDetailActivityTest {
    private static StubServer server;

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

    private static BaseUserInfoV3.Department department(String name, String psId) {
        BaseUserInfoV3.Department department = new BaseUserInfoV3.Department();
        department.setDepartmentName(name);
        department.setPsId(psId);
        return department;
    }

    private static String text(UserInfoDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMainCompanyOfTheUserAndNoneForWhatIsMissing() {
        // The main company "c2" is listed second, after "c1", so the card must choose it by the
        // mainCompany id and not by list position.
        BaseUserInfoV3.Business main = new BaseUserInfoV3.Business();
        main.setBusinessId("c2");
        main.setCompanyName("South Labs");
        main.setMobilePhone("13800000000");
        main.setAccountEmail("lin@south.example");
        main.setPsId("P-7");
        // The department with the company's own job number adds nothing.
        main.setDepartmentList(new ArrayList<>(Arrays.asList(department("Platform", "D-1"), department("Ops", "P-7"), department("QA", "D-2"))));
        BaseUserInfoV3.Business other = new BaseUserInfoV3.Business();
        other.setBusinessId("c1");
        other.setCompanyName("North Works");
        // The shared SDK user is changed directly, with no sign-in; the card reads this object
        // when it is built.
        MyselfUserInfo me = CocoSDK.get().getUserInfo();
        me.setName("Lin Mei");
        me.setMainCompany("c2");
        me.setBusinessList(new ArrayList<>(Arrays.asList(other, main)));

        UserInfoDetailActivity activity = Robolectric.buildActivity(UserInfoDetailActivity.class).setup().get();
        String none = activity.getString(R.string.empty);
        assertEquals("Lin Mei", text(activity, R.id.tv_nicktname));
        assertEquals("South Labs", text(activity, R.id.tv_company));
        assertEquals("13800000000", text(activity, R.id.tv_phonenum));
        assertEquals("lin@south.example", text(activity, R.id.tv_email));
        // No second phone was set, so that field shows the "None" string resource.
        assertEquals(none, text(activity, R.id.tv_phonenum_other));
        assertEquals("P-7\nD-1\nD-2", text(activity, R.id.tv_job_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_job_number).getVisibility());
    }

    // The person info of a crew member signed in with an SMS code: the crew-contact API is asked for the session's
    // user (crewInfo with no ids) and its record fills the fields.
    @Test
    public void showsTheCrewRecordOfTheSignedInUser() throws Exception {
        // the API is built on first use and kept for the process, maybe on an earlier test's server
        Field lazy = SailorContact.class.getDeclaredField("api$delegate");
        lazy.setAccessible(true);
        Object api = lazy.get(SailorContact.INSTANCE);
        Field value = api.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(api, NetModuleKt.retrofit(server.baseUrl()).create(SailorApi.class));
        SignedInSdk.as("u3502", "Gao Yan");
        try {
            BlockingQueue<String> code = new LinkedBlockingQueue<>();
            // runBlocking runs the suspend login call from Java, and `next` is passed as its
            // continuation. The callback casts the result to Success, so a failed send throws. The
            // ternary returns Unit whatever add returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.sendMessage("13800003502",
                    result -> code.add(((Result.Success<String>) result).getMsg()) ? Unit.INSTANCE : Unit.INSTANCE, next));
            // Blocks until the sent code arrives, and validation then uses it to obtain the
            // session token.
            String sms = code.take();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.validateMessageCodeAndCheckToken(
                    "13800003502", sms, result -> Unit.INSTANCE, next));

            UserInfoDetailActivity activity = Robolectric.buildActivity(UserInfoDetailActivity.class).setup().get();
            // The crew record loads in the background, so the main looper is idled for up to 100
            // rounds of 50 ms, about 5 s, until the department appears.
            for (int i = 0; i < 100 && !"Deck Department".equals(text(activity, R.id.tv_dep)); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("Deck Department", text(activity, R.id.tv_dep));
            assertEquals("Qingdao Crew Centre", text(activity, R.id.tv_company));
            assertEquals("u3502@crew.example", text(activity, R.id.tv_email));
        } finally {
            Login.INSTANCE.logout();
            // Logout clears the stored token in the background. This loop waits up to 100 × 20 ms
            // for the token to be empty, so the next test starts signed out.
            for (int i = 0; i < 100 && !TextUtils.isEmpty(UserInfoSp.INSTANCE.getToken()); i++) {
                Thread.sleep(20);
            }
            SignedInSdk.signOut();
        }
    }
}
