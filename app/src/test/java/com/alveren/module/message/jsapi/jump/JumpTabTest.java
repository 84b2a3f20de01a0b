/*
 * Registers the test on the default EventBus and records the id of each SelectTabEvent it hears in
 * tabs. It then calls JumpTab.jump with two parsed Gson objects, one with an id and one without,
 * and compares each returned string with an app string resource. The subscriber is unregistered in
 * finally so it does not stay on the process-wide bus for later tests.
 */
package com.alveren.module.message.jsapi.jump;

import static org.junit.Assert.assertEquals;

import com.alveren.modimbase.event.SelectTabEvent;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * coco.jump {type:"tab", id}: the home screen hears a tab switch to that id; without an id nothing
 * is posted and the page is told the id is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpTabTest {

    private final List<String> tabs = new ArrayList<>();

    @Subscribe
    public void onSelectTab(SelectTabEvent event) {
        tabs.add(event.getTabId());
    }

    @Test
    public void tabIdIsPostedToHome() {
        // Set before any jump call so ApplicationUtils holds the Robolectric application.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        try {
            JsonObject withId = JsonParser.parseString("{\"type\":\"tab\",\"id\":\"mail\"}").getAsJsonObject();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.jump_success), new JumpTab().jump(withId));
            JsonObject noId = JsonParser.parseString("{\"type\":\"tab\"}").getAsJsonObject();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_jump_id), new JumpTab().jump(noId));
            // Exactly one entry: the call with an id posted "mail", and the call without one
            // posted nothing.
            assertEquals(List.of("mail"), tabs);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
