/*
 * Shows a location shared in a chat message on an AMap 2D map. startWithGeoInfo packs the location
 * into the intent, and init(Bundle) reads it back, fills the name and address labels and calls
 * configMap. configMap enables the device-location dot, places a fixed marker and centres the
 * camera on it at zoom 15. The back, refresh and navigate icons finish the page, recentre on the
 * device, or offer the installed map apps. Each lifecycle callback is forwarded to the MapView,
 * and several overrides wrap their super call in performance-tracing hooks.
 */
package com.alveren.coco.map;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 位置的详细消息页面
 **/
@NBSInstrumented
public class GeoMsgInfoActivity extends BaseImActivity implements View.OnClickListener {

    /**
     * Intent extra key written by startWithGeoInfo and read by init(Bundle); both must use this
     * same string.
     */
    private static final String GEO_INFO_KEY = "GEO_info_KEY";

    public NBSTraceUnit _nbs_trace;

    private MapView mMapView;
    private AMap mMap;

    private MsgExtensionLocation mGeoInfo;


    /*
     * @param context  上下文
     * @param GEOInfo  位置信息对象
     **/
    public static void startWithGeoInfo(Activity context, MsgExtensionLocation GEOInfo) {
        // The location travels in the intent as a Parcelable extra and is read back with
        // getParcelableExtra in init(Bundle).
        Intent intent = new Intent(context, GeoMsgInfoActivity.class);
        intent.putExtra(GEO_INFO_KEY, GEOInfo);
        context.startActivity(intent);
    }

    /**
     * Left empty; all of this page's setup happens in the Bundle overload below.
     */
    @Override
    protected void init() {

    }

    /**
     * Privacy setup runs first, so it comes before super.init and the MapView creation. The
     * MapView must receive onCreate before getMap is called, and the null check keeps an existing
     * map object if this runs again.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //初始化地图隐私声明
        MapUtils.initPrivacy(getApplicationContext());
        super.init(savedInstanceState);
        //修改状态栏字体为黑色
        StatusBarUtil.setLightModeNotFullScreen(this);
        //修改状态栏底色为白色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        mMapView = findViewById(R.id.geo_info_mv);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        if (mMap == null) {
            mMap = mMapView.getMap();
        }
        findViewById(R.id.geo_info_back_iv).setOnClickListener(this);
        findViewById(R.id.geo_info_fresh_iv).setOnClickListener(this);
        TextView name = findViewById(R.id.geo_info_name_tv);
        TextView nameDetails = findViewById(R.id.geo_info_address_tv);
        findViewById(R.id.geo_info_nav_iv).setOnClickListener(this);
        mGeoInfo = (MsgExtensionLocation) getIntent().getParcelableExtra(GEO_INFO_KEY);//获取传入进来的地理坐标
        // If the extra is missing, mGeoInfo is null. The labels then keep their layout text,
        // configMap is skipped so there is no marker and no camera move, and only a toast appears.
        if (mGeoInfo != null) {
            name.setText(mGeoInfo.getName());
            nameDetails.setText(mGeoInfo.getAddress());
            configMap(mGeoInfo);
        } else {
            showToast("位置信息异常");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_geo_msg_info;
    }


    /**
     * 初始化AMap对象
     */
    private void configMap(MsgExtensionLocation msgExtensionLocation) {

        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 连续定位、蓝点不会移动到地图中心点，并且蓝点会跟随设备移动。
        myLocationStyle.myLocationType(6);

        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(5 * 1000);

        // 设置定位蓝点的Style
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(),
                R.drawable.map_current_location)));// 设置定位蓝点的图标

        // The style is applied first and the location layer is enabled after it;
        // setMyLocationType(6) below then sets on the map the same type the style already carries.
        mMap.setMyLocationStyle(myLocationStyle);
        mMap.setMyLocationEnabled(true);

        // 设置定位蓝点的Style
        mMap.setMyLocationType(6);
        //构建 UiSettings类对象
        UiSettings uiSettings = mMap.getUiSettings();
        //设置定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        // Zoom buttons are hidden and the scale bar is shown; the zoom level is set in code by the
        // camera moves below.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);

        //经纬度
        LatLng coordsLatLng = new LatLng(msgExtensionLocation.getLatitude(), msgExtensionLocation.getLongitude());
        //添加marker
        MarkerOptions markerOptions = new MarkerOptions().
                position(coordsLatLng)
                .visible(true)
                .draggable(false)
                .zIndex(8)
                .icon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.map_marker_icon)));
        // The marker sits at the message's coordinates and cannot be dragged, so it stays on the
        // shared location.
        mMap.addMarker(markerOptions);

        // Two separate camera moves: the first centres on the marker without changing the zoom,
        // the second sets zoom 15 around that centre.
        mMap.moveCamera(CameraUpdateFactory.changeLatLng(coordsLatLng));
        //设置Zoom
        mMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * 当前位置定位到地图中心
     */
    private void location() {
        // getMyLocation can return null, for example before any fix has arrived; a refresh tap
        // then leaves the camera where it is.
        Location currentLocation = mMap.getMyLocation();
        if (currentLocation != null) {
            LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            // 移动地图(经纬度)
            mMap.moveCamera(CameraUpdateFactory.changeLatLng(position));
        }
    }

    @Override
    protected void onResume() {
        // The begin and end tracing hooks bracket both super.onResume and MapView.onResume, so the
        // map's redraw falls inside the measured resume.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        // super runs first and then the MapView pauses drawing; onDestroy and onSaveInstanceState
        // forward to the MapView in the same way, so the map follows the activity's lifecycle.
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The MapView stores its state in outState; init(Bundle) passes its Bundle to
        // MapView.onCreate, so a recreated page can restore it.
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);

    }

    @Override
    public void onClick(View v) {
        // The enter and exit hooks bracket every branch, so each click is recorded whichever icon
        // was tapped.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.geo_info_back_iv) {
            finish();
        } else if (id == R.id.geo_info_fresh_iv) {
            location();
        } else if (id == R.id.geo_info_nav_iv) {
            // Navigate: with no map app installed the user is sent to the app market; otherwise a
            // popup anchored on the tapped view lists the installed apps along with this message's
            // location.
            List<Pair<String, String>> mapAppList = MapUtils.getInstalledMapApp(this);
            if (mapAppList.isEmpty()) {
                MapUtils.openMarketWithMap(this);
            } else {
                new SelectMapAppPopup(this, mGeoInfo, mapAppList).show(v);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the create-end hook fires after it, so the base
        // onCreate runs between the two.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pure delegation; key handling is left to the base activity.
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
        // The state monitor is told about the start before super.onStart runs, and onStop reports
        // the stop in the same order.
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
