/*
 * Runs a screen with no visible content that, depending on the intent's module extra, starts a QR
 * scan, a photo capture, a document crop-and-enhance scan or a multi-image picker, then hands the
 * outcome back to a Waltz caller. init reads module, option and data, asks for the needed
 * permissions and launches the matching activity. onActivityResult dispatches on the request code
 * and usually ends in resultToJs, which merges keys into the shared jsonData, publishes it with
 * option through Waltz.setWaltzApiModel and finishes. When native_handle is set, scanned QR text
 * goes to nativeHandle instead, which opens a web page or a light app or passes it to
 * ScanPresenter. The presenter calls back through IScanOpenActivityView to show or hide the wait
 * dialog, retry the scan or finish.
 */
package com.alveren.module.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.presenter.IScanOpenActivityView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.PermissionMap;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.CameraActivity;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.presenter.ScanPresenter;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.WaltzApiModel;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.SysUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UriUtils;
import com.fenlelia.androidcommonutils.run.Runnable2;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelrofen.imageprocessdemo.ImageScannerActivity;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.cos.xml.utils.UrlUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preview.AutoCropPreviewActivity;

/**
 * Reached by its router path. The normal sequence is init, then a permission request, then
 * jumpCameraActivity, then onActivityResult, then resultToJs. Almost every branch ends in finish,
 * so the activity only lives while one request is in flight.
 */
@Route(path = "/app/EmptyActivity")
@NBSInstrumented
public class EmptyActivity extends BaseImActivity implements IScanOpenActivityView {

    public  NBSTraceUnit _nbs_trace;
    /**
     * Chooses the flow in init and jumpCameraActivity: WZScanner, WZCamera, WZImageRectScanner or
     * WZCameraPickImage.
     */
    private String module;
    /**
     * Raw JSON string that is echoed back through waltzApiModel.setOption on every result. init
     * also parses it for data.canOpenAlbum.
     */
    private String option;
    /**
     * JSON string that handleImageRectScannerData reads for mediaType.
     */
    private String data;
    /**
     * Filled by the photo branch and by encodeImageBase64StrFromPath, then passed to resultToJs.
     * It is cleared to null when the file is missing and left unchanged when the path is empty.
     */
    private String imageBase64;
    private WaltzApiModel waltzApiModel = new WaltzApiModel();
    /**
     * Accumulates keys across resultToJs calls for this instance. The permission-denied path
     * publishes it as it stands, which may be empty.
     */
    private JSONObject jsonData = new JSONObject();

    /**
     * Constructed with this, and init registers the view again through setScanOpenActivityView.
     */
    public ScanPresenter scanPresenter = new ScanPresenter(this);

    /**
     * Taken from the native_handle extra. When true, QR content is routed by nativeHandle;
     * otherwise it is returned to the caller under QRCode.
     */
    private boolean isNativeHandle;

    /**
     * Request codes for the crop scanner, the camera preview and the image picker. Any other code,
     * the zxing scan included, falls through to the QR branch of onActivityResult.
     */
    private static int IMAGE_SCANNER_CODE = 1001;
    private static int CAMERA_SCANNER_CODE = 1002;
    private static int IMAGE_SELECT_CODE = 1003;

    /**
     * Output directory under external storage for crop results. createFile makes it before
     * clickCsFunc writes timestamped jpg files into it.
     */
    private static String mRootPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath();//根sdcard路径
    //指定输出目录
    private static String outPutFilePath = mRootPath + File.separator
            + "pelrofenCsPdf";
    /**
     * Set asynchronously by handleImageRectScanner before any crop activity starts, and passed to
     * those activities as their key.
     */
    private String appKey;
    /**
     * Defaults to true. It is overridden by option.data.canOpenAlbum and forwarded to the QR
     * capture activity.
     */
    private boolean canOpenAlbum = true;


