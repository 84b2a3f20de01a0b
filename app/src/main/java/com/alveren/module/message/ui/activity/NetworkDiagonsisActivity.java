/*
 * Runs a network diagnosis and shows its progress and result in a RecyclerView, then can upload
 * the result as a JSON report. `init` builds the views and a MultiTypeAdapter over the row, child
 * and state lists that `refresh` later clears and refills. A start or restart click runs
 * `startTrack`, which resets state, makes sure the public host list is loaded, and runs a
 * TraceTask that reports back through `onProgress`, `scanFailed` and `onFinish`. The upload button
 * writes `resultBean` to a private file on a pool thread, uploads it, reports the returned URL
 * through CocoSDK and offers the feedback page. `noScaning` is false only while a scan runs, and
 * then a back press asks for confirmation first.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.cm.android.infors.Infors;
import com.alveren.component.diagnostic.network.adapter.MultiTypeAdapter;
import com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment;
import com.alveren.component.diagnostic.network.view.ParentRecyclerView;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.cmimlib.bean.file.FileUploadV2Res;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.file.FileUpload;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.heiko.network.detection.task.TaskCallBack;
import com.heiko.network.detection.task.TraceTask;
import com.netease.bean.ResultBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

@NBSInstrumented
@Route(path = "/app/NetworkDiagonsisActivity")
public class NetworkDiagonsisActivity extends BaseImActivity implements TaskCallBack, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    private TextView startNet;
    private LinearLayout reStartNetll;
    private ProgressBar networkDiagonsisPb;
    private TextView networkDiagonsisLoadingTv;

    /**
     * Ping targets handed to TraceTask. `privateHost` and `checkHost` are read synchronously in
     * `initParentData`, while `publicHost` arrives through an async callback and may still be null
     * when a scan starts.
     */
    private String[] privateHost;

    private String[] publicHost;

    private String[] checkHost;

    /**
     * Running total of progress. `startTrack` sets it to 0, and each `onProgress` call adds its
     * increment.
     */
    private int degree;

    private TextView restartNetworkDiagonsis;
    private TextView uploadNetworkDiagonsis;
    private ParentRecyclerView javaRecyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Paired with `methodNames` by index: a JsCocoApi object registered under "coco". The same
     * pair is registered in `init` and passed again to `startFeedBack` after a successful upload.
     */
    private Object[] objects;
    private String[] methodNames;
    /**
     * True when no scan is running. It is set false in `startTrack` and set true again in
     * `onFinish` or after the exit dialog is confirmed.
     */
    private boolean noScaning = true;
    /**
     * These lists go to the adapter's constructor once. `refresh` clears and refills the same
     * instances rather than assigning new lists.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private ArrayList<String> mChildDataList = new ArrayList<>();
    private ArrayList<String> scanItem = new ArrayList<>();
    private ArrayList<NetWorkDiagonsisFragment> mChildFragmentList = new ArrayList<>();
    private ArrayList<Boolean> scanState = new ArrayList<>();
    /**
     * Last result delivered to `onFinish`. It is the object serialized by `writeFileReturnPath`
     * and is set to null by a restart click.
     */
    private ResultBean resultBean;
    /**
     * 0 after a reset, 1 when `scanFailed` fired or the result has trace-router URLs, 2 when the
     * result says the network is not working. 2 wins because `onFinish` checks it last.
     */
    private int networkDiagonsisResult;
    /**
     * Reason passed to `scanFailed`, copied onto the result in `onFinish`. `startTrack` clears it
     * so an old failure is not attached to a new scan.
     */
    private String errorReason;

    /**
     * Rebuilds the parent rows and scan flags, then empties the child lists. It runs once from
     * `init` and again at each scan start.
     */
    private void refresh() {
        initParentData();
        initChildData();
    }

    @Override
    public void onFinish(String traceroute, ResultBean result) {
        mChildDataList.add("result");
        if (adapter != null) {
            // The failure reason must be attached before `setResultBean`, so the adapter receives
            // the result with it set.
            if (errorReason != null) {
                result.setFailReason(errorReason);
            }
            adapter.setResultBean(result);
            // Example: a result with 3 trace-router URLs sets 1. If the same result also reports
            // no working network, the next check overwrites it with 2.
            if (result.getTaceRouterUrl() != null && result.getTaceRouterUrl().length > 0) {
                networkDiagonsisResult = 1;
            }
            if (result.isNetworkStateNoWork()) {
                networkDiagonsisResult = 2;
            }
            resultBean = result;
            adapter.setScanData(scanItem);
            adapter.setNetworkDiagonsisResult(networkDiagonsisResult);
            // Indexes 0-3 match the four entries in `scanItem` and the four flags in `scanState`.
            adapter.setProgress(0, false);
            adapter.setProgress(1, false);
            adapter.setProgress(2, false);
            adapter.setProgress(3, false);
        }

        this.noScaning = true;
        reStartNetll.setVisibility(View.VISIBLE);
        startNet.setVisibility(View.GONE);
        networkDiagonsisPb.setVisibility(View.GONE);
        networkDiagonsisLoadingTv.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int degree, int deep) {
        this.degree = this.degree + degree;
        networkDiagonsisPb.setProgress(this.degree);
        switch (deep) {
            case 1:
                adapter.setProgress(0, true);
                break;
            case 2:
                adapter.setProgress(1, true);
                break;
            case 3:
                adapter.setProgress(2, true);
                break;
            case 4:
                adapter.setProgress(3, true);
                break;
            default:
        }
    }

    @Override
    public void onUpdated(String ip) {
    }

    @Override
    public void onFailed(Exception e) {

    }

    /**
     * Requests the public hosts asynchronously, so `publicHost` may be set only after this method
     * returns. It then reads the other two host lists and rebuilds the rows: an "info" header,
     * four step titles, "driver" and "detail". `scanItem` repeats the four titles, and `scanState`
     * holds one false flag per title.
     */
    private void initParentData() {
        CocoSDK.get().hostPlatFormConfigManager().getNetAnalyzePingPublicHost(new IResultListener<String[]>() {
            @Override
            public void onSuccess(String[] appKeys) {
                LogUtil.d("获取到切边增强的 appKey =", appKeys);
                publicHost = appKeys;
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                LogUtil.e("", errMsg);
            }
        });
        privateHost = CocoSDK.get().hostPlatFormConfigManager().getNetAnalyzePingPrivateHost();
        checkHost = CocoSDK.get().hostPlatFormConfigManager().getNetAnalyzePingCheckHost();
        mDataList.clear();
        scanItem.clear();
        scanState.clear();
        mDataList.add("info");
        mDataList.add("操作系统网络检测");
        mDataList.add("服务可用检测");
        mDataList.add("路由测试");
        mDataList.add("业务URL");
        mDataList.add("driver");
        mDataList.add("detail");
        scanItem.add("操作系统网络检测");
        scanItem.add("服务可用检测");
        scanItem.add("路由测试");
        scanItem.add("业务URL");
        // The lists were just cleared, so these indexed adds append in order 0 to 3.
        scanState.add(0, false);
        scanState.add(1, false);
        scanState.add(2, false);
        scanState.add(3, false);
    }

    private void initChildData() {
        mChildDataList.clear();
        mChildFragmentList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public void scanFailed(String errorReason) {
        this.errorReason = errorReason;
        networkDiagonsisResult = 1;
    }

    @Override
    public void onBackPressed() {
        if (!noScaning) {
            DialogUtil.show2Button(this, ApplicationUtils.getResources().getString(R.string.are_you_sure_exit_network_diagonsis), ApplicationUtils.getResources().getString(R.string.confirm), null, ApplicationUtils.getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    InfoManager.getInstance().track("C_QuitNetwork", "C_终端并退出网络检测");
                    noScaning = true;
                    onBackPressed();
                    NBSActionInstrumentation.onClickEventExit();
                }
            }, null);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_network_diagonsis;
    }

    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        startNet = findViewById(R.id.start_network_diagonsis);
        reStartNetll = findViewById(R.id.restart_network_diagonsis_ll);
        networkDiagonsisPb = findViewById(R.id.network_diagonsis_pb);
        networkDiagonsisLoadingTv = findViewById(R.id.network_diagonsis_loading_tv);
        restartNetworkDiagonsis = findViewById(R.id.restart_network_diagonsis);
        uploadNetworkDiagonsis = findViewById(R.id.upload_network_diagonsis);
        javaRecyclerView = findViewById(R.id.javaRecyclerView);
        ViewUtils.setTopBarMarginRL(this, findViewById(R.id.top_network_diagonsis));
        adapter = new MultiTypeAdapter(this, mDataList, mChildDataList, scanState, getSupportFragmentManager());
        javaRecyclerView.setAdapter(adapter);
        javaRecyclerView.initLayoutManager(this);
        refresh();
        objects = new Object[]{new JsCocoApi()};
        methodNames = new String[]{"coco"};
        HybeeUtil.hybeeMgr().setHostApi(objects, methodNames);
        startNet.setOnClickListener(this);
        restartNetworkDiagonsis.setOnClickListener(this);
        uploadNetworkDiagonsis.setOnClickListener(this);
    }

    /**
     * Resets the outcome, the error reason, the progress and the visible controls, then starts the
     * trace. If the public hosts are not loaded yet, the trace starts only from the fetch
     * callback's success branch. On error it only logs, and the loading views stay shown.
     */
    private void startTrack() {
        networkDiagonsisResult = 0;
        noScaning = false;
        refresh();
        reStartNetll.setVisibility(View.GONE);
        startNet.setVisibility(View.GONE);
        degree = 0;
        networkDiagonsisPb.setVisibility(View.VISIBLE);
        networkDiagonsisPb.setProgress(degree);
        networkDiagonsisLoadingTv.setVisibility(View.VISIBLE);
        errorReason = null;
        if (publicHost == null) {
            CocoSDK.get().hostPlatFormConfigManager().getNetAnalyzePingPublicHost(new IResultListener<String[]>() {
                @Override
                public void onSuccess(String[] appKeys) {
                    LogUtil.d("获取到切边增强的 appKey =", appKeys);
                    publicHost = appKeys;
                    traceTask();
                }

                @Override
                public void onError(int errorCode, String errMsg) {
                    LogUtil.e("", errMsg);
                }
            });
        } else {
            traceTask();
        }
    }

    /**
     * Builds a new TraceTask for each run, with this activity as its callback and pinging always
     * enabled.
     */
    private void traceTask() {
        TraceTask task = new TraceTask(getApplication(), publicHost, privateHost, checkHost, this);
        task.setAlwaysPing(true);
        task.doTask();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.start_network_diagonsis) {//开始检测
            startTrack();
        } else if (id == R.id.restart_network_diagonsis) {//重新检测
            // A restart first drops the previous result and outcome from the adapter and redraws
            // it, so stale rows do not show during the new scan.
            if (adapter != null) {
                adapter.setResultBean(null);
                resultBean = null;
                adapter.setNetworkDiagonsisResult(0);
                adapter.notifyDataSetChanged();
            }
            startTrack();
        } else if (id == R.id.upload_network_diagonsis) {//上传检测结果
            // The loading dialog shown here is closed by `uploadPbGone` in each failure and
            // success branch of the upload.
            DialogUtil.showLoadingDialog(this, "报告上传中", null);
            upload();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void upload() {
        // The report file is written on a cached-pool thread, and its path is passed straight to
        // `uploadV2`. The path is null if writing threw an exception.
        ThreadPollUtils.executeOnCacheThreadPool(() -> FileUpload.uploadV2(writeFileReturnPath(), "1", CocoSDK.get().getUserInfo().getUid(), null, new FileUpload.FileUploadCallback<HttpResult<FileUploadV2Res>>() {
            @Override
            public void onFailure(Call<HttpResult<FileUploadV2Res>> call, Throwable t) {
                // Closes the dialog, then picks the message. With networking disabled it shows a
                // network-exception toast and returns early; otherwise it shows a generic
                // upload-failed toast.
                uploadPbGone();
                if (!NetWorkUtils.isNetWorkEnabled(NetworkDiagonsisActivity.this)) {
                    ToastUtil.show(NetworkDiagonsisActivity.this, ApplicationUtils.getResources().getString(R.string.network_exception), ToastUtil.TIP_MODE_DEFAULT);
                    return;
                }
                ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
            }

            @Override
            public void onSuccess(Call<HttpResult<FileUploadV2Res>> call, Response<HttpResult<FileUploadV2Res>> response) {
                // The resource URL is reported only when networking is enabled and the URL is
                // non-empty. The same URL fills two arguments of `uploadNetworkInfo`.
                String resUrl = response.body().getBody().getResourceUrl();
                if (NetWorkUtils.isNetWorkEnabled(NetworkDiagonsisActivity.this) && !TextUtils.isEmpty(resUrl)) {
                    CocoSDK.get().uploadNetworkInfo(true, AppConstant.VERSION_CODE, AppConstant.VERSION_NAME, resUrl, CocoSDK.get().getUserInfo().getUid(), CocoSDK.get().getUserInfo().getName(), 2, 0, Infors.getInstance().getDeviceId(), resUrl, new IResultListener<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            uploadPbGone();
                            // The confirm button opens the help-and-feedback page with the
                            // registered host API and then finishes this activity.
                            DialogUtil.show2Button(NetworkDiagonsisActivity.this, NetworkDiagonsisActivity.this.getResources().getString(R.string.upload_success_to_commit), NetworkDiagonsisActivity.this.getResources().getString(R.string.help_and_feedback), "#4187F9", NetworkDiagonsisActivity.this.getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    InfoManager.getInstance().track("C_MyHelp_Network", "C_帮助与反馈");
                                    HybeeUtil.hybeeMgr().startFeedBack(NetworkDiagonsisActivity.this, AppConstant.VERSION_NAME, objects, methodNames);
                                    finish();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            }, null);
                        }

                        @Override
                        public void onError(int errorCode, String errMsg) {
                            uploadPbGone();
                            ToastUtil.show(mActivity, ApplicationUtils.getApplicationContext().getString(R.string.upload_failed), ToastUtil.TIP_MODE_FAILED);
                        }
                    });
                } else {
                    uploadPbGone();
                    ToastUtil.show(NetworkDiagonsisActivity.this, ApplicationUtils.getResources().getString(R.string.network_exception), ToastUtil.TIP_MODE_DEFAULT);
                }
            }

            @Override
            public void returnCall(Call<HttpResult<FileUploadV2Res>> call) {

            }

            @Override
            public void onLoading(long total, long progress) {

            }
        }, true));
    }


    /**
     * Creates a file in the app files directory, named by the current time in milliseconds. It
     * then reopens that same file by name through `openFileOutput`, which writes in the same
     * directory in private mode. The result is serialized as pretty JSON that keeps null fields,
     * and the method returns the absolute path. Any exception is printed and yields null.
     */
    public String writeFileReturnPath() {
        try {
            File temp = new File(getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis());
            temp.createNewFile();
            FileOutputStream fos = openFileOutput(temp.getName(), Context.MODE_PRIVATE);
            String content = JSON.toJSONString(resultBean, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteDateUseDateFormat);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
            return temp.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts the dialog dismissal to the UI thread, so it can be called from any upload callback
     * whatever thread that callback runs on.
     */
    private void uploadPbGone() {
        runOnUiThread(new Runnable() {
            // Instrumentation handle whose pre- and post-run hooks bracket the dismissal.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Like the resume and start overrides below, it brackets the superclass lifecycle call
        // with begin and end monitoring calls.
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
        // Tells the state monitor that this activity stopped before the superclass handles the
        // stop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
