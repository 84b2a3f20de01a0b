/*
 * Document preview screen reached through its ARouter path. It reads the file path and name from
 * the launching intent, derives the extension, and embeds the TBS reader into the preview_root
 * FrameLayout once that view has a height. A header offers back, a 90-degree rotation toggle for
 * the content, and a share button that sends a local broadcast. A watermark from
 * DocumentPreviewConfig is applied to the root view on each resume. Touch-downs within one second
 * of the last accepted one are swallowed, and the reader is closed at most once, in a finishing
 * onPause or else in onDestroy.
 */
package com.alveren.service_tbs.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service_tbs.DocumentPreviewConfig;
import com.alveren.service_tbs.FileTypeUtils;
import com.alveren.service_tbs.R;
import com.alveren.service_tbs.StatusBarUtil;
import com.alveren.service_tbs.TbsManager;
import com.alveren.watermark.CmWaterConfig;
import com.alveren.watermark.CmWatermark;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.tbs.reader.TbsReaderView;

/**
 * Other code navigates to the route path; the extras "filePath" and "fileName" and the boolean
 * HIDE_SHARE_BUTTON configure the screen.
 */
@NBSInstrumented
@Route(path = "/TbsDocumentPreview/PreviewActivity")
public class PreviewActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {

    private static final String TAG = "PreviewActivity";

    /**
     * 文件地址Key
     */
    public static final String FILE_PATH_KEY = "document_file_path_key";

    /**
     * 文件名
     */
    public static final String FILE_NAME = "document_file_name";

    /**
     * 隐藏分享按钮，默认分享按钮显示
     */
    public static final String HIDE_SHARE_BUTTON = "hide_share_button";

    public NBSTraceUnit _nbs_trace;

    // 由 PreviewActivity$$ARouter$$Autowired 注入
    String filePath;
    String fileName;

    /**
     * Holds the lowercased extension from fileName, or "" when the name is empty or has no usable
     * dot; it is passed to the reader as fileExt.
     */
    private String suffixName = "";
    private LinearLayout mLlBack;
    private TextView mTitle;
    private RelativeLayout mRotate;
    private FrameLayout mRootView;
    private TextView mRight;
    private boolean invisibleShareButton;//是否隐藏分享按钮
    private TextView tv_back;
    private TextView tv_finish_work;
    private TextView tip;
    private TextView rotate_image_tv;

