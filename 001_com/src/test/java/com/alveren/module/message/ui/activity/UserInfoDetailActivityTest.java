package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/**
 * MSG-13, the profile card of the signed-in user: the main company's phone, mail and department,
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
        assertEquals(none, text(activity, R.id.tv_phonenum_other));
        assertEquals("P-7\nD-1\nD-2", text(activity, R.id.tv_job_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_job_number).getVisibility());
    }
}
