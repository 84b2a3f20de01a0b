// Stand-in for AMap's location client (com.amap.api:location), whose fixes come from AMap's servers, which
// can't be reached here. It hands on the platform's GPS fixes instead: the last known one at start, then each
// update at the option's interval. AMap's area name and city code are read from the fix's extras
// ("aoiName", "cityCode"), since the platform has neither. Without the location permission nothing comes.
// Shadows the served jar's class of the same name; the rest of that jar (AMapLocation, the option) is used.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener platformListener = this::deliver;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0,
                    platformListener, Looper.getMainLooper());
            started = true;
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                deliver(last);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            started = false;
        }
    }

    public void stopLocation() {
        if (started) {
            locationManager.removeUpdates(platformListener);
            started = false;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location fix) {
        if (listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        Bundle extras = fix.getExtras();
        if (extras != null) {
            location.setAoiName(extras.getString("aoiName"));
            location.setCityCode(extras.getString("cityCode"));
        }
        location.setErrorCode(0);
        listener.onLocationChanged(location);
    }
}
