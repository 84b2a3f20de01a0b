/*
 * Builds the title bar from a Robolectric attribute set and checks that the title, the right
 * menu's text and visibility, and the divider follow those attributes. Clicks are then sent to the
 * menu and the back view. A menu click reaches the set listener. A back click finishes the
 * Activity, or calls the back listener once one is set. Changing whether the right menu is enabled
 * only takes effect while the menu is visible.
 */
package com.alveren.coco.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title bar reads its XML attributes and routes back and menu clicks. */
@RunWith(RobolectricTestRunner.class)
public class TopBarViewTest {

    @Test
    public void attributesShapeTheBarAndClicksReachTheScreen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Values are given as strings, the way XML would supply them.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Contacts")
                .addAttribute(R.attr.show_right_menu, "true")
                .addAttribute(R.attr.right_menu_text, "Save")
                .addAttribute(R.attr.show_divide, "false")
                .build();
        TopBarView bar = new TopBarView(activity, attrs);
        // Makes the bar part of the Activity that the back click is expected to finish.
        activity.setContentView(bar);

        assertEquals("Contacts", bar.getTitle());
        TextView menu = bar.getRightMenu();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("Save", menu.getText().toString());
        assertEquals(View.GONE, bar.findViewById(R.id.v_divide).getVisibility());

        final int[] menuClicks = {0};
        bar.setOnMenuClickListener(() -> menuClicks[0]++);
        menu.performClick();
        assertEquals(1, menuClicks[0]);

        // With the menu visible, disabling it shows up in isRightMenuEnabled.
        bar.setRightMenuEnable(false);
        assertFalse(bar.isRightMenuEnabled());

        // Without a back listener the bar goes back in its Activity.
        bar.findViewById(R.id.tv_nav_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hiddenMenuIgnoresEnableAndBackListenerReplacesFinish() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An empty attribute set leaves the bar on its defaults.
        TopBarView bar = new TopBarView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(bar);

        // The right menu defaults to hidden, so enabling changes are ignored.
        assertEquals(View.GONE, bar.getRightMenu().getVisibility());
        bar.setRightMenuEnable(false);
        assertTrue(bar.isRightMenuEnabled());

        final boolean[] back = {false};
        // Once set, this listener takes the place of the default back behaviour, so the Activity
        // must not be finishing after the click.
        bar.setOnBackButtonClickListener(() -> back[0] = true);
        bar.findViewById(R.id.tv_nav_back).performClick();
        assertTrue(back[0]);
        assertFalse(activity.isFinishing());
    }
}
