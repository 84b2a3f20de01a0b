/*
 * Shows an in-app notice received as a JSON string. onNoticeReceive posts the work to the main
 * thread. There, the JSON's "android" and "callId" values are copied into a Bundle under "kitData"
 * and "callId", wrapped in a NoticekitIntent for NoticeDokitView and attached through the
 * NoticekitViewManager singleton. The class is a routed provider, so other modules reach it by its
 * route path, not by a direct reference.
 */
package com.alveren.module.notification.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alveren.modimbase.noticeKit.NoticeDokitView;
import com.alveren.modimbase.noticeKit.NoticekitIntent;
import com.alveren.modimbase.noticeKit.NoticekitViewManager;
import com.alveren.service.message.core.util.JSONUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import org.json.JSONObject;

@Route(path = "/notice/AppInnerNoticeHandler")
public class AppInnerNoticeHandler implements IProvider {

    public void onNoticeReceive(String jsonContent) {
        LogUtil.d("onNoticeReceive  ", jsonContent);
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            // 性能监控埋点
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The pre and post monitoring calls bracket the body. If the body throws,
                // sufRunMethod is not reached.
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                //json转换为bean
                NoticekitIntent intent = new NoticekitIntent(NoticeDokitView.class);
                intent.mode = 1;
                JSONObject object = JSONUtils.strToJson(jsonContent);
                Bundle bundle = new Bundle();
                // optString returns an empty string for a missing key, so a notice without these
                // fields is still attached, only with empty values.
                bundle.putString("kitData", object.optString("android"));
                bundle.putString("callId", object.optString("callId"));
                intent.bundle = bundle;

                NoticekitViewManager.getInstance().attach(intent);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        LogUtil.v("init");
    }
}
