/*
 * Parses a sync message's JSON content and acts on its "type" field. For "work_status" it puts the
 * "body" object as a string into a WorkStatusEvent and posts it on the default EventBus. For
 * "contact" it collects the non-empty uids from the "uid" array.
 */
package com.alveren.service.message.core.fun.contact;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.other.WorkStatusEvent;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SynMsgHandler implements MsgConnector.HandleSynMsgListener {
    @Override
    public void handleSynMsg(MessageProtocol.Message message) {
        String synMsg = message.getJsonContent();
        JsonParser parser = new JsonParser();
        // Malformed JSON, content that is not an object, or a missing "type" field throws before
        // any branch runs.
        JsonElement el = parser.parse(synMsg);
        JsonObject o = el.getAsJsonObject();
        String type = o.get("type").getAsString();
        if (TextUtils.equals("contact", type)) {
            ArrayList<String> uids = new ArrayList<>();
            JsonArray uidsArray = o.get("uid").getAsJsonArray();
            for (int i = 0; i < uidsArray.size(); i++) {
                String uid = uidsArray.get(i).getAsString();

                if (!TextUtils.isEmpty(uid)) {
                    uids.add(uid);
                }
            }
        } else if (TextUtils.equals("work_status", type)) {
            JsonObject jsonObject = null;
            try {
                if (o.has("body")) {
                    jsonObject = o.get("body").getAsJsonObject();
                }
            } catch (IllegalStateException e) {
                LogUtil.d("  ", e.getMessage());
            }

            String workStatusJson = jsonObject != null ? jsonObject.toString() : "";
            WorkStatusEvent workStatusEvent = new WorkStatusEvent();
            workStatusEvent.setWorkStatusJson(workStatusJson);
            EventBus.getDefault().post(workStatusEvent);
        }
    }
}
