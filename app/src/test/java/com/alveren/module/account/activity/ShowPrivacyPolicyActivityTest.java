/*
 * Robolectric test of the privacy consent screen, which clears the stored protocol version and
 * expects the activity to show a dialog, found through ShadowDialog. It takes the first
 * ClickableSpan in the dialog's policy text, checks the text that span covers and clicks it, then
 * expects a PDF file in the external cache dir. It then clicks agree and checks the key-value
 * store and the next started activity. The previously stored version is read first and written
 * back in finally, so other tests in the same process see their starting value.
 */
package com.alveren.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The privacy consent: its text links to the policy, which opens the app's policy PDF; agreeing
 * stores the agreed policy version and goes on to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPrivacyPolicyActivityTest {

    @Test
    public void agreeingStoresTheVersionAndGoesOnToLogin() throws Exception {
        String agreed = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted on the shadow application before the activity starts,
        // since the link click ends with a file written under the external cache dir.
        shadowOf(app).grantPermissions(PermissionMap.getInstance().getPermission(PermissionMap.WRITE_EXTERNAL_STORAGE),
                PermissionMap.getInstance().getPermission(PermissionMap.READ_EXTERNAL_STORAGE));
        try {
            // An empty stored version is the state under which the test expects the consent dialog
            // to be showing right after setup.
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "");
            ShowPrivacyPolicyActivity consent = Robolectric.buildActivity(ShowPrivacyPolicyActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView text = dialog.findViewById(R.id.tv_privacy_policy);
            Spanned consentText = (Spanned) text.getText();
            // Index 0 takes the first clickable span in the text; the label check that follows
            // pins it to the policy link.
            ClickableSpan link = consentText.getSpans(0, consentText.length(), ClickableSpan.class)[0];
            assertEquals("Data Policy", consentText.subSequence(consentText.getSpanStart(link), consentText.getSpanEnd(link)).toString());
            link.onClick(text);
            // the policy PDF the app carries, copied out for the viewer
            File policy = new File(consent.getExternalCacheDir(), "千帆随行隐私权政策.pdf");
            // ISO-8859-1 maps each byte to one char, so a prefix check for the PDF header works on
            // binary file content.
            assertTrue(new String(Files.readAllBytes(policy.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));

            dialog.findViewById(R.id.btn_agree).performClick();
            assertTrue(CocoKV.sPrivacyPolicyMMKv.getBoolean("AGREE_TO_PRIVACY_POLICY", false));
            // The stored version must match what the SDK's host platform config reports, not
            // merely be non-empty.
            assertEquals(CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion(),
                    CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", ""));
            assertEquals(LoginActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        } finally {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", agreed);
        }
    }
}
