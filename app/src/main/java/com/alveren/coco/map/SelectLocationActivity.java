/*
 * Lets the user pick a location on an AMap 2D map and returns it, with a snapshot of the map, to
 * the activity that started it. A location client reports fixes every 2000 ms. When the
 * area-of-interest name changes, the screen stores the position and city code, builds a fresh
 * SelectLocationAdapter and reverse-geocodes that position. The list is then refilled from two
 * async sources that share mAdapterData: reverse geocoding of the map center after a drag or a
 * recenter, and keyword POI search within the current city as the search box changes. On send, the
 * map is captured, clipped and marked on a pool thread. The selected POI and the saved image path
 * are then returned as a LocationInfo under SELECTED_LOCATION_KEY.
 */
package com.alveren.coco.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.service.message.core.model.LocationInfo;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectLocationActivity extends BaseImActivity implements
        AMapLocationListener, PoiSearch.OnPoiSearchListener,
        SelectLocationAdapter.ItemClickListener,
        AMap.OnCameraChangeListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private static final String TAG = "SelectLocationActivity";
    /**
     * Intent extra key under which the chosen LocationInfo is returned with RESULT_OK.
     */
    public static final String SELECTED_LOCATION_KEY = "SELECTED_location_KEY";
    public NBSTraceUnit _nbs_trace;
    private MapView mMapView;
    private AMap aMap;
    public AMapLocationClient mLocationClient;
    /**
     * Stays null when the location client could not be created; onDestroy relies on this to decide
     * whether the client needs stopping.
     */
    public AMapLocationClientOption mLocationOption = null;
    private RecyclerView mMapRv;
    /**
     * Area-of-interest name from the last accepted fix; only a change in this value refreshes the
     * position, the city code and the list.
     */
    private String mCurrentAoiName;
    /**
     * Position of the last accepted fix; it is null until the first one, and while it is null the
     * recenter button does nothing.
     */
    private LatLng mCurrentLatLng;
    private SelectLocationAdapter mSelectLocationAdapter;
    /**
     * City code of the last accepted fix, used to limit keyword searches to that city; it is null
     * before the first fix.
     */
    private String mCurrentCityCode;

    /**
     * Opens the picker from an activity; the caller receives the LocationInfo in onActivityResult
     * under requestCode.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the activity overload, but the result goes to the fragment, and the intent is built
     * from the fragment's context.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectLocationActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Privacy setup runs before super.onCreate, so it comes before any map or location work
        // that the superclass setup triggers.
        MapUtils.initPrivacy(getApplicationContext());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mMapView = findViewById(R.id.select_location_mv);
        mMapRv = findViewById(R.id.select_location_rv);
        findViewById(R.id.select_location_cancel_tv).setOnClickListener(this);
        findViewById(R.id.select_location_send_tv).setOnClickListener(this);
        findViewById(R.id.select_location_iv).setOnClickListener(this);
        EditText editText = findViewById(R.id.select_location_search);
        mMapView.onCreate(savedInstanceState);// 创建地图
        // The map object is read only after mMapView.onCreate has run; configMap below needs aMap
        // to be set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mMapRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new keyword search, including an empty string after
                // clearing the box; results arrive in onPoiSearched.
                configPoiSearchMap(s.toString(), mCurrentCityCode);
            }
        });
        // The callback of the location fixes is what creates the adapter, so until the first fix
        // both search callbacks drop their results.
        configLocation();
        configMap();
    }

    private void configLocation() {
        try {
            // If the client cannot be built, setup stops here: mLocationOption stays null, no
            // fixes arrive and the list stays empty.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix; any other code is only logged.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng newLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                String aoiName = aMapLocation.getAoiName();
                // Fixes arrive every 2000 ms, but only a different AOI name resets state, so
                // moving within the same area keeps the list and its selection.
                if (!TextUtils.equals(aoiName, mCurrentAoiName)) {
                    mCurrentLatLng = newLatLng;
                    mCurrentCityCode = aMapLocation.getCityCode();
                    mCurrentAoiName = aoiName;
                    // Starts an async reverse geocode of the new position; its callback fills
                    // whichever adapter is current when the result arrives.
                    searchLocation(mCurrentLatLng);
                    // A new adapter is built because its distance origin is fixed at construction.
                    // Both search callbacks call setData on it.
                    mSelectLocationAdapter = new SelectLocationAdapter(mCurrentLatLng, this);
                    mMapRv.setAdapter(mSelectLocationAdapter);

                }
                Log.d(TAG, "onLocationChanged: " + aMapLocation.getCityCode());
            } else {
                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void configPoiSearchMap(String searchKey, String cityCode) {
        // Keyword query with no category, limited to cityCode and sorted nearest first, asking for
        // page 1 of up to 30 results with extended fields; cityCode is null before the first fix.
        PoiSearch.Query query = new PoiSearch.Query(searchKey, "", cityCode);
        query.setDistanceSort(true);
        query.setCityLimit(true);
        query.setPageSize(30);
        query.setPageNum(1);
        query.setExtensions("all");
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failure to build the search is only printed, and the list keeps its previous
            // contents.
            e.printStackTrace();
        }
    }

    private void configMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);//连续定位、且将视角移动到地图中心点，定位蓝点跟随设备移动
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.map_current_location)));//设置定位蓝点的图标
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        // The map starts at zoom level 15; the style above makes the accuracy circle invisible by
        // giving it a transparent stroke and fill.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in location button and zoom controls are hidden, while the scale bar stays;
        // select_location_iv recenters the map through location().
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        // A drag (ACTION_MOVE) marks the next camera stop as user-driven, so onCameraChangeFinish
        // reverse-geocodes the new center; taps and programmatic moves leave the flag false.
        aMap.setOnMapTouchListener((ev)->{
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                mScrollGestures = true;
            }
        });
    }

    /**
     * Set by a drag and cleared after the next camera stop.
     */
    private boolean mScrollGestures = false;
    /**
     * Set by location() and cleared after the next camera stop; either flag lets that stop refresh
     * the list.
     */
    private boolean mMoveToMyLocation = false;

    private void location() {
        if (mCurrentLatLng == null) {
            return;
        }
        // The flag is set before the move so that the resulting camera stop reverse-geocodes the
        // user's position and rebuilds the list around it.
        mMoveToMyLocation = true;
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(mCurrentLatLng));
    }

    /**
     * Pans to a point over 200 ms without changing the zoom. Neither flag is set, so the stop does
     * not trigger a reverse geocode, and the list and its selection survive.
     */
    private void animateCamera(LatLng centerLatLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(centerLatLng);
        aMap.animateCamera(cameraUpdate, 200, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        mMapView.onResume();// 恢复地图
        // The check runs on every resume; its View callback shows a toast saying location
        // permission is missing and closes the screen.
        GpsUtils.checkGps(this, (v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            showToast("没有定位权限，无法使用该功能!");
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // mLocationOption is assigned only after the client was created, so a non-null option
        // means there is a client to stop and destroy.
        if (mLocationOption != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state so that mMapView.onCreate can restore it when the activity is
        // recreated.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Results are dropped when they are missing, and before the first fix, when no adapter
        // exists yet.
        if (poiResult == null || poiResult.getPois() == null || mSelectLocationAdapter == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        // mAdapterData is the same list instance the adapter holds, so clearing and refilling it
        // changes the adapter's data even before setData notifies.
        mAdapterData.clear();
        for (PoiItem poi : pois) {
            mAdapterData.add(new SelectAdapterBean(false, poi));
        }
        // setData marks the first POI as selected, and onSelected then pans to it; because results
        // are distance-sorted, typing a name moves the map to the nearest match.
        mSelectLocationAdapter.setData(mAdapterData);
        if (!mAdapterData.isEmpty()) {
            onSelected(mAdapterData.get(0).getPoiItem());
        }
    }

    /**
     * One list reused by both search callbacks and shared by reference with the adapter; beans
     * start unselected, and setData selects index 0.
     */
    ArrayList<SelectAdapterBean> mAdapterData = new ArrayList<>();

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.d(TAG, "onPoiItemSearched: " + poiItem.toString());
    }

    @Override
    public void onSelected(PoiItem poiItem) {
        // Called for the first keyword result, and by the adapter when the user picks another row;
        // it only pans the camera, while the adapter tracks the selection itself.
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        animateCamera(latLng);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng centerLatLng = cameraPosition.target;
        // Only drags and recenter requests refresh the list, since pans from onSelected finish
        // with both flags false; both flags are reset so that a later programmatic move does not
        // search.
        if (mScrollGestures || mMoveToMyLocation) {
            searchLocation(centerLatLng);
            mScrollGestures = false;
            mMoveToMyLocation = false;
        }
    }

    private void searchLocation(LatLng centerLatLng) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint latLonPoint = new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude);
            // Reverse geocodes the point with a 2000 radius in AMap coordinates; the "all"
            // extension requests the POI list that onRegeocodeSearched reads.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, GeocodeSearch.AMAP);
            query.setExtensions("all");
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        // Cancel finishes without setting a result, send builds the result from a screenshot, and
        // the icon recenters on the last fix.
        if (id == R.id.select_location_cancel_tv) {
            finish();
        }else if (id == R.id.select_location_send_tv) {
            getMapScreenShot();
        }else if (id == R.id.select_location_iv) {
            location();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Skips when the result, its POI list or the adapter is missing.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getPois() == null || mSelectLocationAdapter == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        List<PoiItem> pois = regeocodeAddress.getPois();
        mAdapterData.clear();
        for (PoiItem poi : pois) {
            mAdapterData.add(new SelectAdapterBean(false, poi));
        }
        // Unlike onPoiSearched, there is no onSelected call: the camera is already at the geocoded
        // point, so the first POI is selected without panning.
        mSelectLocationAdapter.setData(mAdapterData);
    }

    /**
     * 对地图进行截屏
     */
    private void getMapScreenShot() {
        // In the screenshot callback, the bitmap work is moved off the callback onto a cached pool
        // thread.
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {

            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                ThreadPollUtils.executeOnCacheThreadPool(() -> {
                    // The capture is clipped by BitmapUtils.clipRect, the map marker drawable is
                    // overlaid on it, and the result is saved to get a path.
                    Bitmap clippedBitmap = BitmapUtils.clipRect(bitmap, 1);
                    Bitmap markedBitmap = BitmapUtils.overlayBitmap(clippedBitmap, NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.map_marker_icon));
                    String imgPath = BitmapUtils.saveBitmap(markedBitmap);
                    // A missing capture, an empty saved path or no adapter yet shows the
                    // wait-for-location message instead of returning a result.
                    if (bitmap == null || TextUtils.isEmpty(imgPath) || mSelectLocationAdapter == null) {
                        showToast(getString(R.string.wait_for_location));
                    } else {
                        // The selected POI supplies the title, snippet and coordinates; the image
                        // path is attached, and the result is returned with RESULT_OK.
                        SelectAdapterBean selectedBean = mSelectLocationAdapter.getSelectedBean();
                        if (selectedBean != null) {
                            PoiItem poiItem = selectedBean.getPoiItem();
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            LocationInfo locationInfo = new LocationInfo(poiItem.getTitle(), poiItem.getSnippet(),
                                    latLonPoint.getLatitude(), latLonPoint.getLongitude());
                            locationInfo.setLocationImgPath(imgPath);
                            Intent intent = new Intent();
                            intent.putExtra(SELECTED_LOCATION_KEY, locationInfo);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else{
                            showToast(getString(R.string.wait_for_location));
                        }
                    }
                });
            }
        });
    }

    /**
     * Empty override; this screen's setup is in init(Bundle).
     */
    @Override
    protected void init() {
    }

    @Override
    public void onStart() {
        // Reports start and stop to the NBS state monitor around the normal lifecycle calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
          return super.dispatchTouchEvent(ev);
    }
}
