/*
 * Watches the accelerometer and reports, for each accepted reading, whether the device moved fast
 * enough to count as a shake. The constructor starts listening straight away at game-rate
 * delivery, and stop unregisters. onSensorChanged accepts at most one reading every 40 ms and
 * measures how far the acceleration vector changed since the last accepted reading, relative to
 * the elapsed time. It then calls onShake or onNoShake on the listener. The threshold is static,
 * so setting it changes it for every instance.
 */
package com.pelrofen.libcamera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 实现抖动监听
 */
public class SensorManagerHelper implements SensorEventListener
{
    
    /** 两次检测的时间间隔 */
    private static final int UPTATE_INTERVAL_TIME = 40;
    
    /**
     * This is static and mutable, so a value set through setSpeedShreshold is shared by all
     * instances.
     */
    private static int SPEED_SHRESHOLD = 100;
    
    /**
     * 设置抖动灵敏度
     * 
     * @param speedShreshold
     */
    public static void setSpeedShreshold(int speedShreshold) {
        SPEED_SHRESHOLD = speedShreshold;
    }
    
    private SensorManager sensorManager;
    
    private Sensor sensor;
    
    /** 重力感应器感应获得的最新数据 */
    private float lastX;
    
    private float lastY;
    
    private float lastZ;
    
    /**
     * Starts at 0, so the first reading's interval is the whole epoch time; its speed comes out
     * near zero and it reports no shake.
     */
    private long lastUpdateTime;
    
    private Context context;
    
    public SensorManagerHelper(Context context) {
        this.context = context;
        // Listening begins as soon as the object is constructed.
        start();
    }

    /**
     * 开始检测
     */
    public void start() {
        // 获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
        {
            // 获得重力传感器 类型为 加速度传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        
        // 注册
        if (sensor != null)
        {
            sensorManager.registerListener(this,
                    sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }
    
    /**
     * 停止检测
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }
    
    private OnShakeListener onShakeListener;
    
    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }
    
    /**
     * 传感器检测回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 现在检测时间
        long currentUpdateTime = System.currentTimeMillis();
        // 两次检测的时间间隔
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // 判断是否达到了检测时间间隔
        if (timeInterval < UPTATE_INTERVAL_TIME)
        {
            return;
        }
        // 现在的时间变成last时间
        lastUpdateTime = currentUpdateTime;
        
        // 获得x,y,z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        
        // 获得x,y,z的变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        
        // 将现在的坐标变成last坐标
        lastX = x;
        lastY = y;
        lastZ = z;
        
        // Change magnitude divided by milliseconds, times 10000; for example, a change of 0.5 over
        // 50 ms gives 0.5 / 50 * 10000 = 100, which meets the default threshold.
        double speed = Math.sqrt(
                deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                / timeInterval * 10000;
        
        // 达到速度阀值，发出提示
        if (speed >= SPEED_SHRESHOLD)
        {
            onShakeListener.onShake();
        } else {
        	onShakeListener.onNoShake();
        }
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    
    public interface OnShakeListener
    {
        public void onShake();
        
        public void onNoShake();
    }
}
