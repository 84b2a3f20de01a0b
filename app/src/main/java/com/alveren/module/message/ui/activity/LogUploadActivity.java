/*
 * Screen that lets the user pick a day of local logs, zip that day's logs, upload the zip and then
 * report the uploaded file key to the backend, with a loading dialog covering the whole run. A
 * click on start_upload shows the dialog and asks LogFileUploader to prepare the zip for the
 * selected day. uploadWithS3 then takes the zip path on a worker thread, calls uploadFileInS3 and
 * finally CocoSDK.uploadNetworkInfo. All these callbacks share the hideLoadingDialog field: once
 * the dialog is dismissed for any reason, later stages stop and only delete the zip. Lifecycle and
 * touch methods wrap the base behaviour with tracing hooks.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.android.infors.Infors;
import com.alveren.coco.widget.wheelView.contract.OnOptionPickedListener;
import com.alveren.coco.widget.wheelView.view.DateOptionPicker;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.fun.other.LogUploadManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.log.IZipLogListener;
import com.fenlelia.androidcommonutils.log.LogFileUploader;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@NBSInstrumented
@Route(path = "/app/LogUploadActivity")
public class LogUploadActivity extends BaseImActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.start_upload)
              TextView        uploadBtn;
              /**
               * Number of days used for the picker's default position. It starts at
               * LogFileUploader.EXPIRE_TIME and is replaced by the platform config value if
               * getParamsConfig succeeds before the picker is opened.
               */
              int             overDueDays       = LogFileUploader.EXPIRE_TIME;
    @BindView(R.id.date_txt)
              TextView        dateTxt;
              /**
               * True once the loading dialog has been dismissed, whether by the user or by
               * hideLoadingDialog(), since both go through the dismiss listener. It is reset to
               * false at each upload start, and every async stage checks it to abandon the run.
               */
              boolean         hideLoadingDialog = false;
              /**
               * Day whose logs are uploaded. It starts as now, matching the label init() writes,
               * and the picker replaces it.
               */
              Date            selectData        = new Date();

    @Override
    protected void init() {
        ViewUtils.setTopBarMarginRL(this, findViewById(R.id.top_log_upload));

        // Label and selectData both start at today, so an upload without picking a day sends
        // today's logs.
        String curDate = DateUtil.getDateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        dateTxt.setText(curDate);
        // The config request is asynchronous, so a picker opened before the reply uses the default
        // overDueDays.
        getParamsConfig();
    }

    private void getParamsConfig() {
        CocoSDK.get().hostPlatFormConfigManager().getParamsConfig(new IResultListener<PlatFormConfig.ParamsConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.ParamsConfigBean paramsConfigBean) {
                // Only this success path changes overDueDays; on error the failure is logged and
                // the default stays.
                overDueDays = paramsConfigBean.getAndroid().getMaxLogSaveDays();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("  获取maxImage失败msg=  ", msg + "_code=", code);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_log_upload;
    }

    @OnClick({R.id.start_upload, R.id.ll_select_time})
    public void onClick(View view) {
        // Tracing enter and exit hooks bracket the whole handler, and both branches fall through
        // to the exit call at the end.
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        LogUtil.d(" showDateSelectDialog");
        if (id == R.id.start_upload) {
            // Reset before showing the new dialog, so a flag left true by the previous run's
            // dismissal does not cancel this run.
            hideLoadingDialog = false;
            // The dismiss listener is what marks a run as cancelled. hideLoadingDialog() also
            // triggers it, so the flag ends true after any finished run.
            DialogUtil.showLoadingDialog(this, ApplicationUtils.getApplicationContext().getString(R.string.uploading), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    hideLoadingDialog = true;
                }
            });
            List<String> itemList = new ArrayList<>();
            itemList.add(dateTxt.getText().toString());
            // Formats the selected day as yyyyMMdd, the form passed to prepareUpload, while the
            // label shows yyyy-MM-dd.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String dateStr = formatter.format(selectData);
            LogUtil.d(" dateStr:", dateStr);
            // The thread these callbacks arrive on is not fixed here, which is why dismissals go
            // through hideLoadingDialog(), which posts to the main thread.
            LogFileUploader.prepareUpload(true, false, dateStr, new IZipLogListener() {
                @Override
                public void onSuccess(String path) {
                    LogUtil.d("isMainThread: ", HandleUtil.isMainThread());
                    if (hideLoadingDialog) {
                        // Loading dialog was dismissed: drop the zip instead of uploading it
                        LogFileUploader.delZipFile(false, true);
                    } else {
                        // Hands the zip path to a worker thread; each outcome handled there
                        // deletes the zip.
                        uploadWithS3(path);
                    }
                }

                @Override
                public void onFailed() {
                    LogUtil.d(" zip log failed ");
                    // The failed zip is deleted before the flag is checked, so cleanup happens
                    // even when the user already cancelled.
                    LogFileUploader.delZipFile(false, true);
                    if (hideLoadingDialog) {
                        return;
                    }
                    hideLoadingDialog();
                    ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
                }
            });
        } else if (id == R.id.ll_select_time) {
            showDateSelectDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showDateSelectDialog() {
        DateOptionPicker dateOptionPicker = new DateOptionPicker(this, R.style.LogPickDateDialog);
        // Choices come from getValidLogDateList(true). A picked item must be a yyyy-MM-dd string,
        // because it is cast and parsed in that form below.
        dateOptionPicker.setData(LogFileUploader.getValidLogDateList(true));
        // Default index is overDueDays - 1. For example, with overDueDays of 7 the picker opens on
        // index 6, the seventh entry.
        dateOptionPicker.setDefaultPosition(overDueDays - 1);
        dateOptionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {

            @Override
            public void onOptionPicked(int index, Object item) {
                LogUtil.d("item; " + item);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The label is updated before parsing, so on a ParseException it shows the new day
                // while selectData keeps the previous one.
                dateTxt.setText((String) item);
                try {
                    selectData = format.parse((String) item);
                } catch (ParseException e) {
                    LogUtil.e(e.toString());
                }
            }
        });
        dateOptionPicker.show();

    }

    private void hideLoadingDialog() {
        // Posts to the main thread because it is called from zip and upload callbacks that may run
        // on worker threads. Dismissing also fires the dismiss listener, which sets
        // hideLoadingDialog to true.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // The handler wraps the body in pre and post hooks; both are skipped if it is
                // null.
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                DialogUtil.dismissLoadingDialog();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }

        });
    }

    private void uploadWithS3(final String path) {
        // Runs the upload on the fixed thread pool so the transfer stays off the main thread.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUploadManager.uploadFileInS3(path, new LogUploadManager.S3UploadListener() {
                    @Override
                    public void onSuccess(String fileKey) {
                        // The upload finished but the dialog was dismissed meanwhile, so the zip
                        // is removed and the key is not reported.
                        if (hideLoadingDialog) {
                            LogFileUploader.delZipFile(false, true);
                        } else {
                            // Network state is checked again after the upload. An empty key or a
                            // lost network ends the run as a network error instead of reporting.
                            if (!NetWorkUtils.isNetWorkEnabled(LogUploadActivity.this) || TextUtils.isEmpty(fileKey)) {
                                LogFileUploader.delZipFile(false, true);
                                hideLoadingDialog();
                                ToastUtil.show(LogUploadActivity.this, ApplicationUtils.getResources().getString(R.string.network_exception), ToastUtil.TIP_MODE_DEFAULT);
                                return;
                            }
                            // Reports the uploaded file key to the backend together with the app
                            // version, the current user's id and name, and the device id. fileKey
                            // is passed in two argument positions.
                            CocoSDK.get().uploadNetworkInfo(true,
                                    AppConstant.VERSION_CODE,
                                    AppConstant.VERSION_NAME,
                                    fileKey,
                                    CocoSDK.get().getUserInfo().getUid(),
                                    CocoSDK.get().getUserInfo().getName(),
                                    3,
                                    0,
                                    Infors.getInstance().getDeviceId(),
                                    fileKey,
                                    new IResultListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer bizCode) {
                                            // Both outcomes delete the zip and dismiss the dialog;
                                            // only the toast differs.
                                            LogUtil.d(" uploadNetworkInfoonSuccess ", bizCode);
                                            LogFileUploader.delZipFile(false, true);
                                            hideLoadingDialog();
                                            ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_success), ToastUtil.TIP_MODE_SUCCESS);
                                        }

                                        @Override
                                        public void onError(int bizCode, String e) {
                                            LogFileUploader.delZipFile(false, true);
                                            hideLoadingDialog();
                                            ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);

                                        }
                                    });
                        }

                    }

                    @Override
                    public void onFailed() {
                        // A cancelled upload only removes the zip and reports nothing. The flag is
                        // read before this dismiss, whose listener sets it too.
                        if (hideLoadingDialog) {
                            LogFileUploader.delZipFile(false, true);
                            return;
                        }
                        hideLoadingDialog();
                        // Network state is read after the dismiss is queued, and it chooses
                        // between the network-error toast and the generic failure toast.
                        boolean isNetWork = NetWorkUtils.isNetWorkEnabled(LogUploadActivity.this);
                        LogFileUploader.delZipFile(false, true);
                        if(!isNetWork){
                            ToastUtil.show(LogUploadActivity.this, ApplicationUtils.getResources().getString(R.string.network_exception), ToastUtil.TIP_MODE_DEFAULT);
                        }else{
                            ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
                        }
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch event to the gesture hook before normal dispatch; the result comes
        // only from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base activity's creation work falls inside
        // the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pure delegation, so key handling is whatever BaseImActivity does.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override here brackets super with begin and end hooks keyed by this class
        // name.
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
        // Stop notifies the state monitor before super and has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
