/*
 * Wraps one AMap location client for one-shot, high-accuracy sign-in positioning. The shared
 * instance configures a single option object in its constructor. startLocation creates the client
 * on first use from the application context, attaches the listener and options, and starts it.
 * stopLocation stops and destroys the client and drops it, so the next start builds a new one.
 */
package com.alveren.waltz.core.location;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alveren.waltz.core.LogUtils;

/**
 * 定位管理
 */
public class LocationManager {
    private static final String TAG = "LocationManager";

    public LocationManager() {
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
    }

    /**
     * The holder class is initialized only when getInstance first reads it, so the shared manager
     * and its options are built lazily and once.
     */
    private static class Instance {
        private final static LocationManager locationManager = new LocationManager();
    }

    public static LocationManager getInstance() {
        return LocationManager.Instance.locationManager;
    }

    //声明AMapLocationClient类对象
    private volatile AMapLocationClient mLocationClient;

    /**
     * 当定位结果仅需一次时，Android 系统只有在请求开始才进行定位，定位结束时直接返回上次可用的最高精度的定位结果
     */
    private final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * 开始定位
     *
     * @param mLocationListener AMapLocationListener 异步获取定位结果
     */
    public void startLocation(Context context, AMapLocationListener mLocationListener) {
        // A missing context or listener is logged, and the method returns without touching any
        // existing client.
        if(context == null || mLocationListener == null) {
            LogUtils.e(TAG, "startLocation() but context=" + context + "listener=" + mLocationListener);
            return;
        }
        LogUtils.d(TAG, "startLocation() context=" + context +"listener=" + mLocationListener  +
                "permission="+ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION"));
        if (this.mLocationClient == null) {
            //初始化定位
            try {
                // The application context is used so the long-lived client does not hold on to an
                // Activity; if construction throws, the error is logged and nothing starts.
                mLocationClient = new AMapLocationClient(context.getApplicationContext());
            } catch (Exception e) {
                LogUtils.e(TAG, "startLocation() " + e.getMessage());
                return;
            }
        }
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // When a client already exists it is reused: the new listener and the same options are set
        // on it before it starts again.
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if(this.mLocationClient != null) {
            LogUtils.d(TAG, "stopLocation()");
            //停止定位后，本地定位服务并不会被销毁
            this.mLocationClient.stopLocation();
            //销毁定位客户端，销毁后资源便释放
            this.mLocationClient.onDestroy();
            // Clearing the field makes the next startLocation create a fresh client, because a
            // destroyed one is not reused.
            this.mLocationClient = null;
        } else {
            // Calling stop with no client does nothing except log the call.
            LogUtils.e(TAG, "stopLocation() null");
        }

    }
}
