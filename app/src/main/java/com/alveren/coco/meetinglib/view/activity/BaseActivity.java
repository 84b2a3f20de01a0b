/*
 * Abstract activity base that styles the system bars, defers subclass UI setup until the content
 * view's first layout pass, and then walks a fixed chain of microphone, camera and storage
 * permissions half a second after onPostCreate. Each permission is checked in turn, and a missing
 * one is requested and resumed from onRequestPermissionsResult by its request code. Holding or
 * being granted the camera permission starts the engine worker thread through AgoraAVEngine and
 * then calls workerThreadReady. A denied request for any of the three finishes the activity.
 * Subclasses supply the status bar look and the init/deinit pair, and may opt out of the
 * permission chain.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alveren.coco.meetinglib.AgoraAVEngine;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.third.agora.EngineConfig;
import com.alveren.coco.meetinglib.util.StatusBarUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.Arrays;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        }
        StatusBarUtil.setStatusBarColor(this, getStatusBarColor(), isDarkText());
        // The listener removes itself on its first callback, so initUiAndEvent runs exactly once,
        // after the content frame has been laid out and its views have sizes.
        final View layout = findViewById(android.R.id.content);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16; older releases
                        // have only the differently named method.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        initUiAndEvent();
                    }
                });
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs on the main looper 500 ms after creation; the isFinishing check skips the
        // permission chain if the activity started closing during that delay.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if(!isFinishing()) {
                    if (needRequestPermission()) {
                        checkSelfPermissions();
                        int currentVersion = Build.VERSION.SDK_INT;
                    }
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 500);
    }


    /**
     * The && chain stops at the first permission that is not held, which has just been requested.
     * For example, with audio held and camera missing it requests camera with code 3 and returns
     * false without checking storage; onRequestPermissionsResult continues from there.
     */
    private boolean checkSelfPermissions() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)
                && checkSelfPermission(Manifest.permission.CAMERA, 3)
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
    }

    /**
     * Called right after AgoraAVEngine.initWorkerThread once the camera permission is confirmed;
     * empty by default.
     */
    protected void workerThreadReady() {
    }

    @Override
    protected void onDestroy() {
        deInitUiAndEvent();
        // do not call super.onDestroy() before deInitUiAndEvent()
        super.onDestroy();
    }

    protected abstract void initUiAndEvent();

    protected abstract void deInitUiAndEvent();
    protected abstract boolean isDarkText();
    protected abstract int getStatusBarColor();

    /**
     * Returning false skips the delayed permission chain and makes onRequestPermissionsResult call
     * through to super.
     */
    protected boolean needRequestPermission() {
        return true;
    }

    /**
     * Returns true when the permission is already held. Returns false after opening the system
     * request, whose answer arrives in onRequestPermissionsResult with the same requestCode. For
     * the camera, a true result also starts the worker thread and calls workerThreadReady.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.d(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }
        if (Manifest.permission.CAMERA.equals(permission)) {
            AgoraAVEngine.initWorkerThread();
            workerThreadReady();
        }

        return true;
    }

    /**
     * Reads the config from the worker thread, so it is only meaningful after initWorkerThread has
     * run on the camera path.
     */
    protected final EngineConfig config() {
        return AgoraAVEngine.getWorkerThread().getEngineConfig();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));

        if (!needRequestPermission()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // Codes 2, 3 and 4 are audio, camera and storage, as used in checkSelfPermissions. An
        // empty grantResults, as from a cancelled request, counts as a denial and finishes the
        // activity.
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With audio now granted, the chain resumes at camera; storage is checked here
                    // only when camera is already held, otherwise it follows from case 3.
                    if (checkSelfPermission(Manifest.permission.CAMERA, 3)) {
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    }
                } else {
                    finish();
                    ToastUtils.showToast(this, "请打开应用的麦克风权限");
                }
                break;
            }
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage is requested first, but the worker thread starts at once without
                    // waiting for that answer.
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    AgoraAVEngine.initWorkerThread();
                    workerThreadReady();
                } else {
                    finish();
                    ToastUtils.showToast(this, "请打开应用的相机权限");
                }
                break;
            }
            case 4: {
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                break;
            }
        }
    }
}
