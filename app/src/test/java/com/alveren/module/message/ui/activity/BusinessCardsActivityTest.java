/*
 * Checks the e-business card list two ways. The first test writes a name, sex, main company and
 * two businesses straight into the SDK user object, builds the activity, and inspects the laid-out
 * cards and how a tap moves the selection. The second test signs in as a crew member through the
 * login module's SMS flow and the SDK's sign-in check, then expects one card from that account's
 * business. Both tests force a layout on the RecyclerView, because it creates child views only
 * during layout.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.login.Login;
import com.alveren.service.login.Result;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.StubServer;

/**
 * The user's own e-business cards: one card per company of the signed-in user, the main
 * company's card chosen at first, a tap choosing another.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardsActivityTest {
    /**
     * Static and shared across both tests; its URL reaches the app through the SERVER_SETTING
     * system property.
     */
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

    /**
     * Builds a business whose departments appear in the order given.
     */
    private static BaseUserInfoV3.Business business(String id, String company, String mail, String... departments) {
        BaseUserInfoV3.Business business = new BaseUserInfoV3.Business();
        business.setBusinessId(id);
        business.setCompanyName(company);
        business.setAccountEmail(mail);
        ArrayList<BaseUserInfoV3.Department> list = new ArrayList<>();
        for (String name : departments) {
            BaseUserInfoV3.Department department = new BaseUserInfoV3.Department();
            department.setDepartmentName(name);
            list.add(department);
        }
        business.setDepartmentList(list);
        return business;
    }

    @Test
    public void showsACardPerCompanyWithTheMainOneChosen() {
        MyselfUserInfo me = CocoSDK.get().getUserInfo();
        me.setName("Lin Mei");
        me.setSex("F");
        // "c2" is the id of the second business, so the second card starts chosen.
        me.setMainCompany("c2");
        me.setBusinessList(new ArrayList<>(Arrays.asList(
                business("c1", "North Works", "lin@north.example", "Design", "Research"),
                business("c2", "South Labs", "lin@south.example", "Platform"))));

        BusinessCardsActivity activity = Robolectric.buildActivity(BusinessCardsActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rv_cards);
        // Without this measure and layout, the RecyclerView has no children and getChildCount is
        // 0.
        layout(cards);
        assertEquals(2, cards.getChildCount());
        View north = cards.getChildAt(0);
        View south = cards.getChildAt(1);
        assertEquals("North Works", ((TextView) north.findViewById(R.id.tvCompany)).getText().toString());
        // The card shows the first of its departments, "Design" of "Design" and "Research".
        assertEquals("Design", ((TextView) north.findViewById(R.id.tvDepartment)).getText().toString());
        assertEquals("Lin Mei", ((TextView) south.findViewById(R.id.tvName)).getText().toString());
        // Only a card with several departments offers the list of them.
        assertEquals(View.VISIBLE, north.findViewById(R.id.ivDepartmentMore).getVisibility());
        assertTrue(south.findViewById(R.id.ivDepartmentMore).getVisibility() != View.VISIBLE);
        // Only that the sex icon is visible is checked, with sex "F" set.
        assertEquals(View.VISIBLE, north.findViewById(R.id.ivSex).getVisibility());
        // The main company's card is the chosen one.
        assertEquals(View.INVISIBLE, north.findViewById(R.id.ivCardSelected).getVisibility());
        assertEquals(View.VISIBLE, south.findViewById(R.id.ivCardSelected).getVisibility());

        // The tap moves the selection. A new layout lets the rebinding show before the checks.
        north.performClick();
        layout(cards);
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.ivCardSelected).getVisibility());
        assertEquals(View.INVISIBLE, cards.getChildAt(1).findViewById(R.id.ivCardSelected).getVisibility());
    }

    // The cards of a crew member signed in with an SMS code: the IM server's sign-in (user-bindTokens, as the SDK's
    // sign-in check makes it) gives the businesses, here the crew centre of Xu Ming's login account.
    @Test
    public void theSignInGivesTheCards() throws Exception {
        SignedInSdk.as("", ""); // the storage-free backend
        try {
            BlockingQueue<String> code = new LinkedBlockingQueue<>();
            // Java calls the suspend function by passing runBlocking's continuation, next, itself.
            // The callback puts the SMS code of a Result.Success in the queue, and the conditional
            // returns Unit either way. A result that is not a Success fails the cast.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.sendMessage("13800003501",
                    result -> code.add(((Result.Success<String>) result).getMsg()) ? Unit.INSTANCE : Unit.INSTANCE, next));
            // take() blocks with no time limit until the code arrives.
            String sms = code.take();
            // The result of the code check is ignored; the later uid check shows whether sign-in
            // worked.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.validateMessageCodeAndCheckToken(
                    "13800003501", sms, result -> Unit.INSTANCE, next));
            BlockingQueue<Integer> status = new LinkedBlockingQueue<>();
            // Waits up to 100 × 50 ms for any status value, idling the main looper after each
            // empty poll. The value itself is not checked.
            CocoSDK.get().fixLoginStatue(true, status::add);
            for (int i = 0; i < 100 && status.poll(50, TimeUnit.MILLISECONDS) == null; i++) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals("u3501", CocoSDK.get().getUserInfo().getUid());

            BusinessCardsActivity activity = Robolectric.buildActivity(BusinessCardsActivity.class).setup().get();
            RecyclerView cards = activity.findViewById(R.id.rv_cards);
            layout(cards);
            assertEquals(1, cards.getChildCount());
            assertEquals("Qingdao Crew Centre", ((TextView) cards.getChildAt(0).findViewById(R.id.tvCompany)).getText().toString());
        } finally {
            // Signs out of the SDK, the login module and SignedInSdk so the signed-in state does
            // not reach later tests.
            CocoSDK.get().logout();
            Login.INSTANCE.logout();
            SignedInSdk.signOut();
        }
    }

    /**
     * Lays the list out at an exact 720 × 1280 pixels, which is enough room for every card in both
     * tests to be created.
     */
    private static void layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }
}
