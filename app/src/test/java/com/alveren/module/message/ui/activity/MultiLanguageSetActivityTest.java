/*
 * Robolectric tests for the language setting screen, opened by its ARouter route and driven by
 * clicks on its rows and its save button. Each test stores a language type for a uid through
 * Setting and opens the screen. It then checks the broadcasts counted by languageChanges, the type
 * stored afterwards and, when the choice changed, the MainActivity intent. In both tests a stored
 * 3 goes with the en_cb box.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.fenlelia.androidcommonutils.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Settings → language: the screen shows the user's stored language; saving it unchanged closes
 * the screen without announcing a change.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageSetActivityTest {

    /**
     * navigation(app) only queues the start. Idling the main looper runs it, and the intent it
     * made is checked to target this screen before the real activity is built from it.
     */
    private MultiLanguageSetActivity open(Application app) {
        ARouter.getInstance().build("/app/MultiLanguageSettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiLanguageSetActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MultiLanguageSetActivity.class, started).setup().get();
    }

    /**
     * Counts the broadcasts with the language-changed action that this test's application has sent
     * so far; other actions are ignored.
     */
    private static int languageChanges(Application app) {
        int n = 0;
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (Intent intent : sent) {
            if ("action_local_language_changed".equals(intent.getAction())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theStoredLanguageIsShownAndSavingItUnchangedOnlyCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // the signed-in user
        CocoSDK.get().getUserInfo().setUid("u-1024");
        // Type 3 is stored for this uid, and the screen is expected to show it with the en box
        // checked.
        Setting.setLanguageType(app, "u-1024", 3);

        MultiLanguageSetActivity screen = open(app);
        assertTrue(((CheckBox) screen.findViewById(R.id.en_cb)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.cn_cb)).isChecked());
        // Tapping the cn row moves the check off en, so the two boxes act as one choice.
        screen.findViewById(R.id.cl_cn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) screen.findViewById(R.id.cn_cb)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.en_cb)).isChecked());
        // Back to en before saving, so the saved choice matches the stored 3.
        screen.findViewById(R.id.cl_en).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_right_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Saving the same choice sends no broadcast and leaves the stored type at 3.
        assertEquals(0, languageChanges(app));
        assertEquals(3, Setting.getLanguageType(app, "u-1024"));
    }

    // A new language is announced, kept for the user, and the main screen opens again
    @Test
    public void aChangedLanguageIsAnnouncedKeptAndReturnsToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SignedInSdk.as("u-1025", "Lin");
        try {
            // Type 1 is stored; picking the en row and saving should turn it into 3.
            Setting.setLanguageType(app, "u-1025", 1);
            MultiLanguageSetActivity screen = open(app);
            screen.findViewById(R.id.cl_en).performClick();
            screen.findViewById(R.id.tv_right_menu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // One change gives exactly one broadcast.
            assertEquals(1, languageChanges(app));
            assertEquals(3, Setting.getLanguageType(app, "u-1025"));
            // Read from the activity's shadow, because the screen starts the main activity itself.
            Intent main = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.alveren.module.launcher.activity.MainActivity", main.getComponent().getClassName());
            // The default here is 0, so reading 4 shows the extra was set.
            assertEquals(4, main.getIntExtra("fromActivity", 0));
            assertTrue(screen.isFinishing());
        } finally {
            SignedInSdk.signOut();
        }
    }
}
