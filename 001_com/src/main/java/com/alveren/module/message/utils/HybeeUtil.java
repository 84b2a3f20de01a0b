package com.alveren.module.message.utils;

import com.alveren.module.lapp.core.jsbrigde.WZInfo;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.service.message.core.sdk.CocoSDK;

public class HybeeUtil {
    /**
     * The names pair by index with COCO_OBJECT, so "coco" maps to JsCocoApi and "WZInfo" maps to
     * WZInfo. Keep both arrays in the same length and order.
     */
    private static final String[] COCO = new String[]{"coco", "WZInfo"};

    private static final Object[] COCO_OBJECT = new Object[]{new JsCocoApi(), new WZInfo()};

    private HybeeUtil() {
    }

    public static HybeeMgr hybeeMgr() {
        HybeeMgr hybeeMgr = CocoSDK.get().hybeeMgr();
        // The same shared instances are registered again on every call before the manager is
        // returned.
        hybeeMgr.setCommonWaltzInterface(COCO, COCO_OBJECT);
        return hybeeMgr;
    }
}
