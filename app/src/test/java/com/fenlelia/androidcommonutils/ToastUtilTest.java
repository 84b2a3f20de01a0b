/*
 * Shows toasts through ToastUtil and reads their custom views from ShadowToast. Tip modes use a
 * layout with an icon and a centred position; any other mode uses a text-only layout. Empty text
 * or a null context shows nothing. A new text toast cancels the previous one, which the static
 * ToastUtil.toast field holds.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alveren.androidcommonutils.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Toasts with the app's own layouts. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void tipModesPickTheIconLayoutAndOthersTheTextOnlyOne() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialized with the application before the first show call.
        MMKV.initialize(app);
        ToastUtil.show(app, "已保存", ToastUtil.TIP_MODE_SUCCESS);
        Toast success = ShadowToast.getLatestToast();
        View view = success.getView();
        // The tip layout puts the message in tv_v_tip and the icon in iv_v_tip.
        assertEquals("已保存", ((TextView) view.findViewById(R.id.tv_v_tip)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.iv_v_tip)).getDrawable());
        assertEquals(Gravity.CENTER, success.getGravity());

        // Any other mode is the plain text layout, without an icon.
        ToastUtil.show(app, "plain", 42);
        View plain = ShadowToast.getLatestToast().getView();
        assertEquals("plain", ((TextView) plain.findViewById(R.id.tv_toast_tip)).getText().toString());
        // findViewById returns null because the text-only layout has no icon view.
        assertNull(plain.findViewById(R.id.iv_v_tip));
    }

    @Test
    public void emptyMessagesShowNothingAndANewTextToastReplacesTheLastOne() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtil.show(app, "", ToastUtil.TIP_MODE_FAILED);
        ToastUtil.show(null, "no context", ToastUtil.TIP_MODE_FAILED);
        // Neither call above may reach Toast, so the count of shown toasts stays at zero.
        assertEquals(0, ShadowToast.shownToastCount());

        ToastUtil.show(app, "first");
        // The toast is read from the static field before the second call replaces it.
        Toast first = ToastUtil.toast;
        ToastUtil.show(app, "second");
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertNotNull(ToastUtil.toast);
        // The old toast must be a different object and be cancelled, so only the latest text stays
        // on screen.
        assertTrue(first != ToastUtil.toast && shadowOf(first).isCancelled());
        // The static field outlives this test, so it is cancelled and cleared to keep later tests
        // from seeing it.
        ToastUtil.toast.cancel();
        ToastUtil.toast = null;
    }
}
