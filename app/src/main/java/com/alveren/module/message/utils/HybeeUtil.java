/*
 * Hands out the SDK's HybeeMgr after attaching the objects shared with light-app pages and the
 * share handler, so every caller gets a manager set up the same way. The script objects and the
 * listener are created once, when the class loads, and each call reuses them.
 */
package com.alveren.module.message.utils;

import com.alibaba.fastjson.JSONObject;
import com.alveren.module.lapp.core.jsbrigde.WZInfo;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.service.message.core.fun.other.IShareAppListener;
import com.alveren.service.message.core.protocol.LightAppContent;
import com.alveren.service.message.core.sdk.CocoSDK;

public class HybeeUtil {
    /**
     * Paired by index with COCO_OBJECT and passed together to setCommonWaltzInterface. SHARE_APP
     * casts element 0 to JsCocoApi, so both arrays must keep this order.
     */
    private static final String[] COCO = new String[]{"coco", "WZInfo"};

    private static final Object[] COCO_OBJECT = new Object[]{new JsCocoApi(), new WZInfo()};

    /**
     * A light-app window's share (its header's share button) goes to the chat picker as a light-app card that opens
     * the app, as a page's coco.shareMsg of a card does.
     */
    private static final IShareAppListener SHARE_APP = app -> {
        JSONObject open = new JSONObject().fluentPut("default", new JSONObject().fluentPut("appId", app.getId()));
        LightAppContent card = new LightAppContent(app.getTitle(), app.getDescription(), app.getIconUrl(), app.getTitle(),
                app.getIconUrl(), open.toJSONString(), 1);
        ((JsCocoApi) COCO_OBJECT[0]).shareMsg(new JSONObject().fluentPut("type", 14)
                .fluentPut("jsonContent", card.getJsonContent()).toJSONString());
    };

    private HybeeUtil() {
    }

    /**
     * Re-registers the interface objects and the share listener on every call before returning the
     * manager.
     */
    public static HybeeMgr hybeeMgr() {
        HybeeMgr hybeeMgr = CocoSDK.get().hybeeMgr();
        hybeeMgr.setCommonWaltzInterface(COCO, COCO_OBJECT);
        hybeeMgr.setShareAppListener(SHARE_APP);
        return hybeeMgr;
    }
}
