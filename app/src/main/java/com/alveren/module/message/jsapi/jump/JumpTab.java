/*
 * Switches the home tab by posting a SelectTabEvent that carries the request's id on the default
 * EventBus.
 */
package com.alveren.module.message.jsapi.jump;

import com.alveren.modimbase.event.SelectTabEvent;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换首页tab
 */
public class JumpTab implements JumpStrategy {

    @Override
    public String jump(JsonObject object) {

        // Without an id an error message is returned; with one, success is returned after posting,
        // whether or not any subscriber acts on the tab name.
        if (!object.has("id")) return ApplicationUtils.getResources().getString(R.string.no_jump_id);

        String tabName = object.get("id").getAsString();

        EventBus.getDefault().post(new SelectTabEvent(tabName));

        return ApplicationUtils.getResources().getString(R.string.jump_success);

    }
}