    /**
     * Guards destroy_2 so the reader is closed and the views are removed only once across onPause
     * and onDestroy.
     */
    private boolean isDestroyed = false;
    /**
     * Starts at construction time, so any touch-down within one second of the activity being
     * created is also swallowed.
     */
    private long lastClickTime = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // inject must run before initData, which reads fileName, and before displayFile, which
        // reads both injected fields.
        ARouter.getInstance().inject(this);
        // The layout must be set before initView looks up its views, and mRootView must exist
        // before displayFile posts to it.
        setContentView(R.layout.activity_perview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // Request code 0x22 is matched in onRequestPermissionsResult; the file is
                // displayed without waiting for the answer.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x22);
            }
        }
        initData();
        initView();
        displayFile();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        if (!TextUtils.isEmpty(fileName)) {
            // Example: "Q3 Report.DOCX" gives "docx", while "README" leaves suffixName as "".
            suffixName = FileTypeUtils.getSuffixFromFileName(fileName);
        }
        Intent intent = getIntent();
        // Defaults to false, so the share button shows unless the caller asks to hide it.
        invisibleShareButton = intent.getBooleanExtra(HIDE_SHARE_BUTTON,false);
    }

    private void initView() {
        StatusBarUtil.setStatusBarColor(this, true);
        mRootView = findViewById(R.id.preview_root);
        mLlBack = findViewById(R.id.llBack);
        mTitle = findViewById(R.id.tvTitleName);
        mRotate = findViewById(R.id.rotate);
        mRight = findViewById(R.id.tvRight);
        tv_back = findViewById(R.id.tv_back);
        tv_finish_work = findViewById(R.id.tv_finish_work);
        tip = findViewById(R.id.tip);
        rotate_image_tv = findViewById(R.id.rotate_image_tv);

        tv_back.setText(getString(R.string.doc_pre_back));
        tip.setText(getString(R.string.doc_pre_some_file_should_rotate));
        tv_finish_work.setText(getString(R.string.doc_pre_finish));
        mRight.setText(getString(R.string.doc_pre_share));
        rotate_image_tv.setText(getString(R.string.doc_pre_rotate_img));
        mTitle.setText(getString(R.string.doc_pre_file_preview));


        mLlBack.setVisibility(View.VISIBLE);
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //设置旋转
        mRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if(mRootView!=null){
                    // Toggles the angle: 0 becomes 90, and any other angle, not only 90, resets to
                    // 0. Only the root view turns; the header stays put.
                    if(mRootView.getRotation() == 0){
                        mRootView.setRotation(mRootView.getRotation()+90);
                    } else {
                        mRootView.setRotation(0);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if(invisibleShareButton){
            // INVISIBLE keeps the button's space in the layout, so the header does not shift.
            mRight.setVisibility(View.INVISIBLE);
        }else {
            mRight.setVisibility(View.VISIBLE);
        }
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                goToSendBroadcast();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x22) {//存储权限获取
            // An empty result array, as when the request is interrupted, does not count as a
            // denial; only an explicit denial of the first permission shows the toast and finishes
            // the screen.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {//未获取
                Toast.makeText(this, getString(R.string.doc_pre_no_permisson_view_file), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every resume, so the watermark is reapplied after returning to the screen;
        // initView has already set mRootView before the first resume.
        initWatermark(mRootView);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics metric = new DisplayMetrics();
        PreviewActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        // Example: a 1080x2200 display with a 120 px rotate bar and a 150 px back bar gives the
        // reader 1080x1930.
        int height = metric.heightPixels - mRotate.getHeight() - mLlBack.getHeight();
        TbsManager.getInstance().onSizeChanged(width,height);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the reader is closed here, earlier than onDestroy, which then finds
        // isDestroyed already set.
        if(isFinishing()) destroy_2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers destruction without a finishing pause, such as recreation of the activity.
        destroy_2();
    }

    private void destroy_2() {
        if(isDestroyed) return;
        TbsManager.getInstance().closeFileReader();
        // Removes the embedded reader views from the root after the reader is closed.
        mRootView.removeAllViews();
        isDestroyed = true;
    }

    private void initWatermark(View parent) {
        CmWaterConfig config = DocumentPreviewConfig.getWaterMarkConfig();
        // API 23 is the level from which every View supports a foreground drawable, so the
        // foreground variant is used only there and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CmWatermark.getInstance().setWaterMarkForegroundView(this,parent,config);
        } else {
            CmWatermark.getInstance().setWaterMarkForView(this,parent,config);
        }
    }

    /**
     * 展示文件内容
     */
    private void displayFile() {
        // A missing path or name, or a file whose reported size is 0, only logs and returns,
        // leaving the header with an empty content area.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)
                || FileUtil.getFileSize(filePath)==0) {
            LogUtil.e(TAG,"文件路径为空 ==>> " + filePath +"fileName="+fileName);
            return;
        }
        // Posting to mRootView defers the call until after layout, so getHeight reads the measured
        // height rather than 0. The returned boolean is ignored, so an extension the engine
        // rejects also leaves the view empty.
        mRootView.post(() -> TbsManager.getInstance().openFileReader(PreviewActivity.this, fileName, filePath,suffixName, mRootView.getHeight(), mRootView));
    }

    private void goToSendBroadcast() {
        // Only receivers registered with LocalBroadcastManager in this process for action
        // "sharePreviewedFiles" get the path (as "fileUrl") and the name; the activity itself
        // stays open.
        Intent intent = new Intent("sharePreviewedFiles");
        intent.putExtra("fileUrl", filePath);
        intent.putExtra("fileName", fileName);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        Log.e("sharePreviewedFiles", "分享预览文件");
        LocalBroadcastManager.getInstance(PreviewActivity.this).sendBroadcast(intent);
    }
    private String getFileType(String fileName) {
        // Example: "a.b.pdf" gives "pdf", while a name with no dot makes lastIndexOf return -1, so
        // the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Only ACTION_DOWN is filtered; returning true consumes it before any view sees it, so
        // that tap does nothing.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击与点击间隔时间，防止重复点击
     *
     * @return true：双击 false：非双击
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        // Example: after an accepted down at 5000 ms, a down at 5800 is swallowed and leaves
        // lastClickTime unchanged, so a down at 6100 (interval 1100) is accepted. A negative
        // interval, from the clock moving back, is accepted and resets the time.
        if (0 <= timeInterval && timeInterval <= 1000) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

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
    public void onStart() {
        // These lifecycle overrides only report to the NBS state monitor and instrumentation
        // around super, and hold no preview logic.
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
