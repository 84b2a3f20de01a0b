/*
 * Shows a local image file full screen, reading its path from the launching intent's "fileName"
 * extra. A tap closes the screen unless the bottom dialog is showing. When the "canForward" extra
 * is true, a long press opens a bottom dialog from a routed service, and its forward entry shares
 * the image's size, path and "imageUrl". Picking any entry finishes the activity. Lifecycle
 * overrides wrap the superclass calls in tracing instrumentation.
 */
package com.alveren.waltz.core.sdk;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.service.arouter.WaltzArouterService;
import com.alveren.waltz.core.service.arouter.bean.ShareImageData;
import com.alveren.waltz.core.service.arouter.listener.OnItemClickListener;
import com.alveren.waltz.core.utils.StatusBarUtil;
import com.alveren.waltz.core.widget.WaltzImageShowView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class WaltzShowImageActivity extends AppCompatActivity {
    public NBSTraceUnit _nbs_trace;
    private WaltzImageShowView waltzImageShowView;
    /**
     * Stays null until the first long press; the tap handler reads it so that a tap while the
     * dialog is open does not close the screen.
     */
    private Dialog bottomDialog;
    private String fileName;
    private String imageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // this method, so the whole creation is measured.
        NBSTraceEngine.startTracing(getClass().getName());
        StatusBarUtil.setFullScreenAndDartText(this);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Must not be null, because new File(null) throws a NullPointerException when the image is
        // loaded below.
        fileName = intent.getStringExtra("fileName");
        // Defaults to false when the extra is absent, and then no long-press handler is installed.
        boolean canForward = intent.getBooleanExtra("canForward", false);
        // May be null; it is only copied into the share payload.
        imageUrl = intent.getStringExtra("imageUrl");
        setContentView(R.layout.waltz_dialog_photo);
        waltzImageShowView = findViewById(R.id.waltz_photo_view);
        waltzImageShowView.setImageURI(Uri.fromFile(new File(fileName)));
        waltzImageShowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Finishes when no dialog was ever created, or when one exists but is closed.
                if (bottomDialog == null || !bottomDialog.isShowing()) {
                    finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (canForward) {
            waltzImageShowView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    // The dialog callback switches on the label text, so the first entry must
                    // equal the case label there; the second entry only leads to finish.
                    List<String> content = new ArrayList<>();
                    content.add("转发");
                    content.add("取消");
                    // 底部弹窗
                    showBottomDialog(content);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and close the screen.
                    return true;
                }
            });
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void showBottomDialog(List<String> content) {
        // The service is looked up by route path on each call, and the result is cast to
        // WaltzArouterService.
        WaltzArouterService service = (WaltzArouterService) ARouter.getInstance().build("/waltz/WaltzArouterServiceImpl").navigation();
        bottomDialog = service.showBottomDialog(this, content, new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Matching is by label, not position; any other label, including the cancel entry,
                // falls through to finish.
                switch (content.get(position)) {
                    case "转发":
                        shareImage();
                        break;
                }
                // Runs after every selection, so the screen closes whether the image was forwarded
                // or not.
                finish();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void shareImage() {
        WaltzArouterService service = (WaltzArouterService) ARouter.getInstance().build("/waltz/WaltzArouterServiceImpl").navigation();
        List<ShareImageData> list = new ArrayList<>();
        ShareImageData data = new ShareImageData();
        // The view's measured image size is cast to int for the payload.
        data.setWidth((int) waltzImageShowView.getmImageWidth());
        data.setHeight((int) waltzImageShowView.getmImageHeight());
        data.setFilePath(fileName);
        data.setUrl(imageUrl);
        list.add(data);
        // Always sends a one-element list holding this image.
        service.shareImageMessage(list);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture instrument before normal dispatch, and the
        // superclass result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets the superclass call with begin and end instrumentation
        // calls, keeping the superclass call between them.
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
