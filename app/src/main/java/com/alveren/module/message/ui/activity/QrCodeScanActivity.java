/*
 * Scans QR and CODE_39 codes from the camera, or decodes an album picture, and sends the text to a
 * browser, a light app, a presenter or a notice dialog. Live decodes take two paths. The
 * continuous BarcodeCallback hands text to QrCodeHandlerPresenter, which closes the screen through
 * onQrCodeHandleOver. Capture-manager results arrive in onResult and are either dispatched here or
 * returned as a result Intent. Album pictures are decoded in the background through decode types
 * 2, 1, 3 and 4, with results cached per path. Dismissing a notice clears parse state and resumes
 * decoding, and preview brightness decides whether the flash button shows.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.QrCodeScanCaptureManager;
import com.alveren.coco.QrCodeScanListener;
import com.alveren.coco.presenter.IScanOpenActivityView;
import com.alveren.coco.widget.CustomViewfinderView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.WaitDialog;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.presenter.QrCodeHandlerPresenter;
import com.alveren.module.message.presenter.ScanPresenter;
import com.alveren.module.message.presenter.iview.QrCodeHandlerView;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.SysUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UriUtils;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.previewlibrary.view.QrCodeAsyncTask;
import com.tencent.cos.xml.utils.UrlUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Implements the presenter view, the capture-manager listener, the scan-presenter view and the
 * torch listener. Results, wait-dialog requests and torch changes from those collaborators all
 * land on this one activity.
 */
@NBSInstrumented
public class QrCodeScanActivity extends BaseImActivity implements QrCodeHandlerView, QrCodeScanListener, IScanOpenActivityView, DecoratedBarcodeView.TorchListener {
    private static final String TAG = "QrCodeScanActivity";
    /**
     * Request code given to the image selector and matched in onActivityResult; results with any
     * other code are ignored.
     */
    private static final int REQUEST_CODE_PICK_PICTURE = 8002;
    public NBSTraceUnit _nbs_trace;
    private DecoratedBarcodeView barcodeScannerView;
    private QrCodeScanCaptureManager capture;
    TextView title_tv;
    ImageView ivOpenAlbum;
    TextView zxing_status_view;
    private boolean mFlashlightStatus; // 手电筒状态
    private boolean mCanOpenAlbum; // 是否可以打开相册
    private TextView mTVAlbum;  // 相册
    private TextView mTVScanTip;  // 手电筒灯光打开时的扫描语
    private TextView mTvFlash;  // 手电筒
    private String currentPath;  // 当前发送二维码图片的路径
    /**
     * Keyed by the final decoded path, which is the compressed copy when one was made, so picking
     * the same picture again skips decoding.
     */
    private Map<String, String> qrResultMap = new HashMap<>(); // 缓存二维码图片和图片的扫描结果，因为一个二维码图片只需要解析一次
    /**
     * For each path, maps every decode type tried (2, 1, 3, 4) to whether it found text. The
     * entry's size counts the attempts so far and drives both the retry decision in executeTask
     * and the toast in handlerPickPicture.
     */
    private Map<String, Map<Integer, Boolean>> qrParseTaskMap = new HashMap<>();  // 存储每张二维码图片的解析状态
    /**
     * Read from the native_handle extra. When true, capture results are dispatched inside this
     * activity instead of being returned to the caller, and onStop may finish the screen.
     */
    private boolean isNativeHandle = false;
    QrCodeHandlerPresenter presenter;
    WaitDialog waitDialog;
    /**
     * Created during field initialization with this activity; onCreate also registers this
     * activity as its open-activity view.
     */
    public ScanPresenter scanPresenter = new ScanPresenter(this);

