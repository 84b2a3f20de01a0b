/*
 * Shows a live camera preview above a horizontal strip of background choices; a tap applies the
 * chosen path to the shared VideoPreview instance and stores it with AGORASp.setCurrentVirtualBg.
 * The preview is built lazily by initPreview. That happens once the camera permission is held,
 * which checkCameraPermission verifies on every onResume, and VideoPreview.stopPreview runs in
 * onStop. A local broadcast with the action "Meeting_change_video_action" also runs initPreview,
 * which rebinds an existing TextureView to local video instead of creating a new one. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.Manifest.permission;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.permission.MeetPermission;
import com.alveren.coco.meetinglib.permission.PermissionResultCallback;
import com.alveren.coco.meetinglib.presenter.INeedFinish;
import com.alveren.coco.meetinglib.presenter.VideoPreview;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.StatusBarUtil;
import com.alveren.coco.meetinglib.view.adapter.VirtualBackgroundAdapter;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.Random;

@NBSInstrumented
public class VirtualBackgroundActivity extends AppCompatActivity implements INeedFinish {

    public NBSTraceUnit _nbs_trace;
    /**
     * Null until the first initPreview and reset in onDestroy; whether it is null decides if
     * initPreview creates a new preview or rebinds this one.
     */
    private TextureView mTextureView;
    /**
     * Created together with the first preview, so it is non-null whenever mTextureView is; it
     * supplies the uid for startPreview and for every later setupLocalVideo call.
     */
    private Random mRandom;
    private ConstraintLayout mConstraintLayout;
    /**
     * Registered in onCreate and unregistered in onDestroy on the same LocalBroadcastManager
     * instance.
     */
    private BroadcastReceiver mReceiver;

    /**
     * start activity
     */
    public static void start(Activity context) {
        // No extras are attached, so the screen gets nothing from the caller beyond being started.
        Intent intent = new Intent(context, VirtualBackgroundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns is the last step, so the
        // traced span covers the whole setup.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);


        setContentView(R.layout.uopmeet_activity_virtual_background);
        // The back icon finishes the activity; the enter/exit calls only bracket the click for
        // instrumentation.
        findViewById(R.id.back_iv).setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });

        StatusBarUtil.setFullScreenAndDartText(this);
        mConstraintLayout = findViewById(R.id.virtual_root);

        RecyclerView rv = findViewById(R.id.virtual_rv);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.HORIZONTAL);

        // The chosen background is applied at once even when the camera permission is missing; the
        // permission request runs alongside and does not block it.
        VirtualBackgroundAdapter adapter = new VirtualBackgroundAdapter(path -> {
            if (!MeetPermission.checkHasPermission(this, permission.CAMERA)) {
                checkCameraPermission();
            }
            // empty path disables the virtual background (mode 1), otherwise an image background (mode 2)
            boolean empty = TextUtils.isEmpty(path);
            // TextUtils.isEmpty treats null and "" alike, so both disable the background; for
            // example, a null path gives setVirtualBackground(false, 1, 0, null), while "bg.png"
            // gives (true, 2, 0, "bg.png").
            VideoPreview.getInstance().setVirtualBackground(!empty, empty ? 1 : 2, 0, path);
            // Saved even when empty, so turning the background off is persisted as well.
            AGORASp.setCurrentVirtualBg(path);
        });
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        // Every tile gets dp_6 on the left, right and bottom and dp_12 on top, and these are read
        // from resources each time an item is measured.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int dp_6 = (int) getResources().getDimension(R.dimen.dp_6);
                outRect.set(dp_6, (int) getResources().getDimension(R.dimen.dp_12), dp_6, dp_6);
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only this action is handled; the filter below registers the same string.
                if ("Meeting_change_video_action".equals(action)) {
                    initPreview();
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("Meeting_change_video_action"));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * With the permission held, the preview starts at once; without it, the preview starts only
     * after the callback reports all requested permissions granted, and a denial shows a toast
     * asking for camera access.
     */
    private void checkCameraPermission() {
        if (!MeetPermission.checkHasPermission(this, permission.CAMERA)) {
            MeetPermission.requestMeetPermission(this, new PermissionResultCallback() {
                @Override
                public void allGranted(List<String> granted) {
                    initPreview();
                }

                @Override
                public void hasDenied(List<String> deniedList) {
                    MeetingToast.showToast(VirtualBackgroundActivity.this, "请授予摄像头权限", Toast.LENGTH_SHORT);
                }
            });
        }else{
            initPreview();
        }
    }

    /**
     * The first call creates the preview with a random uid in 0..999998 and adds its view to the
     * root layout. Later calls reuse the same TextureView with a new random uid, but only while
     * that view is still a child of the root.
     */
    private void initPreview() {
        if (mTextureView == null) {
            mRandom = new Random();
            int uid = mRandom.nextInt(999999);
            mTextureView = VideoPreview.getInstance().startPreview(this, uid);
            mConstraintLayout.addView(mTextureView);
        }else if (mConstraintLayout.indexOfChild(mTextureView) > -1){
            VideoPreview.getInstance().setupLocalVideo(mTextureView, mRandom.nextInt(999999));
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Runs on every resume, so coming back from the permission dialog or from the background
        // brings the preview back after onStop stopped it.
        checkCameraPermission();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // Stopping here pairs with the permission check in onResume, which restarts the preview.
        VideoPreview.getInstance().stopPreview();
    }


    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        // Dropping the reference means initPreview would create a new preview, not rebind this
        // one.
        mTextureView = null;
        super.onDestroy();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to the gesture instrumentation before normal dispatch; the return
        // value comes from the framework alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
