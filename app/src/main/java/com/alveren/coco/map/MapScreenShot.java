/*
 * Produces saved map images for given coordinates by drawing a marker on a fixed-size MapView that
 * init attaches, with negative elevation, to the activity's content root. getMapScreenShot queues
 * requests, dropping one whose id is already waiting, and starts a worker only while taskRunning
 * is false. extracted handles one request at a time: on the main thread it clears the map, adds
 * the marker and moves the camera, waits on a pool thread, then captures, clips and saves the
 * bitmap before notifying listeners and recursing for the next request. init must run first,
 * because mMap and mContext come from it, and destroy tears the MapView down when an observed
 * activity is destroyed.
 */
package com.alveren.coco.map;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

@NBSInstrumented
public class MapScreenShot implements LifecycleObserver {
    //是否加载完成
    private boolean mMapLoaded;
    /**
     * Null until init and again after destroy; extracted checks it before drawing and again before
     * capturing.
     */
    private AMap mMap;
    private MapView mMapView;
    /**
     * FIFO of pending requests; the request being captured has already been polled out, so it no
     * longer counts for the duplicate check.
     */
    private final Queue<MapShotBean> screenShotQueue = new LinkedList<>();
    /**
     * True from the first queued request until the chain ends at an empty queue or a null map.
     */
    private final AtomicBoolean taskRunning = new AtomicBoolean(false);
    /**
     * Application context, used only to decode the marker icon resource.
     */
    private Context mContext;

    private MapScreenShot() {
    }

    /**
     * Returns a new instance on every call; sharing one instance is done through the keyed cache
     * in MapScreenShotUtils.
     */
    public static MapScreenShot getInstance() {
        return new MapScreenShot();
    }

    public void init(Activity activity) {
        FrameLayout mRoot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only direct children of the content root are checked; if one is a MapView, init returns
        // before mMap and mContext are set, so this instance's requests stop at the null check in
        // extracted.
        if (hadMapView(mRoot)) {
            return;
        }
        mContext = activity.getApplicationContext();
        // Only AppCompatActivity gets destroy called automatically through the lifecycle observer.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(this);
        }

        if (mMapView == null) {
            mMapView = new MapView(activity);
        }
        int width = MapScreenShotUtils.WIDTH;
        int height = MapScreenShotUtils.HEIGHT;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        mRoot.addView(mMapView, layoutParams);
        // The MapView is created here rather than inflated, so its onCreate and onResume are
        // called by hand; null means no saved state.
        mMapView.onCreate(null);
        mMapView.setElevation(-8f);

        if (mMap == null) {
            mMap = mMapView.getMap();
        }
        mMapView.onResume();
        mMap.setOnMapLoadedListener(() -> {
            mMapLoaded = true;
        });
    }

    private boolean hadMapView(ViewGroup mRoot) {
        for (int i = 0; i < mRoot.getChildCount(); i++) {
            View view = mRoot.getChildAt(i);
            if (view instanceof MapView) {
                return true;
            }
        }
        return false;
    }


    /**
     * Example: a second request with id 7 is ignored, listener included, while id 7 is still
     * queued; once id 7 has been polled, a repeat is queued again.
     */
    public synchronized void getMapScreenShot(double latitude, double longitude, String msgId, long id, ScreenShotListener screenShotListener) {
        MapShotBean shotRequest = new MapShotBean(latitude, longitude, msgId, id, screenShotListener);
        if (screenShotQueue.contains(shotRequest)) {
            return;
        }
        screenShotQueue.offer(shotRequest);
        boolean running = taskRunning.get();
        // Only a request arriving while idle starts the 350 ms delay; later ones just queue and
        // are reached through the recursion at the end of each capture.
        if (!running) {
            taskRunning.set(true);
            //先休眠
            ThreadPollUtils.executeOnCacheThreadPool(() -> {
                try {
                    Log.d("getMapScreenShot", ": start sleep 1");
                    Thread.sleep(350);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so an interrupted sleep still leads to processing.
                    extracted();
                }
            });
        }

    }

    private synchronized void extracted() {
        taskRunning.set(true);
        ThreadPollUtils.executeOnMainThread(() -> {
            MapShotBean bean = screenShotQueue.poll();
            if (bean == null) {
                return;
            }
            double latitude = bean.latitude;
            double longitude = bean.longitude;
            if (mMap == null) {
                taskRunning.set(false);
                return;
            }
            // Clearing first keeps only the current request's marker on the map.
            mMap.clear();
            LatLng pointLatLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions =
                    new MarkerOptions().position(pointLatLng).visible(true).
                            draggable(false).zIndex(8).icon(BitmapDescriptorFactory.fromBitmap(
                            NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.drawable.receiver_msg_marker_icon)));
            mMap.addMarker(markerOptions);
            mMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            mMap.moveCamera(CameraUpdateFactory.changeLatLng(pointLatLng));
            // Capture happens 500 ms after the camera move, on a pool thread so the main thread is
            // not blocked.
            ThreadPollUtils.executeOnCacheThreadPool(() -> {
                try {
                    Log.d("getMapScreenShot", ": start sleep 2");
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Log.d("getMapScreenShot", ": start ScreenShot");
                    // Read once into a local, since destroy can set mMap to null on the main
                    // thread during the wait.
                    AMap map = mMap;
                    if (map != null) {
                        map.getMapScreenShot(bitmap -> {
                            Log.d("getMapScreenShot", ": ScreenShot success");
                            bitmap = BitmapUtils.clipRect(bitmap, 1f);
                            String bitmapName = BitmapUtils.saveBitmap(bitmap);
                            bean.listener.success(bean, bitmapName);
                            // Each still-queued listener also receives this result, paired with
                            // the processed bean rather than its own.
                            for (MapShotBean queuedBean : screenShotQueue) {
                                queuedBean.listener.success(bean, bitmapName);
                            }
                            // Resetting and calling extracted again continues the chain with the
                            // next queued request.
                            if (screenShotQueue.size() > 0) {
                                taskRunning.set(false);
                                extracted();
                            } else {
                                taskRunning.set(false);
                            }
                        });
                    } else {
                        Log.e("getMapScreenShot", "getMapScreenShot: 页面已销毁");
                        taskRunning.set(false);
                    }

                }
            });
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        try {
            Log.d("MapScreenShot", "destroy: ");
            ThreadPollUtils.executeOnMainThread(() -> {
                mMapView.onDestroy();
                mMap = null;
                mContext = null;
            });
        } catch (Exception e) {
            Log.d("MapScreenShot", "destroy: " + e.getMessage());
        }
    }


    public interface ScreenShotListener {
        void success(MapShotBean bean, String bitmapName);
    }

    /**
     * Equality and hash use id alone, so coordinates, msgId and listener play no part in duplicate
     * detection; the constructor's msgIdSrc is what becomes id.
     */
    public static class MapShotBean {
        public double latitude;
        public double longitude;
        public String msgId;
        public ScreenShotListener listener;
        public long id;

        public MapShotBean(double latitude, double longitude, String msgId, long msgIdSrc, ScreenShotListener listener) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.msgId = msgId;
            this.listener = listener;
            this.id = msgIdSrc;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MapShotBean that = (MapShotBean) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
