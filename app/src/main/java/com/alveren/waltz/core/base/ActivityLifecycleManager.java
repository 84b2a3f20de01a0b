/*
 * Application-wide lifecycle callbacks that drive activities implementing IBaseActivity. On
 * creation such an activity gets initView, then its presenter is attached if it is an
 * IBaseMvpActivity, then initData and initEvent run, and then the activity is pushed on Waltz's
 * activity stack and storage permissions are requested. On destruction the presenter is detached
 * and the activity is removed from the stack. Every created activity also resets the singleton's
 * FeedbackBean. A foreground listener starts and stops the screenshot manager, and a sensor
 * listener broadcasts a local "WaltzScreenShot" intent when the computed shake speed reaches a
 * threshold.
 */
package com.alveren.waltz.core.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.FeedbackBean;
import com.alveren.waltz.core.broadcastReceiver.ScreenShotBroadcastReceiver;

public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final String EXTRA_ACTIVITY_BEAN = "extra_activity_bean";
    private SensorManager sensorManager;
    private boolean foregroundListenerAdded;
    /**
     * Compared with the speed computed in onSensorChanged; a speed of exactly 5000 already counts
     * as a shake.
     */
    private final int SPEED_SHRESHOLD = 5000;
    /**
     * Minimum gap in milliseconds between processed sensor samples; events that arrive sooner are
     * dropped without updating the last readings.
     */
    private final int UPTATE_INTERVAL_TIME = 50;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean isActivity = activity instanceof IBaseActivity;
        boolean isMvpActivity = activity instanceof IBaseMvpActivity;
        // Runs for every created activity, whatever its type, replacing the shared bean with a new
        // one in which only the light-app id and name are set, both to empty strings.
        FeedbackBean feedbackBean = new FeedbackBean();
        feedbackBean.setLightAppId("");
        feedbackBean.setLightAppName("");
        Waltz.getSingleton().setFeedbackBean(feedbackBean);
        //执行与初始化数据，view相关的方法
        if (isActivity) {
            IBaseActivity iBaseActivity = (IBaseActivity) activity;
            // initView runs before the presenter is attached, and the attach runs before initData
            // and initEvent, so those two hooks already find the presenter bound to its view.
            iBaseActivity.initView();
            if (isMvpActivity) {
                IBaseMvpActivity mvpActivity = (IBaseMvpActivity) activity;
                // The cast requires the activity to implement BaseView as well; otherwise it
                // throws ClassCastException.
                BaseView baseView = (BaseView) mvpActivity;
                if (mvpActivity.getPresenter() != null) {
                    mvpActivity.getPresenter().attachView(baseView);
                }
            }
            iBaseActivity.initData();
            iBaseActivity.initEvent();

            Waltz.getSingleton().addStackActivity(activity);

            //申请权限
            String[] permission = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Requested for each IBaseActivity created; 111 is the request code passed back to
            // that activity's permission result callback.
            ActivityCompat.requestPermissions(activity, permission, 111);
        }

        // 注册屏幕截屏监听
        if (foregroundListenerAdded) {
            return;
        }
        foregroundListenerAdded = true;
        ForegroundCallbacks.init(Waltz.getSingleton().getsApplication()).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                if (Waltz.getSingleton().getScreenShotManager() != null) {
                    Waltz.getSingleton().getScreenShotManager().startListener();
                }
            }

            @Override
            public void onBecameBackground() {
                if (Waltz.getSingleton().getScreenShotManager() != null) {
                    Waltz.getSingleton().getScreenShotManager().stopListener();
                }
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The screenshot manager may be absent, so each use checks for null; the resumed activity
        // becomes its context.
        if (Waltz.getSingleton().getScreenShotManager() != null) {
            Waltz.getSingleton().getScreenShotManager().setContext(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean isMvpActivity = activity instanceof IBaseMvpActivity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only IBaseActivity instances were attached and pushed on creation, so only they are
        // detached and popped here.
        boolean isActivity = activity instanceof IBaseActivity;
        if (isActivity) {
            boolean isMvpActivity = activity instanceof IBaseMvpActivity;
            if (isMvpActivity) {
                IBaseMvpActivity mvpActivity = (IBaseMvpActivity) activity;
                if (mvpActivity.getPresenter() != null) {
                    mvpActivity.getPresenter().detachView();
                }
            }
            Waltz.getSingleton().removeStackActivity(activity);
        }
    }

    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Starts at 0, so the first event passes the interval check; lastX, lastY and lastZ also start
     * at 0, so the first delta equals the raw reading.
     */
    private long lastUpdateTime; // 上次检测时间


    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            long currentTime = System.currentTimeMillis();
            long timeInter = currentTime - lastUpdateTime;
            if (timeInter < UPTATE_INTERVAL_TIME) {
                return;
            }
            // 记录时间
            lastUpdateTime = currentTime;
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            // 计算
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;


            // 将现在的坐标变成last
            lastX = x;
            lastY = y;
            lastZ = z;
            // 速度 = 路程（位移）/时间
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInter * 10000;
            //如果速度大于速度阈值，则表示摇一摇了，这个时候进行其他操作
            if (speed >= SPEED_SHRESHOLD) {
                //调出入口
                Activity activity = Waltz.getSingleton().getTopActivity();
                Intent intent = new Intent("WaltzScreenShot");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }


        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    private ScreenShotBroadcastReceiver screenShotBroadcastReceiver;




}
