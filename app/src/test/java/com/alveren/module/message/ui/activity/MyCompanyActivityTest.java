/*
 * Checks the company picker against user data placed in the SDK's shared user info before the
 * screen is built. The main company is shown apart from the list. Only the other businesses are
 * counted in the list, and the confirm button stays disabled until a row is tapped. A second start
 * with the setCompany extra checks only that the main-company row is gone.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.DrawnScreen;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Switching the main company: the screen shows the user's main company on top and lists
 * the other businesses; confirming stays disabled until one of them is picked. Opened at start-up
 * to set a company (setCompany), the main row is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCompanyActivityTest {

    /**
     * Only the id, the fixed id type "BU" and the company name are set, since these are all the
     * screen's assertions depend on.
     */
    private static BaseUserInfoV3.Business business(String id, String name) {
        BaseUserInfoV3.Business business = new BaseUserInfoV3.Business();
        business.setBusinessId(id);
        business.setBusinessIdType("BU");
        business.setCompanyName(name);
        return business;
    }

    @Test
    public void listsTheOtherBusinessesAndConfirmsOnlyAPick() {
        // The user info object is mutated in place, so all of it must be set before buildActivity;
        // the test relies on the screen reading it during setup.
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        ArrayList<BaseUserInfoV3.Business> list = new ArrayList<>();
        list.add(business("B1", "Harbour Logistics"));
        list.add(business("B2", "Northwind Trading"));
        list.add(business("B3", "Lakeside Labs"));
        user.setBusinessList(list);
        // B2 is one of the three businesses, so the list is expected to hold 3 − 1 = 2 rows, and
        // B2's name fills the header.
        user.setMainCompany("B2");

        MyCompanyActivity activity = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        // Runs posted main-thread work so the adapter is filled before its items are counted and a
        // view holder is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.findViewById(R.id.rv_my_company);
        assertEquals(2, rv.getAdapter().getItemCount());
        // myCompanyName is read as a field of the activity, which works because the test sits in
        // the activity's package.
        assertEquals("Northwind Trading", activity.myCompanyName.getText().toString());
        View sure = activity.findViewById(R.id.tv_sure);
        assertFalse(sure.isEnabled());
        DrawnScreen.tappable(rv.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertTrue(sure.isEnabled());
        DrawnScreen.tappable(sure);

        // The user info still names B2 as main, so the hidden row comes from the extra and not
        // from a missing main company.
        MyCompanyActivity setting = Robolectric.buildActivity(MyCompanyActivity.class,
                new Intent().putExtra("setCompany", true)).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.ll_my_main_company).getVisibility());
    }
}
