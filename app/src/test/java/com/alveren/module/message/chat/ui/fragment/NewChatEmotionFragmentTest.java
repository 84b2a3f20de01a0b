/*
 * Hosts the emotion panel fragment in a bare FragmentActivity and lays it out at a fixed 1080 by
 * 800 pixels so its ViewPager builds its grid pages. A standalone EditText is wired to the panel
 * through the GlobalOnItemClickManagerUtils instance. Clicking the first item of the grid backed
 * by an EmotionGridViewAdapter must insert one emoji at the cursor, and the panel's delete key
 * must remove it again. The click manager is detached in finally because getInstance hands out a
 * shared instance that would otherwise keep this EditText.
 */
package com.alveren.module.message.chat.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.GlobalOnItemClickManagerUtils;
import com.alveren.module.message.chat.adapter.EmotionGridViewAdapter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The emotion panel under the chat input, as ChatActivity puts it in its emotion frame. */
@RunWith(RobolectricTestRunner.class)
public class NewChatEmotionFragmentTest {

    // A tapped emoji of the panel's first page goes into the input box, and the panel's delete key takes it out
    @Test
    public void tappedEmojiIsTypedAndThePanelsDeleteKeyRemovesIt() {
        // Process-wide setup done before the fragment is created; ChatTestStore is switched to
        // memory only.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewChatEmotionFragment panel = new NewChatEmotionFragment();
        // commitNow attaches the fragment synchronously, so getView() on the next line already
        // returns its root.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        View root = panel.getView();
        // The ViewPager adds its page views while it is measured and laid out, so without this
        // pass the loop below could find no children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 800);
        ShadowLooper.idleMainLooper();
        EditText input = new EditText(host);
        input.setText("Hi !");
        // Puts the cursor at index 3, between the space and "!", which is why the expected text
        // places the emoji there.
        input.setSelection(3);
        GlobalOnItemClickManagerUtils clicks = GlobalOnItemClickManagerUtils.getInstance();
        clicks.attach(input, new SendMsgPresenter("u2061", host, null));
        try {
            ViewPager pages = root.findViewById(R.id.fragment_emotion_vp);
            GridView emojis = null;
            // Keeps the last page whose adapter is an EmotionGridViewAdapter, skipping grids with
            // other adapters; the cast assumes every page child is a GridView.
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (((GridView) pages.getChildAt(i)).getAdapter() instanceof EmotionGridViewAdapter) {
                    emojis = (GridView) pages.getChildAt(i);
                }
            }
            assertNotNull(emojis);
            // Position 0 with a null view and id 0 is the first emoji of that grid.
            emojis.performItemClick(null, 0, 0);
            // The code point lies outside the Basic Multilingual Plane, so Character.toChars gives
            // two chars: the expected text is 3 + 2 + 1 = 6 chars long.
            assertEquals("Hi " + new String(Character.toChars(0x1F601)) + "!", input.getText().toString());
            root.findViewById(R.id.iv_emotion_delete).performClick();
            // Getting back exactly "Hi !" means the delete key removed both chars of the pair, not
            // just one.
            assertEquals("Hi !", input.getText().toString());
        } finally {
            clicks.detachEditText();
        }
    }
}
