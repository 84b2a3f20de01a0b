/*
 * Checks that the chat screen's shared emoji click listener writes the tapped emoji into the
 * attached input box at the cursor. It also checks that after detaching, a tap changes nothing.
 * The listener comes from the GlobalOnItemClickManagerUtils singleton, so attach has to happen
 * before the click.
 */
package com.alveren.module.message.chat;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.GridView;

import com.alveren.module.message.chat.adapter.EmotionGridViewAdapter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emoji panel of the chat screen types into the input box. */
@RunWith(RobolectricTestRunner.class)
public class EmotionPanelTest {

    @Test
    public void tappedEmojiGoesInAtTheCursorAndTheCursorMovesPastIt() {
        // The application context and MMKV are set up before the adapter and presenter are built.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("Hi !");
        // Places the cursor between "Hi " and "!", at index 3.
        input.setSelection(3);
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(new EmotionGridViewAdapter(RuntimeEnvironment.getApplication(), EmotionUtils.EMOTION_COMMON_MAP, 40));
        GlobalOnItemClickManagerUtils clicks = GlobalOnItemClickManagerUtils.getInstance();
        clicks.attach(input, new SendMsgPresenter("u2002", RuntimeEnvironment.getApplication(), null));

        clicks.getOnItemClickListener(RuntimeEnvironment.getApplication()).onItemClick(grid, null, 0, 0);
        String grin = new String(Character.toChars(0x1F601));
        assertEquals("Hi " + grin + "!", input.getText().toString());
        // 0x1F601 lies above 0xFFFF, so the emoji is two Java chars long, and the cursor moves
        // from 3 to 5.
        assertEquals(3 + grin.length(), input.getSelectionStart());

        clicks.detachEditText();
        // With no input box attached, tapping position 1 leaves the text unchanged.
        clicks.getOnItemClickListener(RuntimeEnvironment.getApplication()).onItemClick(grid, null, 1, 0);
        assertEquals("Hi " + grin + "!", input.getText().toString());
    }
}
