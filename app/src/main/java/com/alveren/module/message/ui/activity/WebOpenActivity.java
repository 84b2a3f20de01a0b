/*
 * Handles an incoming URI that asks the app to open an inner app page, then closes itself one
 * second later. It reads the query parameters and acts only when openType is 1. When the SDK data
 * is initialized, the page opens directly by linkPath or by serviceId. Otherwise the parameters
 * are packed into a JSON string extra and the main or splash screen is launched with it. An intent
 * without a URI finishes at once.
 */
package com.alveren.module.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.stack.StackManager;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class WebOpenActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_file);
        Intent intent = getIntent();
        Uri data = intent.getData();
        // With no URI there is nothing to open, so the activity closes at once; the create-end
        // trace call is repeated here because this path returns early.
        if (data == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        if (data != null) {
            LogUtil.d("content: " + getIntent().getDataString());
            // Missing query parameters come back as null; only openParams is replaced by an empty
            // string before it is passed on.
            String appId = data.getQueryParameter("appId");
            String appName = data.getQueryParameter("appName");
            String openType = data.getQueryParameter("openType");
            String linkPath = data.getQueryParameter("linkPath");
            String serviceId = data.getQueryParameter("serviceId");
            String openParams = data.getQueryParameter("openParams");
            LogUtil.d("openParams:" + openParams);
            LogUtil.d("serviceId:" + serviceId);

            // Any openType other than 1, including a missing or non-numeric one, skips opening and
            // only leads to the delayed finish below.
            if (isOpenType(openType, 1)) {
                if (com.alveren.service.message.core.sdk.CocoSDK.get().isInitData()) {
                    // serviceId为空，按linkPath打开hybee
                    if (TextUtils.isEmpty(serviceId)) {
                        com.alveren.module.message.utils.HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(this, appId, linkPath, openParams == null ? "" : openParams);
                    } else {
                        // 按serviceId打开hybee子页面
                        com.alveren.module.message.utils.HybeeUtil.hybeeMgr().callWaltzAppSubpage(this, appId, -1, serviceId, openParams == null ? "" : openParams);
                    }
                } else {
                    // Before the SDK data is ready, all six parameters are packed into one JSON
                    // string under the SchemaData extra of the launch intent.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("appId", appId);
                    jsonObject.addProperty("appName", appName);
                    jsonObject.addProperty("openType", openType);
                    jsonObject.addProperty("linkPath", linkPath);
                    jsonObject.addProperty("serviceId", serviceId);
                    jsonObject.addProperty("openParams", openParams);
                    LogUtil.d("jsonObject: " + jsonObject.toString());
                    Intent launchIntent = new Intent();
                    launchIntent.putExtra("SchemaData", jsonObject.toString());
                    startApp(launchIntent);
                }
            }
        }

        // Finish is delayed by 1000 ms rather than called immediately, and the runnable body is
        // wrapped by paired tracing hooks.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect preHandler = this.nbsHandler;
                if (preHandler != null) {
                    preHandler.preRunMethod();
                }
                finish();
                NBSRunnableInspect sufHandler = this.nbsHandler;
                if (sufHandler != null) {
                    sufHandler.sufRunMethod();
                }
            }
        }, 1000);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Parses openType as an integer; null and non-numeric text both raise NumberFormatException
     * and give false. For example, "1" and "01" match 1, while "a" does not.
     */
    private static boolean isOpenType(String openType, int type) {
        try {
            return Integer.valueOf(openType) == type;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /* 启动主页面或启动页*/
    private void startApp(Intent launchIntent) {
        // With a forced update pending, the main activity is started by class name, carrying the
        // extra and without task flags.
        if (UpdateUtils.isHasForceUpdate()) {
            launchIntent.setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
            startActivity(launchIntent);
        } else {
            // While the login screen is showing, the process is killed before the splash launch
            // below is reached.
            if (StackManager.isLoginShow()) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
            launchIntent.setClassName(getPackageName(), "com.alveren.module.account.activity.SplashActivity");
            // NEW_TASK together with CLEAR_TASK starts the splash screen in a fresh task, removing
            // the activities already in that task.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero animation resources remove the transition animation when this short-lived screen
        // pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
