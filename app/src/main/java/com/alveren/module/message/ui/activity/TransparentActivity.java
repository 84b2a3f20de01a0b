/*
 * Runs an invisible activity that gets calendar or record-audio runtime permissions, then does the
 * requested work and replies to a web container through Waltz. onCreate copies the intent extras
 * into fields, and the "module" extra picks which permission set runWithPermission checks. If the
 * permissions are already held, the success runnable runs at once. Otherwise
 * performRequestPermissions stores both runnables and the request code in fields, so
 * onRequestPermissionsResult can run one of them later. The lifecycle overrides wrap each super
 * call in tracing hooks.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alveren.coco.utils.NuiRecordAudioUtil;
import com.alveren.coco.utils.RecordAudioUtil;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.PermissionMap;
import com.alveren.module.message.R;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.module.message.model.CalendarEventReceiveInfo;
import com.alveren.module.message.model.CalendarEventSendInfo;
import com.alveren.module.message.model.calendarHandler.SystemCalendarHandler;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.AuthorityPermissionUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历权限申请、录音权限申请页，透明
 */
@NBSInstrumented
@Route(path = "/app/TransparentActivity")
public class TransparentActivity extends Activity  {

    public NBSTraceUnit _nbs_trace;
    /**
     * Request code saved when a permission dialog is launched. onRequestPermissionsResult ignores
     * results whose code differs, and runWithPermission only ever passes 1.
     */
    private int mRequestCode;
    /**
     * Pending callbacks for the permission request in flight. Both are cleared after either one
     * runs, so a later result cannot run them again.
     */
    private Runnable mSuccessRunnable;
    private Runnable mErrorRunnable;
    /**
     * Copied from the launching intent. data holds the calendar request JSON, while option and
     * containerId are passed unchanged to every Waltz notification and to the recorders.
     */
    private String data;
    private String option;
    private String containerId;
    /**
     * Reply payload for the calendar flow. It starts as an empty object and gains a
     * "CalendarEvents" array only when the handler returns events.
     */
    JSONObject resultJson = new JSONObject();
    /**
     * Starts as an empty list, so a delete request or a failed parse leaves nothing to serialize.
     */
    List<CalendarEventSendInfo.CalendarEventBean> calendarEventResults = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_empty, null);
        setContentView(view);
        // All work starts here. Nothing else in this class triggers it.
        initIntent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initIntent() {
        if (getIntent() != null) {
            data = getIntent().getStringExtra("data");
            option = getIntent().getStringExtra("option");
            containerId = getIntent().getStringExtra("containerId");
            String module = getIntent().getStringExtra("module");
            // Module values are compared exactly. A null or unknown module matches neither branch,
            // so no result is posted and the activity is not finished.
            if (TextUtils.equals(module, "calendarEvent")) {
                requestCalendarPermission();
            } else if (TextUtils.equals(module, "startRecordingAudio")) {
                requestRecordAudioPermission();
            }
        }
    }

    /**
     * On success this starts recording and then closes the activity. On denial it posts error code
     * "-1" with the missing-permission text to the container instead.
     */
    private void requestRecordAudioPermission() {
        runWithPermission(new String[]{PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO)},
                new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        startRecord(option, containerId);
                        // The isFinishing guard skips finish when the activity is already closing.
                        if (!isFinishing()) {
                            finish();
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                }, new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // The reply is built from the application context rather than this
                        // activity.
                        org.json.JSONObject jsonObject = RecordAudioUtil.jsonObjectPut("-1", ImBaseApplication.getApplication().getString(R.string.miss_audio_record_permission));
                        Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(),containerId,jsonObject,option);
                        finish();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
    }

    /**
     * Asks the host config for the speech recognizer setting and picks the recorder from the
     * outcome: onSuccess uses NuiRecordAudioUtil, and onError falls back to RecordAudioUtil. The
     * static JsCocoApi.isSelfDevelop flag is set to match the chosen recorder before it starts.
     */
    private void startRecord(String option,String containerId) {
        CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfig(new ICallListener() {
            @Override
            public void onSuccess() {
                JsCocoApi.isSelfDevelop = false;
                NuiRecordAudioUtil.startRecord(option, containerId);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                JsCocoApi.isSelfDevelop = true;
                RecordAudioUtil.startRecord(option, containerId);
            }
        });

    }

    /**
     * Read and write calendar permissions are requested together. The success path runs
     * calendarHandle, which finishes the activity itself. The denial path stores the time in
     * JsCocoApi.lastRequestTime, posts an empty-string reply, shows a toast and finishes.
     */
    private void requestCalendarPermission() {
        runWithPermission(
                new String[]{
                        PermissionMap.getInstance().getPermission(PermissionMap.READ_CALENDAR),
                        PermissionMap.getInstance().getPermission(PermissionMap.WRITE_CALENDAR),
                },
                new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        calendarHandle();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                }, new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        JsCocoApi.lastRequestTime = System.currentTimeMillis();
                        Waltz.getSingleton().postNotificationByContainerId(TransparentActivity.this,containerId, "", option);
                        ToastUtil.show(TransparentActivity.this,ApplicationUtils.getResources().getString(R.string.miss_calendar_permission), ToastUtil.TIP_MODE_NOTICE);
                        finish();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
    }

    /**
     * Parses data as {"type": n, "data": "..."} and turns the inner data string into an
     * AndroidBean with Gson, with HTML escaping off. Types 0 to 2 store the handler's returned
     * event list. Type 3 deletes and leaves the list empty. A missing type runs a query with a
     * null bean. For example, {"type":3,"data":"{...}"} deletes the event and then posts an empty
     * resultJson object.
     */
    private void calendarHandle() {
        try {
            // A null or malformed data string throws here. The catch drops the exception, so the
            // method still posts the current resultJson and finishes.
            org.json.JSONObject jsonObject = new org.json.JSONObject(data);
            if (jsonObject.has("type")) {
                int type = jsonObject.getInt("type");
                String json = null;
                if (jsonObject.has("data")) {
                    json = jsonObject.getString("data");
                }
                CalendarEventReceiveInfo.AndroidBean receiveInfo = null;
                // An empty or missing inner "data" leaves receiveInfo null, and it is passed to
                // the handler as is.
                if (!TextUtils.isEmpty(json)) {
                    receiveInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(json, CalendarEventReceiveInfo.AndroidBean.class);
                }
                // 0 新增，1 修改，2 查询，3 删除
                switch (type) {
                    case 0:
                        // The handlers get ActivityMgr's current activity as their context, not
                        // necessarily this instance.
                        calendarEventResults = SystemCalendarHandler.insertCalendar(ActivityMgr.getInstance().getCurrentActivity(), receiveInfo);
                        break;
                    case 1:
                        calendarEventResults = SystemCalendarHandler.modifyCalendar(ActivityMgr.getInstance().getCurrentActivity(), receiveInfo);
                        break;
                    case 2:
                        calendarEventResults = SystemCalendarHandler.queryCalendarEvent(ActivityMgr.getInstance().getCurrentActivity(), receiveInfo);
                        break;
                    case 3:
                        SystemCalendarHandler.deleteCalendarEvent(ActivityMgr.getInstance().getCurrentActivity(), receiveInfo);
                        break;
                    default:
                        break;
                }
            } else {
                calendarEventResults = SystemCalendarHandler.queryCalendarEvent(ActivityMgr.getInstance().getCurrentActivity(), null);
            }
        } catch (Exception e) {

        }
        // Results go through a fastjson string and back, so each bean becomes a plain JSON object
        // inside the "CalendarEvents" array.
        if (!CollUtil.isEmpty(calendarEventResults)) {
            JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(calendarEventResults));
            resultJson.put("CalendarEvents", jsonArray);
        }
        if (resultJson != null) {
            Waltz.getSingleton().postNotificationByContainerId(TransparentActivity.this,containerId, resultJson, option);
        } else {
            Waltz.getSingleton().postNotificationByContainerId(TransparentActivity.this,containerId, "", option);
        }
        // finish comes after the notification post, so the reply is sent before the activity
        // closes.
        finish();
    }

    /**
     * Returns true only when nothing had to be requested and successRun has already run
     * synchronously. False means the outcome arrives later through onRequestPermissionsResult. A
     * true result from checkEachSelfPermission is what triggers the request, with request code 1.
     */
    public boolean runWithPermission(String[] permissions, Runnable successRun, Runnable errorRun) {
        boolean granted = true;
        if (AuthorityPermissionUtils.checkEachSelfPermission(permissions,this)) {
            granted = false;
            performRequestPermissions(
                    ApplicationUtils.getResources().getString(R.string.cannot_operate_without_permission_please_enable_permission),
                    permissions, 1, successRun, errorRun);
        } else {
            successRun.run();
        }
        return granted;
    }

    /**
     * Overload with no error callback. A denial then falls through to the settings toast in
     * onRequestPermissionsResult.
     */
    public void performRequestPermissions(String deniedDescription, String[] permissions, int requestCode,
                                          Runnable successRun) {
        performRequestPermissions(deniedDescription, permissions, requestCode, successRun, null);
    }

    public void performRequestPermissions(String deniedDescription, String[] permissions, int requestCode,
                                          Runnable successRun, Runnable errorRun) {
        // A null or empty permission array counts as failure and runs errorRun if one is given.
        if (permissions == null || permissions.length == 0) {
            if (errorRun != null) {
                errorRun.run();
            }
            return;
        }
        // Runtime permissions exist only from API 23. Below that, successRun runs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检测权限
            if (AuthorityPermissionUtils.checkEachSelfPermission(permissions,this)) {
                // Callbacks are stored before requestEachPermissions because the answer comes back
                // later, through onRequestPermissionsResult.
                mRequestCode = requestCode;
                mSuccessRunnable = successRun;
                mErrorRunnable = errorRun;
                AuthorityPermissionUtils.requestEachPermissions(permissions, requestCode,this);
            } else {
                if (successRun != null) {
                    successRun.run();
                }
            }
        } else {
            // 6.0 前默认有权限
            if (successRun != null) {
                successRun.run();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == mRequestCode) {
            // The grant counts only if checkEachPermissionsGranted accepts every result. A partial
            // grant, such as read calendar allowed but write denied, takes the error branch.
            if (AuthorityPermissionUtils.checkEachPermissionsGranted(grantResults)) {
                if (mSuccessRunnable != null) {
                    mSuccessRunnable.run();
                    // Clearing after the run makes each stored callback one-shot.
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                }
            } else {
                if (mErrorRunnable != null) {
                    mErrorRunnable.run();
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                } else {
                    // Reached only when no error callback was stored. The activity is not finished
                    // on this path.
                    showToast(ApplicationUtils.getResources().getString(R.string.no_permission_go_setting_to_enable));
                }
            }
        }
    }

    public void showToast(String message) {
        ToastUtil.show(TransparentActivity.this, message, ToastUtil.TIP_MODE_DEFAULT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the gesture tracer before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override calls a begin hook, then super, then an end hook. Stop has no
        // end hook.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
