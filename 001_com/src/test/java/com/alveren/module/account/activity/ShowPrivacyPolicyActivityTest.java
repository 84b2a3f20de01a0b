package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import com.alveren.modimbase.PermissionMap;
import com.alveren.module.account.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.CocoKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The privacy consent (APP-ACC-05, MSG-74): agreeing stores the agreed policy version and goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class ShowPrivacyPolicyActivityTest {

    @Test
    public void agreeingStoresTheVersionAndGoesOnToLogin() {
        String agreed = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionMap.getInstance().getPermission(PermissionMap.WRITE_EXTERNAL_STORAGE),
                PermissionMap.getInstance().getPermission(PermissionMap.READ_EXTERNAL_STORAGE));
        try {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "");
            ShowPrivacyPolicyActivity consent = Robolectric.buildActivity(ShowPrivacyPolicyActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            dialog.findViewById(R.id.btn_agree).performClick();
            assertTrue(CocoKV.sPrivacyPolicyMMKv.getBoolean("AGREE_TO_PRIVACY_POLICY", false));
            assertEquals(CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion(),
                    CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", ""));
            assertEquals(LoginActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        } finally {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", agreed);
        }
    }
}