    /**
     * 调用照相界面代码 REQUEST_CAMERA_PHOTO相机请求标识, RESULT_CAMERA_PHOTO手机摄像头图片处理标识
     */
    private static final int REQUEST_CAMERA_PHOTO = 4;
    /**
     * CameraActivity reports success with this custom code, not RESULT_OK. Any other result code
     * for REQUEST_CAMERA_PHOTO finishes without publishing a result.
     */
    private static final int RESULT_CAMERA_PHOTO = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent ends the activity and publishes nothing. A cancel that
        // carries no data therefore never reaches the cancel branch below.
        if (data == null) {
            finish();
            return;
        }
        LogUtil.d(" onActivityResult ", requestCode, "resultCode: " + resultCode);
        if (requestCode == REQUEST_CAMERA_PHOTO) {
            if (resultCode == RESULT_CAMERA_PHOTO) {
                LogUtil.w("picture");
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    // An existing file is decoded and Base64-encoded. A missing file clears
                    // imageBase64, and resultToJs then stores null under photo.
                    if (new File(path).exists()) {
                        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);

                        imageBase64 = BitmapUtils.Bitmap2StrByBase64(bitmap);

                    } else {

                        imageBase64 = null;
                    }
                }
                // Android's JSONObject.put with a null value removes the key, so a missing photo
                // leaves the photo key out of jsonData.
                resultToJs("photo", imageBase64);
            } else {
                finish();
            }
        } else {
            if (resultCode == RESULT_OK && requestCode == IMAGE_SELECT_CODE) {
                // Compression runs on a pool thread, and that worker publishes the images key.
                resultToJsAfterCompress(data.getParcelableArrayListExtra("select_result"), data.getBooleanExtra("is_send_origin_selected", false));
            } else if (resultCode == RESULT_OK && requestCode == IMAGE_SCANNER_CODE) {
                // ImageScannerActivity writes the cropped image to the result path it was given.
                // That file is encoded here and returned under image.
                encodeImageBase64StrFromPath(data
                        .getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH));

                resultToJs("image", imageBase64);

            } else if (resultCode == RESULT_OK && requestCode == CAMERA_SCANNER_CODE) {
                // The file from AutoCropPreviewActivity is sent through ImageScannerActivity
                // again, so its cropped output comes back under IMAGE_SCANNER_CODE.
                clickCsFromCameraFunc(data.getStringExtra("EXTRA_KEY_RESULT"));

            } else if (resultCode == RESULT_CANCELED && requestCode == IMAGE_SCANNER_CODE) {

                LogUtil.d("WZImageRectScanner", "识别失败或取消");
                // On cancel, the image key carries this status text instead of Base64 data.
                resultToJs("image", "识别失败或取消");

            } else {
                // parseActivityResult yields null for request codes that are not zxing's, and
                // handleQrResult then does nothing, leaving the activity open.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                handleQrResult(requestCode, resultCode, data, scanResult);
            }
        }
    }

    /**
     * A scan result with no contents is passed to the base class. Content goes either to
     * nativeHandle or back to the caller together with the QRImage extra.
     */
    private void handleQrResult(int requestCode, int resultCode, Intent data, IntentResult scanResult) {
        if (scanResult != null) {
            // handle scan result
            String content = scanResult.getContents();
            if (content != null) {
                if (isNativeHandle) {
                    nativeHandle(content);
                } else {
                    resultToJs("QRCode", content, "QRImage", data.getStringExtra("QRImage"));
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Same decoding as the camera branch: an existing file becomes Base64, a missing file gives
     * null, and an empty path leaves imageBase64 as it was.
     */
    private void encodeImageBase64StrFromPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (new File(path).exists()) {
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);

                imageBase64 = BitmapUtils.Bitmap2StrByBase64(bitmap);

            } else {

                imageBase64 = null;
            }
        }
    }

    /**
     * Tests run in a fixed order: URL, app protocol, short-link scheme, then a Coco code. Content
     * matching several tests takes the first. Every branch except the Coco one, and the light-app
     * jump, finishes here.
     */
    private void nativeHandle(String content) {
        String scheme;
        String path;
        String tage;
        if (UrlUtil.isUrl(content) ) {
            try {
                Uri uri = Uri.parse(content);
                path = uri.getQueryParameter("path");
                scheme = uri.getQueryParameter("scheme");
                tage = uri.getQueryParameter("openType");
                LogUtil.d("path: " + path);
                LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));
                // A light app opens only when path is jumpLapp, scheme contains cmuop and openType
                // parses to 1. For example, a URL with path=jumpLapp, a scheme containing cmuop
                // and openType=1 jumps and returns before finish. A missing openType throws inside
                // Integer.valueOf and lands in the catch toast.
                if (TextUtils.equals("jumpLapp", path) && !TextUtils.isEmpty(scheme) && scheme.contains("cmuop") && Integer.valueOf(tage) == 1) {
                    jumpLightApp(uri);
                    return;
                } else {
                    // Content already beginning with http, https included, is left as is.
                    if (!content.startsWith("http")) {
                        //非http开头网址 默认添加http 方便打开h5页面
                        content = "http://" + content;
                    }
                    SysUtils.startWeb(this, content);
                }
            } catch (Exception e) {
                LogUtil.d("nativeHandle   ", e.toString());
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            finish();

        } else if (UriUtils.isAppProtocol(content)) {
            // content is replaced by the protocol payload. The app id is that payload with every
            // occurrence of version plus a slash removed. For example, if the version read is 1.2
            // and the payload is 1.2/abc, the appid is abc.
            try {
                content = UriUtils.getAppProContent(content);
                String version = UriUtils.getAppProVersion(content);
                String appid = content.replace(version + "/", "");

                // Success opens the app subpage, using this activity as the context. Failure shows
                // the message. finish() below runs once handleOpenApp returns.
                scanPresenter.handleOpenApp(appid, version, new QRCodeHandler.OpenLightAppCallBack() {
                    @Override
                    public void onOpenLightAppSucc(String appid, String uri, String serviceId, String title, String ico, String appClientPackageName) {

                        HybeeUtil.hybeeMgr().callWaltzAppSubpage(EmptyActivity.this, appid, -1, serviceId, uri, title, ico, appClientPackageName);

                    }

                    @Override
                    public void onOpenLightAppFail(String errMsg) {
                        ToastUtil.show(mContext, errMsg, ToastUtil.TIP_MODE_DEFAULT);

                    }
                });
            } catch (Exception e) {
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            finish();
        } else if (!TextUtils.isEmpty(content) && content.startsWith(getShortLinkTag())) {
            Uri uri = Uri.parse(content);

            tage = uri.getQueryParameter("openType");
            LogUtil.d("openType: " + tage);
            LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));
            boolean isLightApp = false;
            try {
                // A missing or non-numeric openType leaves isLightApp false and leads to the
                // unsupported toast.
                isLightApp = Integer.valueOf(tage) == 1;
            } catch (NumberFormatException e) {
                LogUtil.d("nativeHandle   ", e.toString());
            }
            if (isLightApp) {
                //CMUOP协议,打开轻应用
                jumpLightApp(uri);
            } else {
                ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            finish();

        } else if (scanPresenter.isCocoQrCode(content)) {
            showWaitDialog(false, "");
            LogUtil.d(content);
            handleScanResult(content);
        } else {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            finish();
        }
    }

    /**
     * Maps DEV, PROD and SIT to their short-link scheme prefixes. Any other type returns an empty
     * string.
     */
    private String getShortLinkTag() {
        String cmuopTage = "";
        if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.DEV) {
            cmuopTage = "cmuop-di://"; //测试阶段在用

        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) {
            cmuopTage = "cmuop://"; //生产环境
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) {
            cmuopTage = "cmuop-sit://";
        }
        return cmuopTage;
    }

    /**
     * All parameters come from the query string and may be null. Without a serviceId the app
     * starts at linkPath; otherwise the service subpage opens with -1 as the fixed int argument.
     */
    private void jumpLightApp(Uri uri) {
        String appId = uri.getQueryParameter("appId");
        String linkPath = uri.getQueryParameter("linkPath");
        String serviceId = uri.getQueryParameter("serviceId");
        String openParams = uri.getQueryParameter("openParams");
        String appName = uri.getQueryParameter("appName");
        trackLightAppStart(appId, appName);
        if (TextUtils.isEmpty(serviceId)) {
            HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(this, appId, linkPath, openParams);
        } else {
            HybeeUtil.hybeeMgr().callWaltzAppSubpage(this, appId, -1, serviceId, openParams);
        }
    }

    /**
     * Records a lightAppStart event with name, id and the scan entry type before every light-app
     * jump.
     */
    private void trackLightAppStart(String appId, String appName) {
        HashMap<String, String> trackParams = new HashMap<>();
        trackParams.put("c_AppName", appName);
        trackParams.put("c_AppID", appId);
        trackParams.put("c_enter_type", "首页-扫一扫");

        InfoManager.getInstance().trackForNoLabel("lightAppStart", "C_轻应用启动", trackParams);
    }

    /**
     * The current user's uid goes to the presenter. onScan finishes once loading is false,
     * onScanFinish hides the dialog and finishes only for non-Coco content, and onError shows a
     * toast and finishes.
     */
    private void handleScanResult(String content) {
        scanPresenter.handleScanResult(content, CocoSDK.get().getUserInfo().getUid(), new ScanPresenter.OnQRCodeScanCallBack() {
            @Override
            public void onScan(boolean isLoading) {
                LogUtil.d("");

                if (!isLoading) {
                    finish();

                }
            }

            @Override
            public void onScanFinish(boolean isCoco, boolean isError) {
                hideWaitDialog();

                if (!isCoco) {
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(mContext, msg, ToastUtil.TIP_MODE_DEFAULT);
                hideWaitDialog();
                LogUtil.e("handleScanResult  onError  ", msg);
                finish();
            }
        });
    }

    /**
     * A JSONException is only logged, and the model is still published with option before finish,
     * so the caller always receives a result object.
     */
    private void resultToJs(String key, Object object) {
        try {

            jsonData.put(key, object);

        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        waltzApiModel.setOption(option);
        waltzApiModel.setJsonObject(jsonData);
        Waltz.setWaltzApiModel(waltzApiModel);

        finish();
    }

    /**
     * Same as the single-key form, with both pairs put into the shared jsonData; QRImage may be
     * null and is then left out.
     */
    private void resultToJs(String key, Object object, String key2, Object object2) {
        try {

            jsonData.put(key, object);
            jsonData.put(key2, object2);

        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        waltzApiModel.setOption(option);
        waltzApiModel.setJsonObject(jsonData);
        Waltz.setWaltzApiModel(waltzApiModel);

        finish();
    }


    /**
     * 压缩图片,快读读取图片书籍
     */
    private void resultToJsAfterCompress(final List<Image> mSelectPath, final boolean isSendOriginImg) {
        // The list and flag passed to the Runnable2 constructor are read back as mP1 and mP2. An
        // empty list publishes nothing and does not finish. For a non-empty list, resultToJs and
        // finish run on the pool thread.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable2<List<Image>, Boolean>(mSelectPath, isSendOriginImg) {
            @Override
            public void run() {
                if (!mP1.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (Image imgPath : mP1) {
                        // The flag is negated, so compression happens only when originals were not
                        // requested.
                        String tempImgPath = compressImage(imgPath.uri, !mP2);
                        // Only non-empty paths enter the images array, so its length can be
                        // smaller than the selection.
                        if (!TextUtils.isEmpty(tempImgPath)) {
                            jsonArray.put(tempImgPath);
                        }
                    }
                    resultToJs("images", jsonArray);
                }
            }
        });

    }


    /**
     * Copies the URI's content into the image cache dir under a millisecond-timestamp jpg name.
     * When the flag is true, it compresses that copy into a second timestamped file.
     */
    private String compressImage(String imgPath, boolean isSendOriginImg) {
        //复制文件到Coco自己的目录
        String tempImgPath = null;
        String tempNormalImg = null;
        File resultFile = null;
        tempImgPath = ConfigMgr.getInstance().getImgCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";

        FileUtilQ.copyFileFromUri(this, Uri.parse(imgPath), tempImgPath);
        LogUtil.d("isNeedCompressNormalImg ; ", isSendOriginImg);
        if (isSendOriginImg) {
            try {
                tempNormalImg = ConfigMgr.getInstance().getImgCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
                // The copied file, the numbers 1280, 720 and 512 * 1000 (512000), and the target
                // path go to ImageUtils as they stand.
                resultFile = ImageUtils.compressImage(tempImgPath, 1280, 720, 512 * 1000, tempNormalImg);
                tempImgPath = tempNormalImg;
            } catch (IOException e) {
                LogUtil.e("", e);
                // If compression fails, the uncompressed copy is returned.
                tempNormalImg = tempImgPath;
            }
        } else {
            tempNormalImg = tempImgPath;
        }
        // When compression produced a file, its absolute path wins. Otherwise the planned output
        // path, or the plain copy when compression is off or failed, is returned.
        if (resultFile != null && resultFile.exists()) {
            tempNormalImg = resultFile.getAbsolutePath();
        }
        LogUtil.d("tempNormalImg ; ", tempNormalImg);

        return tempNormalImg;
    }

    /**
     * Runs before any permission request, so module, option, data, canOpenAlbum and isNativeHandle
     * are set before jumpCameraActivity reads them.
     */
    @Override
    protected void init() {
        if (getIntent() != null) {
            module = getIntent().getStringExtra("module");
            option = getIntent().getStringExtra("option");
            data = getIntent().getStringExtra("data");

            JSONObject jsonObject = null;
            try {
                // A parse failure leaves canOpenAlbum at its default of true.
                jsonObject = new JSONObject(option);
                if (jsonObject.has("data")) {
                    jsonObject = jsonObject.getJSONObject("data");
                    if (jsonObject.has("canOpenAlbum")) {
                        canOpenAlbum = jsonObject.getBoolean("canOpenAlbum");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            isNativeHandle = getIntent().getBooleanExtra("native_handle", false);

            // Scanner and camera need only the camera permission. The crop scanner also needs
            // storage read and write. The picker starts without a request. Any other module
            // launches nothing, and the activity stays open.
            if(TextUtils.equals(module, "WZScanner") || TextUtils.equals(module, "WZCamera")) {
                requestCameraPermission(new String[]{
                        PermissionMap.getInstance().getPermission(PermissionMap.CAMERA)
                });
            } else if (TextUtils.equals(module, "WZImageRectScanner") ) {
                requestCameraPermission(new String[]{
                        PermissionMap.getInstance().getPermission(PermissionMap.WRITE_EXTERNAL_STORAGE),
                        PermissionMap.getInstance().getPermission(PermissionMap.READ_EXTERNAL_STORAGE),
                        PermissionMap.getInstance().getPermission(PermissionMap.CAMERA)
                });
            } else if (TextUtils.equals(module, "WZCameraPickImage")) {
                // The number of images to pick defaults to 9 when the extra is absent.
                int maxCount = getIntent().getIntExtra("maxCount", 9);
                jumpMultiImageSelectActivity(maxCount);
            }
        }
        scanPresenter.setScanOpenActivityView(this);
    }

    /**
     * 跳转多图选择
     */
    private void jumpMultiImageSelectActivity(int maxCount) {
        LogUtil.d("jumpMultiImageActivity");
        MultiImageSelector.create()
                .showCamera(false)
                .showGif(false)
                .showVideo(false)
                .pickForSend(false)
                .count(maxCount)
                .start(this, IMAGE_SELECT_CODE);
    }

    /**
     * Reached only after permission is granted. If a meeting holds the camera, the activity
     * finishes without publishing a result. Otherwise it branches on module again.
     */
    private void jumpCameraActivity() {
        if (CMeetingSdk.getInstance().isUseCamera()) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.in_conference_call_please_try_again_later), ToastUtil.TIP_MODE_DEFAULT);
            finish();
            return;
        }
        if (TextUtils.equals(module, "WZScanner")) {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.addExtra("native_handle", isNativeHandle);
            integrator.addExtra("canOpenAlbum", canOpenAlbum);
            // The custom capture activity receives native_handle and canOpenAlbum, and its result
            // returns through parseActivityResult.
            integrator.setCaptureActivity(QrCodeScanActivity.class);
            integrator.initiateScan();
        } else if (TextUtils.equals(module, "WZCamera")) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, REQUEST_CAMERA_PHOTO);
        } else if (TextUtils.equals(module, "WZImageRectScanner")) {
            handleImageRectScanner();
        }

    }

    /**
     * Fetches appKey first, so the crop activities always start with a key. A failure returns the
     * date_error string under image.
     */
    private void handleImageRectScanner() {

        CocoSDK.get().hostPlatFormConfigManager().getImageScannerConfig(new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("获取到切边增强的 appKey =", result);
                appKey = result;
                handleImageRectScannerData();

            }

            @Override
            public void onError(int errCode, String errMsg) {
                LogUtil.e("", errMsg);
                resultToJs("image", ApplicationUtils.getResources().getString(R.string.date_error));
            }
        });

    }

    /**
     * Missing JSON, a missing mediaType or a value other than 0 or 1 all return date_error under
     * image. The output directory is created before clickCsFunc so the result path can be written.
     */
    private void handleImageRectScannerData() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            if (jsonObject.has("mediaType")) {

                if (jsonObject.getInt("mediaType") == 0) {
                    //type  : 调用类型     0:照相调用OCR    1:图库选择调用OCR
                    createFile();
                    clickCsFunc(0);
                } else if (jsonObject.getInt("mediaType") == 1) {
                    createFile();
                    clickCsFunc(1);
                } else {
                    resultToJs("image", ApplicationUtils.getResources().getString(R.string.date_error));
                }

            } else {
                resultToJs("image", ApplicationUtils.getResources().getString(R.string.date_error));
            }

        } catch (JSONException e) {
            LogUtil.e("", e);
            resultToJs("image", ApplicationUtils.getResources().getString(R.string.date_error));

        }
    }

    private void createFile() {

        File file = new File(outPutFilePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_empty;
    }

    /**
     * On grant, jumpCameraActivity runs. On denial, the current jsonData is published with option,
     * a toast is shown and the activity finishes.
     */
    private void requestCameraPermission(String[] permission) {
        runWithPermission(permission, () -> {
            jumpCameraActivity();
        }, () -> {
            waltzApiModel.setOption(option);
            waltzApiModel.setJsonObject(jsonData);
            Waltz.setWaltzApiModel(waltzApiModel);

            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.miss_camera_permission), ToastUtil.TIP_MODE_NOTICE);
            finish();
        });

    }

    @Override
    public void onScanRetry() {
        if (CMeetingSdk.getInstance().isUseCamera()) {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.in_conference_call_please_try_again_later), ToastUtil.TIP_MODE_DEFAULT);
            finish();
            return;
        }
        runWithPermission(new String[]{PermissionMap.getInstance().getPermission(PermissionMap.CAMERA)}, () -> {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.addExtra("native_handle", isNativeHandle);
            integrator.addExtra("canOpenAlbum", canOpenAlbum);
            integrator.setCaptureActivity(QrCodeScanActivity.class);
            integrator.initiateScan();
        }, () -> {
            ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.miss_camera_permission), ToastUtil.TIP_MODE_NOTICE);
        });
    }

    /**
     * Called by ScanPresenter through IScanOpenActivityView to close the activity and to drive the
     * wait dialog.
     */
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

    /**
     * Sends an existing image through the crop activity with import type 2 and colour detection
     * off. Its output is a timestamped jpg under outPutFilePath, returned under
     * IMAGE_SCANNER_CODE.
     */
    public void clickCsFromCameraFunc(String filePath) {
        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, appKey);
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);

        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, false);
        //导入图片时的最大边长
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 1599);
        String strOuputPath = outPutFilePath + File.separator
                + System.currentTimeMillis() + ".jpg";
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, filePath);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH,
                strOuputPath);

        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    /**
     * 方法说明：进入切边增强界面
     *
     * @param v　图片导入类型
     */
    public void clickCsFunc(int v) {
        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, appKey);
        // A v other than 0 or 1 leaves the import type extra unset.
        if (v == 0) {
            intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 0);
        } else if (v == 1) {
            intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 1);
        }
        // Colour detection is on here, unlike the file-based call.
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, true);
        String strOuputPath = outPutFilePath + File.separator
                + System.currentTimeMillis() + ".jpg";
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH,
                strOuputPath);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);

    }

    /**
     * 方法说明：点击拍照导入图片识别
     */
    public void clickCameraFunc() {
        // The listener callbacks do nothing; the captured image comes back through
        // onActivityResult under CAMERA_SCANNER_CODE.
        AutoCropPreviewActivity.setListener(new OnRecogCardResultListener() {

            @Override
            public void resultSuccessCallback(byte[] resultbyte) {

            }

            @Override
            public void resultErrorCallBack(int errorcode) {
            }

            @Override
            public void updateSelfUI(RelativeLayout rootview, LegacyCameraView cameraView, Activity activity) {

            }
        });
        Intent intent = new Intent(this, AutoCropPreviewActivity.class);
        // appKey must be set beforehand, as handleImageRectScanner does. The colour, size and
        // shake values are passed to the preview as given.
        intent.putExtra("EXTRA_INIT_APPKEY", appKey);
        intent.putExtra("EXTRA_BOOL_NEED_CROPIMAGE", true);
        intent.putExtra("EXTRA_BOOL_NEED_PRECISE", false);

        intent.putExtra("EXTRA_TITLE_UNNORMAL_COLOR",
                0xFFFF0000);
        intent.putExtra(
                "EXTRA_TITLE_UNNORMAL_RECT_COLOR",
                0x66ffffff);
        intent.putExtra(
                "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR",
                0xFFFF0000);
        intent.putExtra(
                "EXTRA_PREVIEW_RECT_NORMAL_COLOR",
                0xFFFFFFFF);

        intent.putExtra("EXTRA_SCREEN_PREVIEW_BACK_COLOR",
                0x99000000);

        intent.putExtra("EXTRA_TITLE_TEXT_SIZE", 18);

        intent.putExtra(
                "EXTRA_PREVIEW_RECT_STROKSIZE", 2);

        intent.putExtra("EXTRA_INIT_BOOL_OPEN_SHAKE", true);
        intent.putExtra("EXTRA_INIT_SHAKE_FLAG_VALUE", 500);
        startActivityForResult(intent, CAMERA_SCANNER_CODE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is reported to NBSGestureInstrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns after it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets its super call with the matching NBS begin and end
        // notifications.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop report this class name to NBSApplicationStateMonitor.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
