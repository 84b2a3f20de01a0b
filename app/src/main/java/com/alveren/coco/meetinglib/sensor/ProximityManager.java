/*
 * Uses the proximity sensor to control a wake lock: registerListener looks up the default
 * proximity sensor and creates the lock, onSensorChanged acquires the lock on a reading of exactly
 * 0 and releases it on any other reading, and unregisterListener stops events and releases a held
 * lock. Events are dropped until setIgnore(false) is called, because ignore starts true.
 * registerListener must run first, since the wake lock stays null until then and onSensorChanged
 * does nothing without it.
 */
package com.alveren.coco.meetinglib.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.util.Log;

/**
 * 人体传感器，靠近时，熄灭屏幕
 */
public class ProximityManager implements SensorEventListener {

    private static final String TAG = "ProximityManager";

    private SensorManager sensorManager;
    private Sensor mSensor;
    private PowerManager.WakeLock mWakeLock;
    private PowerManager mPowerManager;

    // 是否忽略传感器事件
    private boolean ignore = true;

    public ProximityManager(Context context) {
        if (context != null) {
            // Without a context sensorManager stays null, which makes registerListener and
            // unregisterListener skip their sensor calls.
            sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        }
    }

    /**
     * 注册传感器监听
     *
     * @param context
     */
    public void registerListener(Context context) {
        if (sensorManager == null || context == null) {
            return;
        }
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mPowerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // The wake lock is created even when the device has no proximity sensor, but then no
        // events arrive to acquire it.
        mWakeLock = mPowerManager.newWakeLock(32, "ProximityManager");
        if (mSensor != null) {
            sensorManager.registerListener(this, mSensor, 3);
        }
    }

    /**
     * 取消人体传感器监听
     */
    public void unregisterListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // The isHeld check pairs this release with an earlier acquire, and clearing the fields
        // afterwards means a second unregister does nothing to the lock.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mWakeLock = null;
        mPowerManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.d(TAG, "onSensorChanged() event=" + event.values[0]);
        if (ignore) {
            Log.d(TAG, "ignore");
            return;
        }
        // Only an exact 0 reading counts as near: a reading of 0.0 acquires the lock, while 5.0
        // releases it.
        if (event.values[0] == 0.0) {
            // The isHeld guards stop a second acquire on repeated near readings, so one far
            // reading is enough to release the reference-counted lock.
            if (mWakeLock != null && !mWakeLock.isHeld()) {
                Log.e(TAG, "关闭屏幕");
                mWakeLock.acquire();
            }
        } else {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                Log.e(TAG, "唤醒设备");
                mWakeLock.release();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }
}