    // 防止多个结果回调并且有结果弹窗的bug
    boolean handling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        LogUtil.d(" QrCodeScanActivity    onCreate ");
        presenter = new QrCodeHandlerPresenter(this);
        waitDialog = new WaitDialog(this);
        WindowUtils.setupTransparentStatusBar(this);
        // initializeContent sets the layout and returns the scanner view, so every later
        // findViewById in onCreate depends on it running first.
        barcodeScannerView = initializeContent();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display including system bars, so the framing rect size
        // set below is the whole display, not the usable window area.
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        //高度为屏幕实际高度
        barcodeScannerView.getBarcodeView().setFramingRectSize(new Size(width, height));
        initToolbar();

        // When the extras are absent, the defaults are returning results to the caller
        // (native_handle false) and an enabled album entry (canOpenAlbum true).
        if (getIntent() != null) {
            isNativeHandle = getIntent().getBooleanExtra("native_handle", false);
            mCanOpenAlbum = getIntent().getBooleanExtra("canOpenAlbum", true);
        }

        //设置支持二维码和条形码
        List<BarcodeFormat> mBarcodeFormat = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        // Limiting the decoders to QR_CODE and CODE_39 means other formats in view are never
        // reported.
        barcodeScannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(mBarcodeFormat));
        // Starts continuous decoding into callback. This runs alongside the capture manager set up
        // below, which reports its own results through onResult.
        barcodeScannerView.decodeContinuous(callback);

        // The capture manager is built after the decoder factory is set, so it drives a view that
        // is already configured; this activity is its listener.
        capture = new QrCodeScanCaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.setQrCodeScanListener(this);
        CustomViewfinderView scanView = findViewById(R.id.zxing_viewfinder_view);
        // The light callback reaches into the camera by reflection, so it waits for the
        // viewfinder's first completed scan animation. setLightCallBack also skips the hookup if
        // the camera is still missing or closed.
        scanView.setScanListener(new CustomViewfinderView.IScanListener() {
            @Override
            public void onScanOnce() {
                // 需要在扫描动画执行一次后才去设置，不然会报错。具体可参看CustomViewfinderView的onDraw()方法。
                setLightCallBack();
            }
        });

        // The torch listener keeps mFlashlightStatus in step with the real torch, including
        // changes the view makes itself, such as volume-key toggles forwarded from onKeyDown.
        barcodeScannerView.setTorchListener(this);
        zxing_status_view = findViewById(R.id.zxing_status_view);
        zxing_status_view.setText(ApplicationUtils.getResources().getString(R.string.put_qr_code_in_box_quickly_scan));
        mTVScanTip = findViewById(R.id.qr_status_view);
        ivOpenAlbum = findViewById(R.id.iv_album);
        mTVAlbum = findViewById(R.id.tv_album);
        // The album label carries the only album click listener, so hiding it when canOpenAlbum is
        // false makes album picking unreachable.
        mTVAlbum.setVisibility(mCanOpenAlbum ? View.VISIBLE : View.GONE);
        mTVAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                openAlbum();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 手电筒
        mTvFlash = findViewById(R.id.tv_flash); // 设置flash button
        mTvFlash.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            switchFlashlight();
            NBSActionInstrumentation.onClickEventExit();
        });

        scanPresenter.setScanOpenActivityView(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only asks the view to switch the torch. The flag and the button change afterwards in
     * onTorchOn and onTorchOff, not here.
     */
    private void switchFlashlight() {
        if (mFlashlightStatus) {
            barcodeScannerView.setTorchOff();
        } else {
            barcodeScannerView.setTorchOn();
        }
    }

    @Override
    public void onTorchOff() {
        mFlashlightStatus = false;
        updateFlashUI();
    }

    @Override
    public void onTorchOn() {
        mFlashlightStatus = true;
        updateFlashUI();
    }

    /**
     * The button shows the action it will perform. While the torch is on it reads flash_off with
     * the lit icon; while the torch is off it reads flash_on with the unlit icon.
     */
    private void updateFlashUI() {
        Drawable drawable;
        if (mFlashlightStatus) {
            mTvFlash.setText(ApplicationUtils.getResources().getString(R.string.flash_off));
            drawable = ApplicationUtils.getResources().getDrawable(R.drawable.iv_flash_on);
        } else {
            mTvFlash.setText(ApplicationUtils.getResources().getString(R.string.flash_on));
            drawable = ApplicationUtils.getResources().getDrawable(R.drawable.iv_flash_off);
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
            // first; the icon sits above the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvFlash.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private void openAlbum() {
        // Opens a single-choice picker with no camera entry and no GIFs; the chosen image comes
        // back in onActivityResult under REQUEST_CODE_PICK_PICTURE.
        MultiImageSelector selector = MultiImageSelector.create()
                .single() // 单选
                .showCamera(false) // 设置显示相机入口：true 显示；false 不显示
                .showGif(false) // 设置是否显示gif：默认不显示
                ;
        selector.start(this, REQUEST_CODE_PICK_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks return before any work is done, so no wait dialog appears for
        // them.
        if (resultCode != RESULT_OK) {
            return;
        }
        LogUtil.d("onActivityResult ; ", data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_PICTURE:
                // Decoding and any compression run on the fixed thread pool, keeping file work off
                // the main thread. The wait dialog is requested before handlerPickPicture starts.
                ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        showWaitDialog(true, "");
                        handlerPickPicture(data);
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void handlerPickPicture(Intent data) {
        // Resolves the picked image to a file path and may compress it. It then either reuses a
        // cached decode result or starts the decode chain at type 2.
        String path = "";
        List<Image> mSelectPath = data.getParcelableArrayListExtra("select_result");
        LogUtil.d("  mSelectPath = ", mSelectPath.get(0));
        //返回的list是不可变的
        if (CollUtil.isEmpty(mSelectPath) || TextUtils.isEmpty(mSelectPath.get(0).uri)) {
            return;
        }

        // An edited copy of the picture, when the selector produced one, takes precedence over the
        // original file.
        if (!TextUtils.isEmpty(mSelectPath.get(0).getFileEditPath())) {
            path = mSelectPath.get(0).getFileEditPath();
        } else {
            path = mSelectPath.get(0).getAbsolutePath();
        }

        // 压缩
        String newPath = "";
        // Pictures over 500 KB (512000 bytes) are compressed to at most 750x750 and 500 KB at a
        // temp file named after the source path. A compression failure is only logged, and the
        // original path is then kept.
        if (mSelectPath.get(0).size > 500 * 1024) {
            // The temp name uses the hex hash of the source path, so picking the same file again
            // overwrites one compressed copy instead of adding a new one.
            newPath = ConfigMgr.getInstance().getFileDir() + File.separator + "temp" + File.separator + "temp_qrcode_" + Integer.toHexString(path.hashCode()) + ".jpg";
            try {
                ImageUtils.compressImage(path, 750, 750, 500 * 1024L, newPath);
            } catch (IOException e) {
                LogUtil.d(" ", e.toString());
                newPath = "";
            }
        }
        // The compressed copy replaces path only if it exists on disk. A small picture that was
        // not compressed keeps its original path.
        if (new File(newPath).exists()) {
            path = newPath;
        }
        LogUtil.d("path :  ", path);
        if (!TextUtils.isEmpty(path)) {
            // currentPath marks the latest pick; handleQrResult drops results from an earlier pick
            // whose decode finishes later.
            currentPath = path;
            String qrResult = qrResultMap.get(path);
            if (!TextUtils.isEmpty(qrResult)) { // 直接处理结果
                LogUtil.d(" already identify,the result is : ", qrResultMap.get(path));
                handleQrResult(path, qrResultMap.get(path));
            } else {
                // A path with fewer than three recorded attempts gets a fresh attempt map and
                // restarts at type 2. A path with three or more, as after a failed chain of four,
                // shows the not-found toast instead until a notice dialog's button clears the map.
                if (qrParseTaskMap.get(path) == null || qrParseTaskMap.get(path).size() < 3) {
                    qrParseTaskMap.put(path, new HashMap<>());
                    executeTask(2, path, "", false);
                } else if (qrParseTaskMap.get(path).size() >= 3) {
                    ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.not_find_qr_code), ToastUtil.TIP_MODE_DEFAULT);
                }
            }
        } else {
            LogUtil.d(" path is null ");
        }
    }

    /**
     * Runs one QrCodeAsyncTask for one decode type and records its outcome under the picture path.
     * On failure the chain continues: type 2 fails with one attempt recorded and retries as 1.
     * Type 1 fails with two attempts and retries as 3. Type 3 fails with three and moves on to 4.
     * Type 4 fails with four attempts and shows the not-found notice.
     */
    private void executeTask(final int type, final String url, final String screenShotPath, final boolean isScreenShot) {
        LogUtil.d(" executeTask   url =", url, "   screenShotPath =", screenShotPath, "    isScreenShot=", isScreenShot, "    type=", type);
        QrCodeAsyncTask taskTask = new QrCodeAsyncTask(url, screenShotPath, type, isScreenShot, new QrCodeAsyncTask.CallBack() {
            @Override
            public void handleQrCode(String pictureUrl, String screenPath, String result) {
                LogUtil.d("executeTask handleQrCode   pictureUrl =", pictureUrl, "   screenPath =", screenPath, "    result=", result);
                if (!TextUtils.isEmpty(result)) {
                    qrResultMap.put(pictureUrl, result);
                    // A found result is cached and dispatched at once, and no later type is tried.
                    qrParseTaskMap.get(pictureUrl).put(type, true);
                    handleQrResult(pictureUrl, result);
                } else {
                    qrParseTaskMap.get(pictureUrl).put(type, false);
                    // The map size, not the type, decides whether another retry follows. The order
                    // 2, 1, 3 comes from retryTask, and the last step to 4 comes from the type
                    // check below.
                    if (qrParseTaskMap.get(pictureUrl).size() < 3) {
                        retryTask(type, pictureUrl, screenPath, isScreenShot);
                    } else {
                        if (type == 3) {
                            retryTask(4, pictureUrl, screenPath, isScreenShot);
                        } else {
                            showNoticeDialog(ApplicationUtils.getResources().getString(R.string.not_find_qr_code));
                        }
                    }
                }
            }
        });
        taskTask.execute();
    }

    /**
     * Results for any path other than the latest pick are ignored here, although executeTask has
     * already cached them in qrResultMap.
     */
    private void handleQrResult(String retryPath, String result) {
        if (!TextUtils.equals(retryPath, currentPath)) {
            LogUtil.d(" path not match, currentPath :", currentPath, " qrParsePath :  " + retryPath);
            return;
        }
        // Album results use the text-only dispatch with isFinish true, so a URL result closes the
        // scanner after the URL is opened.
        nativeHandle(null, result, true);
    }

    /**
     * Maps a failed type to the next one: 2 goes to 1, 1 goes to 3, and a request for 4 runs 4.
     * Any other type starts no task.
     */
    private void retryTask(final int type, final String url, final String screenPath, final boolean isScreenShot) {
        if (type == 2) {
            executeTask(1, url, screenPath, isScreenShot);
        } else if (type == 1) {
            executeTask(3, url, screenPath, isScreenShot);
        } else if (type == 4) {
            executeTask(4, url, screenPath, isScreenShot);
        }
    }

    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_custom_scanner);
        return findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        LogUtil.d("QrCodeScanActivity", " QrCodeScanActivity    onResume ");
        // The view resumes before the capture manager starts decoding. The same three calls recur
        // wherever scanning restarts.
        barcodeScannerView.resume();
        capture.decode();
        capture.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("QrCodeScanActivity", " QrCodeScanActivity    onPause ");
        barcodeScannerView.pause();
        //todo 看看是否需要在pause的时候closecamera，或者约这个通知
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(" QrCodeScanActivity    onDestroy ");
        capture.onDestroy();
    }

    @Override
    protected void init() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_scanner;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Capture-manager state is saved together with the activity's, and onCreate hands
        // savedInstanceState back to initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at key events; keys it does not handle fall
        // through to the activity.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // The handling flag lets only the first continuous decode through. Nothing in this
            // class clears it, so repeated frames of the same code cannot open a second wait
            // dialog or make a second presenter call.
            if (handling) return;
            handling = true;
            waitDialog.show();
            presenter.handleQrCode(result.getText());
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public void onQrCodeHandleOver() {
        // Dismissal and finish are posted to the UI thread, so they run there whatever thread the
        // presenter calls from.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                waitDialog.dismiss();
                QrCodeScanActivity.this.finish();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText(ApplicationUtils.getResources().getString(R.string.scan));

        toolbar.setTitle("");//去除默认的标题设置
        setSupportActionBar(toolbar); //设置ToolBar为当前的指定appbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置导航按钮可用（添加返回箭头），提示：此监听添加在setSupportActionBar(toolbar)之后
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The navigation arrow finishes the screen directly, without setting a result.
                QrCodeScanActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onResult(BarcodeResult result) {
        // The view and the capture manager are both paused before handling, so no further results
        // arrive while this one is dispatched or its snapshot is taken.
        barcodeScannerView.pause();
        capture.onPause();
        handleResult(result);
    }

    protected void handleResult(BarcodeResult result) {
        // native_handle chooses between dispatching here and returning the code to the caller with
        // a preview snapshot.
        if (isNativeHandle) {
            nativeHandle(result, "", false);
        } else { // 保存扫码的bitmap
            saveResultBitmap(result);
        }
    }

    private void returnResult(BarcodeResult result, String qrImage) {
        // Builds the library result Intent with the barcode image path and adds the Base64
        // snapshot under QRImage when one exists. It then closes through the capture manager.
        Intent intent = QrCodeScanCaptureManager.resultIntent(result, capture.getBarcodeImagePath(result));
        if (qrImage != null) {
            intent.putExtra("QRImage", qrImage); // 二维码图片
        }
        setResult(RESULT_OK, intent);
        capture.closeAndFinish();
    }

    /**
     * 不管是小地球扫一扫还是coco扫一扫，跳转地址过来的我们就自己处理
     */
    private void nativeHandle(BarcodeResult scanresult, String parseResult, boolean isFinish) {
        // Dispatches either a camera result (scanresult set, text taken from its toString) or
        // album text (scanresult null, text in parseResult). Camera URLs go back to the caller
        // unchanged, album URLs are opened here, and all other text goes to the text-only
        // overload.
        LogUtil.d(" parseResult: ", scanresult);
        if (scanresult != null) {
            parseResult = scanresult.toString();
        }
        if (UrlUtil.isUrl(parseResult)) {
            if (scanresult != null) {
                returnResult(scanresult, null);
            } else {
                try {
                    Uri uri = Uri.parse(parseResult);
                    String path = uri.getQueryParameter("path");
                    String scheme = uri.getQueryParameter("scheme");
                    String openType = uri.getQueryParameter("openType");
                    LogUtil.d("path: " + path);
                    LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));
                    // A URL opens a light app only when path is jumpLapp, scheme contains cmuop
                    // and openType is 1. A missing or non-numeric openType throws inside the try
                    // and shows the unsupported notice.
                    if (TextUtils.equals("jumpLapp", path) && !TextUtils.isEmpty(scheme)
                            && scheme.contains("cmuop") && Integer.valueOf(openType) == 1) {
                        jumpLightApp(uri);
                        return;
                    }
                    if (!parseResult.trim().startsWith("http")) {
                        parseResult = "http://" + parseResult.trim();
                    } else {
                        parseResult = parseResult.trim();
                    }
                    SysUtils.startWeb(this, parseResult);
                } catch (Exception e) {
                    showNoticeDialog(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
                }
                // Only the album path passes isFinish true; in the camera URL case returnResult
                // has already closed the screen.
                if (isFinish) {
                    capture.closeAndFinish();
                }
            }
        } else {
            nativeHandle(parseResult);
        }
        return;
    }

    /**
     * Reads the light-app parameters from the query. Without a serviceId it opens the app at
     * linkPath; otherwise it opens the serviceId subpage with openParams. The start is tracked
     * before either launch.
     */
    private void jumpLightApp(Uri uri) {
        String appId = uri.getQueryParameter("appId");
        String linkPath = uri.getQueryParameter("linkPath");
        String serviceId = uri.getQueryParameter("serviceId");
        String data = uri.getQueryParameter("openParams");
        String appName = uri.getQueryParameter("appName");
        trackLightAppStart(appId, appName);
        if (TextUtils.isEmpty(serviceId)) {
            HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(QrCodeScanActivity.this, appId, linkPath, data);
        } else {
            HybeeUtil.hybeeMgr().callWaltzAppSubpage(QrCodeScanActivity.this, appId, -1, serviceId, data);
        }
    }

    /**
     * Routes non-URL text in order of precedence: app protocol first, then the environment's
     * short-link prefix, then the scan presenter's coco-code check, and otherwise an unsupported
     * notice.
     */
    private void nativeHandle(String parseResult) {
        String result = parseResult.toString();
        if (UriUtils.isAppProtocol(result)) {
            try {
                String m_Content = UriUtils.getAppProContent(result);
                String appVersion = UriUtils.getAppProVersion(m_Content);
                // Removes the version plus a slash from the content; for example, content "3/abc"
                // with version "3" gives the presenter "abc". replace removes every occurrence,
                // not only a leading one.
                String realContent = m_Content.replace(appVersion + "/", "");
                scanPresenter.handleOpenApp(realContent, appVersion, new QRCodeHandler.OpenLightAppCallBack() {
                    @Override
                    public void onOpenLightAppSucc(String appId, String params, String serviceId, String appName, String ico, String option) {
                        trackLightAppStart(appId, appName);
                        HybeeUtil.hybeeMgr().callWaltzAppSubpage(QrCodeScanActivity.this, appId, -1, serviceId, params, appName, ico, option);
                    }

                    @Override
                    public void onOpenLightAppFail(String message) {
                        showNoticeDialog(message);
                    }
                });
            } catch (Exception e) {
                showNoticeDialog(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
            }
        } else if (!TextUtils.isEmpty(result) && result.startsWith(getShortLinkTag())) {
            Uri uri = Uri.parse(result);
            String scheme = uri.getQueryParameter("scheme");
            String openType = uri.getQueryParameter("openType");
            LogUtil.d("openType: " + openType);
            LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));
            boolean supported;
            try {
                // A missing or non-numeric openType counts as unsupported here instead of escaping
                // as an exception.
                supported = Integer.valueOf(openType) == 1;
            } catch (NumberFormatException e) {
                supported = false;
            }
            if (supported) {
                jumpLightApp(uri);
                return;
            } else {
                showNoticeDialog(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
            }
        } else if (scanPresenter.isCocoQrCode(result)) {
            // Coco codes go to the presenter together with the current user's uid, and the wait
            // dialog stays up until onScanFinish or onError.
            showWaitDialog(false, "");
            LogUtil.d(result);
            handleScanResult(parseResult.toString());
        } else {
            showNoticeDialog(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
        return;
    }

    /**
     * Sends the lightAppStart event with the app name, the app id and an entry type that marks the
     * scan screen as the source.
     */
    private void trackLightAppStart(String appId, String title) {
        HashMap<String, String> map = new HashMap<>();
        map.put("c_AppName", title);
        map.put("c_AppID", appId);
        map.put("c_enter_type", "首页-扫一扫");
        InfoManager.getInstance().trackForNoLabel("lightAppStart", "C_轻应用启动", map);
    }

    private String getShortLinkTag() {
        // Chooses the short-link scheme prefix from the configured server type.
        return ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.DEV ? "cmuop-di://" :
                ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD ? "cmuop://" :
                        ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT ? "cmuop-sit://" :
                                "";
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

        // In native-handle mode the scanner finishes itself when stopped, provided Waltz reports a
        // top activity and the screen is not already finishing.
        if (isNativeHandle && (Waltz.getSingleton().getTopActivity() != null) && !isFinishing()) {
            this.finish();
        }
    }

    private void showNoticeDialog(String notice) {
        // The button resets album parse state, hides the wait dialog and restarts camera decoding,
        // so every notice ends with scanning resumed.
        DialogUtil.showNotice(this, notice, ApplicationUtils.getResources().getString(R.string.get_it), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                qrParseTaskMap.clear();
                onHideWaitDialog();
                barcodeScannerView.resume();
                capture.decode();
                capture.onResume();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void handleScanResult(String result) {
        String cocoQrCode = result.toString();
        // Hands the coco code and the current uid to the presenter. A finished scan that did not
        // succeed closes the screen, while an error shows a notice whose button resumes scanning.
        scanPresenter.handleScanResult(cocoQrCode, CocoSDK.get().getUserInfo().getUid(), new ScanPresenter.OnQRCodeScanCallBack() {
            @Override
            public void onScan(boolean isSuccess) {
                LogUtil.d("");
            }

            @Override
            public void onScanFinish(boolean isSuccess, boolean isError) {
                hideWaitDialog();
                if (!isSuccess) {
                    QrCodeScanActivity.this.finish();
                }
            }

            @Override
            public void onError(String message) {
                showNoticeDialog(message);
                hideWaitDialog();
                LogUtil.e("handleScanResult  onError  ", message);
            }
        });
    }

    @Override
    public void onScanRetry() {
        // Skipped once the activity is finishing, so the camera is not restarted during teardown.
        if (!isFinishing()) {
            barcodeScannerView.resume();
            capture.decode();
            capture.onResume();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onShowWaitDialog() {
        showWaitDialog(false, "");
    }

    @Override
    public void onHideWaitDialog() {
        hideWaitDialog();
    }

    private void saveResultBitmap(BarcodeResult result) {
        // Runs on the cache pool so the bitmap copy and Base64 encoding stay off the main thread.
        ThreadPollUtils.executeOnCacheThreadPool(() -> {
            BarcodeView view = barcodeScannerView.getBarcodeView();
            // The preview TextureView is a private field of BarcodeView's superclass and is read
            // by reflection; getBitmap copies the current preview frame.
            Class clazz = view.getClass().getSuperclass();
            String base64Img;
            try {
                Field field = clazz.getDeclaredField("textureView");
                field.setAccessible(true);
                TextureView textureView = (TextureView) field.get(view);
                base64Img = BitmapUtils.Bitmap2StrByBase64(textureView.getBitmap());
            } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
                base64Img = null;
            } catch (Throwable e) {
                returnResult(result, null);
                throw e;
            }
            returnResult(result, base64Img);
        });
    }

    /**
     * Write position of the ring buffer in darkList; it is wrapped modulo the length before each
     * write.
     */
    int darkIndex = 0;
    long[] darkList = new long[]{255, 255, 255, 255}; //存储最近几帧的平均亮度，初始都赋值为一个最亮255的值
    int darkValue = 85; //用来评判是否处于暗环境的亮度阈值

    //视频流拿到帧数据的回调
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        // Estimates scene brightness from each preview frame and reports whether the last four
        // averages are all dark.
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            long sum = 0;  //存一个相机帧数据的总亮度，初始为0
            //获取相机的参数，为后面拿到分辨率长度，YUV数据总长度做准备
            Camera.Parameters parameters = camera.getParameters();
            //记录该帧数据的总分辨率长度，从左上角至右下角
            long dataLenght = parameters.getPreviewSize().width * parameters.getPreviewSize().height;
            //总数据，除以分辨率长度，如果等于1.5倍，那么就是NV21格式
            if (Math.abs(data.length - dataLenght * 1.5f) < 0.00001f) {
                // Samples every tenth Y byte; a 640x480 preview gives 30720 samples out of 307200
                // bytes. Masking with 0xff turns each signed byte into 0 to 255.
                for (int i = 0; i < dataLenght; i += 10) { //每10次像素点记录一次
                    sum += data[i] & 0xff;      //取Y分量的亮度值
                }
                // Divides by the sample count; with 30720 samples each of value 60, the average is
                // 60.
                sum /= (dataLenght / 10);  //获得平均亮度值

                int length = darkList.length;
                // Wrapping before the write sends writes to slots 0, 1, 2, 3, 0 and so on across
                // the four slots.
                darkIndex %= length;
                darkList[darkIndex] = sum;
                darkIndex++;
                // The scene counts as dark only if all four stored averages are at most darkValue
                // (85). Slots start at 255, so four dark frames are needed first. One bright
                // frame, such as 90 among 80s, keeps the state bright until it is overwritten.
                boolean isDark = true;
                for (int i = 0; i < length; i++) {
                    if (darkList[i] > darkValue) {
                        isDark = false;
                        break;
                    }
                }
                updateFlashUI(isDark);
            }
        }
    };

    /**
     * UI更新
     *
     * @param isDarkEnv 是否处于暗环境
     */
    private void updateFlashUI(boolean isDarkEnv) {
        // Posts nothing once the activity is finishing; otherwise the UI work runs on the main
        // thread for each NV21 frame.
        if (isFinishing()) {
            return;
        }
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Every frame also calls decode and onResume on the capture manager again.
                capture.decode();
                capture.onResume();
                // Dark scenes show the flash button and hide the tip. In bright scenes the button
                // is hidden and the tip shown only while the torch is off, so a torch turned on by
                // hand keeps its off button reachable.
                if (isDarkEnv) {
                    mTvFlash.setVisibility(View.VISIBLE);
                    mTVScanTip.setVisibility(View.GONE);
                } else {
                    // 手动点击了开灯按钮，屏蔽环境检测
                    if (!mFlashlightStatus) {
                        mTvFlash.setVisibility(View.GONE);
                        mTVScanTip.setVisibility(View.VISIBLE);
                    }
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 设置灯光的回调，拿到视频流数据
     */
    private void setLightCallBack() {
        // Walks private fields by reflection: BarcodeView's superclass holds cameraInstance, which
        // holds cameraManager, whose Camera receives previewCallback.
        LogUtil.d("QrCodeScanActivity", "setLightCallBack()");
        try {
            BarcodeView view = barcodeScannerView.getBarcodeView();
            final Class clazz = view.getClass().getSuperclass();
            Field field = clazz.getDeclaredField("cameraInstance");
            field.setAccessible(true);
            CameraInstance cameraInstance = (CameraInstance) field.get(view);
            Class clazz0 = cameraInstance.getClass();
            Field field0 = clazz0.getDeclaredField("cameraManager");
            field0.setAccessible(true);
            CameraManager cameraManager = (CameraManager) field0.get(cameraInstance);
            // The callback is attached only while a camera exists and the view reports it open.
            // Lookup or cast failures are only logged, which leaves brightness detection off.
            if (cameraManager.getCamera() != null && !view.isCameraClosed()) {
                LogUtil.d("QrCodeScanActivity", "setPreviewCallback()");
                cameraManager.getCamera().setPreviewCallback(previewCallback);
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            LogUtil.e("QrCodeScanActivity", "setLightCallBack()", e);
        }
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().
                activityStarted(this.getClass().getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
