/*
 * Shows a full-screen, swipeable image preview on top of GPreviewActivity, with a long-press menu
 * and a save button, and scans each viewed image for a QR code in the background. The image list
 * comes from the "imagePaths" intent extra, and the view pager's current position indexes it. Each
 * page change calls setListener, which rebinds the callbacks to that page's fragment and starts QR
 * detection through setQrCodeListener and executeTask. QrCodeAsyncTask callbacks fill two shared
 * maps, keyed by getImageUrl: per-method attempt results and decoded text. showBottomDialog reads
 * the decoded text to offer "identify QR code", and a late result can add that entry to an open
 * dialog.
 */
package com.alveren.module.message.ui.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.collection.CollUtil;

import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.WaitDialog;
import com.alveren.module.message.R;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.presenter.ScanPresenter;
import com.alveren.module.message.ui.activity.media.IMGEditActivity;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.QrHandler;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.message.widget.imagePreview.ThumbViewInfo;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.protocol.Converter;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.view.QrCodeAsyncTask;
import com.previewlibrary.view.UrlToBitmap;
import com.previewlibrary.wight.SmoothImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class ImagesPreviewActivity extends GPreviewActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Passed to QrHandler when a decoded QR result is acted on from the bottom menu.
     */
    public ScanPresenter scanPresenter = new ScanPresenter(this);
    /**
     * Read from the "imagePaths" intent extra and indexed by the view pager's current position in
     * setQrCodeListener and the task callback.
     */
    private List<ThumbViewInfo> myImageUrls;
    private String qrResult;
    /**
     * Reusable screenshot buffer, allocated at the size of the first long-pressed view; later long
     * presses draw into the same bitmap.
     */
    private Bitmap bitmap;
    /**
     * From the "enableCollect" extra, false by default; decides whether the bottom menu offers
     * Collect.
     */
    private boolean enableCollect;
    /**
     * Screenshots are written here under the image's own file name, and onDestroy deletes every
     * file in this directory.
     */
    private static final String screenShotDir = ConfigMgr.getInstance().getImgCacheDir() + File.separator + "screenshot";
    private static final int EXTERNAL_STORAGE_REQUEST = 1235;
    /**
     * Request code used when launching IMGEditActivity.
     */
    private static final int EDIT_PHOTO_REQUEST = 0x31;
    /**
     * Set only in the bitmap-sharing path of handleShare.
     */
    private String currentImageUrl = null;

    /**
     * 查询下载二维码的任务结果
     */
    private Map<String, String> qrMap = new HashMap<>();
    /**
     * 存放的是二维码不同获取二维码的方式结果
     */
    private Map<String, Map<Integer, Boolean>> qrResultMap = new HashMap<>();
    /**
     * Last dialog shown; the QR task callback checks isShowing to update its entries while it is
     * open.
     */
    private BottomDialog bottomDialog;

    /**
     * Runs initStatBar here so the full-screen window flags are set while the layout is being
     * supplied.
     */
    @Override
    public int setContentLayout() {
        initStatBar();
        return R.layout.activity_images_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base-class setup is inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        // May be null; CollUtil.isEmpty below treats null and empty alike, and then neither branch
        // runs.
        myImageUrls = this.getIntent().getParcelableArrayListExtra("imagePaths");
        enableCollect = this.getIntent().getBooleanExtra("enableCollect", false);
        CircleTextImageView ivPortrait = findViewById(R.id.iv_portrait);
        TextView tvAddDot = findViewById(R.id.ltAddDot);
        ImageView ivSave = findViewById(R.id.ivSave);
        View rlRoot = findViewById(R.id.fl_root);
        if (!CollUtil.isEmpty(myImageUrls)) {
            ThumbViewInfo info = myImageUrls.get(0);
            // Portrait mode: if the first item has no small image URL but names a user, the user's
            // avatar is shown, the dot and save views are hidden, and a tap on the root closes the
            // screen. In every other case the root view is hidden.
            if (info != null && TextUtils.isEmpty(info.getSmallImgUrl()) && !TextUtils.isEmpty(info.getUser())) {
                ImageUtils.displayPortrait(info.getUser(), "", ivPortrait, false);
                ivPortrait.setVisibility(View.VISIBLE);
                tvAddDot.setVisibility(View.GONE);
                ivSave.setVisibility(View.GONE);
                rlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        finish();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                rlRoot.setVisibility(View.GONE);
            }
        }
        //读写内存卡权限判断申请
        if (ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        }
        // Uses getViewPager and getFragments from the base class, so it runs after super.onCreate
        // has built them.
        initListeners();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of calling the base back handling.
        finish();
    }

    /**
     * Binds the page shown at start first, because onPageSelected fires only when the page
     * changes. Each later selection rebinds to the new page.
     */
    private void initListeners() {
        setListener(getViewPager().getCurrentItem());
        Log.d("TAG", "current: " + getViewPager().getCurrentItem());
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                setListener(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts detection only for an image that has no decoded text and no attempt record yet. The
     * empty attempt map is stored before the task starts, so returning to the same page does not
     * start a second chain. Synchronized on the activity because it reads and writes both maps.
     */
    private synchronized void setQrCodeListener() {
        String url = getImageUrl(myImageUrls.get(getViewPager().getCurrentItem()).getMsgExtensionImg());
        if (TextUtils.isEmpty(qrMap.get(getImageUrl(myImageUrls.get(getViewPager().getCurrentItem()).getMsgExtensionImg()))) && qrResultMap.get(url) == null) {
            qrResultMap.put(url, new HashMap<Integer, Boolean>());
            executeTask(2, url, "", false);
        }

    }

    /**
     * @param type：任务类型
     * @param url：图片的url或path
     * @param screenShotPath：截图的文件路径
     * @param isScreenShot：是否属于滚动截屏获取二维码的逻辑
     */
    private void executeTask(final int type, final String url, final String screenShotPath, final boolean isScreenShot) {
        // The task is given a type (detection method), the image URL or path, and, for the
        // screenshot route, the screenshot file path.
        LogUtil.d("getDecodeAbleBitmap executeTask   url =", url, "   screenShotPath =", screenShotPath, "    isScreenShot=", isScreenShot, "    type=", type);
        new QrCodeAsyncTask(url, screenShotPath, type, isScreenShot, new QrCodeAsyncTask.CallBack() {
            @Override
            public void handleQrCode(String pictureUrl, String screenPath, String result) {
                LogUtil.d("getDecodeAbleBitmap handleQrCode   pictureUrl =", pictureUrl, "    type=", type, "   screenPath =", screenPath, "    isScreenShot=", isScreenShot, "    result=", result);
                // Screenshot-based results are dropped unless the screenshot's file name matches
                // the image's. screenShotRetryQRCode names the screenshot after the image file, so
                // the two normally match.
                if (isScreenShot && !TextUtils.equals(FileUtil.getFileNameWithoutDir(pictureUrl), FileUtil.getFileNameWithoutDir(screenPath))) {
                    return;
                }
                // Failure records false for this type. qrResultMap must already hold a map for
                // pictureUrl, and both callers put one there before calling executeTask.
                if (TextUtils.isEmpty(result)) {
                    qrResultMap.get(pictureUrl).put(type, false);
                    // The chain stops after three recorded types. Trace: type 2 fails (size 1) and
                    // retries type 1; that fails (size 2) and tries type 3; that fails (size 3)
                    // and stops.
                    if (qrResultMap.get(pictureUrl).size() < 3) {
                        retryTask(type, pictureUrl, screenPath, isScreenShot);
                    }
                } else {
                    qrResultMap.get(pictureUrl).put(type, true);
                    // The decoded text stored here is what showBottomDialog and the QR menu action
                    // read.
                    qrMap.put(pictureUrl, result);
                    // If the pager is gone, the result is kept but no dialog update is tried.
                    if (getViewPager() == null) {
                        return;
                    }
                    String currentUrl = getImageUrl(myImageUrls.get(getViewPager().getCurrentItem()).getMsgExtensionImg());
                    LogUtil.d("getDecodeAbleBitmap handleQrCode   pictureUrl =", pictureUrl, "     result =", result, "   currentUrl =", currentUrl);
                    // The open dialog is updated only when it belongs to the image that was just
                    // decoded.
                    if (bottomDialog != null && bottomDialog.isShowing() && TextUtils.equals(pictureUrl, currentUrl)) {
                        String strQr = ApplicationUtils.getResources().getString(R.string.identify_qr_code);
                        List<String> list = bottomDialog.getmList();
                        if (list != null && !list.contains(strQr)) {
                            // Inserts before the last entry, which showBottomDialog always makes
                            // Cancel, and skips the insert if the entry is already there. Example:
                            // [Resend, Save, Edit, Cancel] becomes [Resend, Save, Edit, Identify
                            // QR code, Cancel].
                            list.add(list.size() - 1, strQr);
                        }
                        bottomDialog.refreshList(list);
                    }
                }
            }
        }).execute();
    }

    /**
     * 识别失败后按 2 -> 1 -> 3 的顺序换一种方式重试
     */
    private void retryTask(int oldType, String pictureUrl, String screenPath, boolean isScreenShot) {
        // Screenshot path and flag are carried into the retry so every attempt in the chain uses
        // the same source. Any type other than 2 or 1 ends the chain.
        if (oldType == 2) {
            executeTask(1, pictureUrl, screenPath, isScreenShot);
        } else if (oldType == 1) {
            executeTask(3, pictureUrl, screenPath, isScreenShot);
        }
    }

    /**
     * Picks the first non-empty of origin, normal, then plain image file, and returns "" when the
     * object is null or all three are empty. The result is the key for qrMap and qrResultMap and
     * is also compared with the current page's URL.
     */
    private String getImageUrl(MsgExtensionImg msgExtensionImg) {
        String url = "";
        if (msgExtensionImg != null) {
            if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgFile())) {
                url = msgExtensionImg.getOriginImgFile();
            } else if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgFile())) {
                url = msgExtensionImg.getNormalImgFile();
            } else if (!TextUtils.isEmpty(msgExtensionImg.getImgFile())) {
                url = msgExtensionImg.getImgFile();
            }
        }
        return url;
    }

    private void initStatBar() {
        //状态栏全屏
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Full screen is set both as the flag value and as the mask, so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void setListener(final int position) {
        // Positions at or beyond the number of created fragments are ignored, so nothing is bound
        // for them yet.
        if (position >= getFragments().size()) return;
        final BaseFragment currentFragment = (BaseFragment) getFragments().get(position);
        //扫描二维码
        setQrCodeListener();
        currentFragment.setOnLongClickCallback(new BaseFragment.OnLongClickCallback() {
            @Override
            public void onLongClick(SmoothImageView longClickView) {
                // With no view there is nothing to screenshot, and the menu hides Edit because
                // hideEdit is true.
                if (longClickView != null) {
                    screenShotRetryQRCode(getImageUrl(currentFragment.getMsgExtensionImg()), longClickView);
                }
                showBottomDialog(currentFragment, longClickView == null);
            }

        });
        // There is one save button for all pages, so each bind replaces its listener and saves now
        // target this fragment.
        findViewById(R.id.ivSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                InfoManager.getInstance().track("C_DownloadPicture", "C_下载图片");
                String image = currentFragment.getImagePath();
                if (TextUtils.isEmpty(image)) {
                    ToastUtil.show(ImagesPreviewActivity.this, ApplicationUtils.getResources().getString(R.string.get_photo_info_error), ToastUtil.TIP_MODE_DEFAULT);
                } else {
                    longPress(image);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Second-chance detection on what is actually drawn on screen. It returns early when the image
     * already has decoded text. Otherwise it renders the view into the shared RGB_565 bitmap,
     * saves it as screenShotDir/<image file name>, and restarts the 2→1→3 chain in screenshot mode
     * with a fresh attempt record.
     */
    private void screenShotRetryQRCode(String url, SmoothImageView longClickView) {
        if (!TextUtils.isEmpty(qrMap.get(url))) {
            return;
        }

        if (bitmap == null) {
            // Size is fixed by the first long-pressed view; later views of other sizes are drawn
            // into this same bitmap.
            bitmap = Bitmap.createBitmap(longClickView.getWidth(), longClickView.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        longClickView.draw(canvas);
        String fileNameWithoutDir = FileUtil.getFileNameWithoutDir(url);
        String screenPath = screenShotDir + File.separator + fileNameWithoutDir;
        BitmapUtils.saveBitmap2(screenPath, bitmap);
        LogUtil.d("getDecodeAbleBitmap  screenShotRetryQRCode   fileNameWithoutDir =", fileNameWithoutDir);
        // The task starts only if the save left a file behind; otherwise just a log line is
        // written.
        if (new File(screenPath).exists()) {
            qrResultMap.put(url, new HashMap<Integer, Boolean>());
            executeTask(2, url, screenPath, true);
        } else {
            LogUtil.d("获取截屏失败");
        }
    }

    /**
     * Saves an image to the gallery after a storage-permission check. Paths starting with "http"
     * are downloaded first, and a download error shows a failure toast. A local GIF goes through
     * the GIF saver, and any other local file is decoded to a bitmap and saved with its path.
     */
    public void longPress(String image) {
        //读写内存卡权限判断
        if (ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show(ImagesPreviewActivity.this, ApplicationUtils.getResources().getString(R.string.please_enable_read_write_photo_permission_then_long_press_to_save), ToastUtil.TIP_MODE_DEFAULT);
        } else {
            if (image.startsWith("http")) {
                ImageDisplayUtils.downloadPicture(getBaseContext(), image, new IResultListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        com.previewlibrary.view.ImageUtils.AndroidQSaveToGallery(ImagesPreviewActivity.this, bitmap);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.show(ImagesPreviewActivity.this, ApplicationUtils.getResources().getString(R.string.saved_failed), ToastUtil.TIP_MODE_FAILED);
                    }
                });
            } else {
                if (com.previewlibrary.view.ImageUtils.isGif(image)) {
                    com.previewlibrary.view.ImageUtils.saveGifToGallery(this, image);
                } else {
                    com.previewlibrary.view.ImageUtils.AndroidQSaveToGallery(this, BitmapUtils.getImageBitmap(image), image);
                }
            }
        }
    }

    /**
     * 动态申请读写内存卡的权限
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST);
    }

    
    /**
     * Only delegates; nothing here reacts to the grant result, and later saves check the
     * permission themselves.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Menu order is Resend, Collect if enabled, Save, Edit unless hidden, Identify QR code if this
     * image already has decoded text, then Cancel. Cancel is always last, which the QR task
     * callback relies on when it inserts an entry. Clicks are matched by label text, because
     * positions change with the optional entries.
     */
    public void showBottomDialog(final BaseFragment currentFragment, final boolean hideEdit) {
        final List<String> list = new ArrayList<>();
        final String RESEND = ApplicationUtils.getResources().getString(R.string.resend);
        final String COLLECT = ApplicationUtils.getResources().getString(R.string.collect);
        final String SAVE = ApplicationUtils.getResources().getString(R.string.save);
        final String EDIT = ApplicationUtils.getResources().getString(R.string.edit);
        final String CANCEL = ApplicationUtils.getResources().getString(R.string.cancel);
        final String QR_CODE = ApplicationUtils.getResources().getString(R.string.identify_qr_code);
        list.add(RESEND);
        if (enableCollect) {
            list.add(COLLECT);
        }
        list.add(SAVE);
        if (!hideEdit) {
            list.add(EDIT);
        }
        if (!TextUtils.isEmpty(qrMap.get(getImageUrl(currentFragment.getMsgExtensionImg())))) {
            list.add(QR_CODE);
        }
        list.add(CANCEL);
        bottomDialog = DialogUtil.showBottomDialog(this, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // The label is looked up by position in this method's own list.
                String item = list.get(position);
                if (item.equals(RESEND)) {
                    handleShare(currentFragment);
                }
                if (item.equals(COLLECT)) {
                    handleCollect(currentFragment);
                }
                if (item.equals(SAVE)) {
                    //下载图片
                    String image = currentFragment.getImagePath();
                    if (TextUtils.isEmpty(image)) {
                        ToastUtil.show(ImagesPreviewActivity.this, ApplicationUtils.getResources().getString(R.string.get_photo_info_error), ToastUtil.TIP_MODE_DEFAULT);

                    } else {
                        LogUtil.d("imagePath: ",image);
                        longPress(image);
                    }
                }
                if (item.equals(EDIT) && !hideEdit) {
                    handImageEdit(currentFragment);
                }
                if (item.equals(QR_CODE)) {
                    // Decoded text is checked again before it is handed to QrHandler, together
                    // with a new waiting dialog.
                    if (!TextUtils.isEmpty(qrMap.get(getImageUrl(currentFragment.getMsgExtensionImg())))) {
                        QrHandler handler = new QrHandler();
                        handler.decodeQrResultHandler(ImagesPreviewActivity.this, scanPresenter, qrMap.get(getImageUrl(currentFragment.getMsgExtensionImg())), false, new WaitDialog(ImagesPreviewActivity.this));
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        }, list);
    }

    /**
     * The save name is the text after the last '/', e.g. "/data/img/a.jpg" gives "a.jpg". The same
     * path is passed both as a file URI and as a plain string.
     */
    private void handImageEdit(BaseFragment currentFragment) {
        //编辑图片
        String imagePath = currentFragment.getImagePath();
        String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        Intent intent = new Intent(ImagesPreviewActivity.this, IMGEditActivity.class);
        intent.putExtra("IMAGE_URI", Uri.fromFile(new File(imagePath)));
        intent.putExtra("IMAGE_SAVE_NAME", imageName);
        intent.putExtra("path", imagePath);
        startActivityForResult(intent, EDIT_PHOTO_REQUEST);
    }

    private void handleCollect(BaseFragment currentFragment) {
        // Acts only when the image has both a file id and a normal-image id; otherwise the tap
        // does nothing.
        if (currentFragment.getMsgExtensionImg() != null && !TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getFileId()) && !TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getNormalImgId())) {
            HashMap<String, String> map;
            // The analytics chat type is "群聊" for a local group id and "单聊" otherwise.
            boolean localGroup = GroupManager.isLocalGroupId(currentFragment.getToUserId());
            map = new HashMap<>();
            if (localGroup) {
                map.put("chat_type", "群聊");
            } else {
                map.put("chat_type", "单聊");
            }
            map.put("msg_type", "图片");
            map.put("add_type", "详情页");
            InfoManager.getInstance().trackForNoLabel("C_favorites", "C_收藏", map);
            // The displayed file name goes with the converted resource so the collected item keeps
            // its name.
            String fileName = currentFragment.getDisplayFromIThumbViewInfo();
            CollectManger.getsInstance().collectMessage(Converter.msgExtensionImgToResource(currentFragment.getMsgExtensionImg(), fileName));
        }
    }

    private void handleShare(BaseFragment currentFragment) {
        // Images with both a file id and a normal-image id are forwarded as an image message built
        // from their metadata. Images without them fall back to sharing a decoded bitmap.
        if (currentFragment.getMsgExtensionImg() != null && !TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getFileId()) && !TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getNormalImgId())) {
            MsgExtensionImg msgExtensionImg = new MsgExtensionImg(currentFragment.getMsgExtensionImg());
            // The outgoing message gets id 0 and direction 1 before it is wrapped in a
            // ShareMessage.
            msgExtensionImg.setId(0L);
            msgExtensionImg.setDirection(1);
            ShareMessage shareMessage = new ShareMessage(msgExtensionImg.getImgFile(), 2, msgExtensionImg, 100);
            ImageInfo imageInfo = msgExtensionImg.getImageInfo();
            // Runs only when neither normal nor original dimensions are complete. It takes the
            // first existing local file, in the order plain, normal, origin (not the order
            // getImageUrl uses). It then decodes that file and writes its outWidth and outHeight
            // into both size pairs.
            if ((imageInfo.normalImgW == 0 || imageInfo.normalImgH == 0) && (imageInfo.originalImgW == 0 || imageInfo.originalImgH == 0)) {
                String filePath = null;
                if (!TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getImgFile()) && new File(currentFragment.getMsgExtensionImg().getImgFile()).exists()) {
                    filePath = currentFragment.getMsgExtensionImg().getImgFile();
                } else if (!TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getNormalImgFile()) && new File(currentFragment.getMsgExtensionImg().getNormalImgFile()).exists()) {
                    filePath = currentFragment.getMsgExtensionImg().getNormalImgFile();
                } else if (!TextUtils.isEmpty(currentFragment.getMsgExtensionImg().getOriginImgFile()) && new File(currentFragment.getMsgExtensionImg().getOriginImgFile()).exists()) {
                    filePath = currentFragment.getMsgExtensionImg().getOriginImgFile();
                }
                if (!TextUtils.isEmpty(filePath)) {
                    BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
                    NBSBitmapFactoryInstrumentation.decodeFile(filePath, bmpOptions);
                    imageInfo.setNormalImgW(bmpOptions.outWidth);
                    imageInfo.setNormalImgH(bmpOptions.outHeight);
                    imageInfo.setOriginalImgW(bmpOptions.outWidth);
                    imageInfo.setOriginalImgH(bmpOptions.outHeight);
                }
            }
            // Local file paths are cleared so only remote references go into the shared JSON.
            imageInfo.setSmallImgFile(null);
            imageInfo.setNormalImgFile(null);
            imageInfo.setOriginImgFile(null);

            // Each id is replaced by its URL when one exists. Example: a non-empty small-image URL
            // becomes smallImgId, and an empty one keeps the old id.
            imageInfo.setSmallImgId(TextUtils.isEmpty(imageInfo.getSmallImgUrl()) ? imageInfo.smallImgId : imageInfo.getSmallImgUrl());
            imageInfo.setNormalImgId(TextUtils.isEmpty(imageInfo.getNormalImgUrl()) ? imageInfo.normalImgId : imageInfo.getNormalImgUrl());
            imageInfo.setOriginalImgId(TextUtils.isEmpty(imageInfo.getOriginalImgUrl()) ? imageInfo.originalImgId : imageInfo.getOriginalImgUrl());
            shareMessage.setJsonContent(new GsonBuilder().disableHtmlEscaping().create().toJson(imageInfo));
            shareMessage.setTextContent(msgExtensionImg.getNormalImgUrl());
            shareMessage.setAddition(FileUtil.getFileNameWithoutDir(msgExtensionImg.getImgFile()));
            ShareUtil.openShare(shareMessage, 1);
        } else {
            try {
                // Kept in a field, then decoded through UrlToBitmap with argument 2.
                currentImageUrl = currentFragment.getImagePath();
                LogUtil.d("currentImageUrl: ", currentImageUrl);
                WeakReference<Bitmap> decodeAbleBitmap = UrlToBitmap.getDecodeAbleBitmap(currentImageUrl, 2);
                // A null reference, or a bitmap the reference no longer holds, ends the share
                // without any message to the user.
                if (decodeAbleBitmap == null) {
                    LogUtil.d("decodeAbleBitmap  is null : ", currentImageUrl);
                    return;
                }
                Bitmap originPicture = decodeAbleBitmap.get();
                if (originPicture != null) {
                    ShareMessage shareMessage = new ShareMessage();
                    shareMessage.setBitmap(originPicture);
                    shareMessage.setMsgType(2);
                    // 来源也一并传递过去
                    shareMessage.setShareFrom(103);
                    ShareUtil.openShare(shareMessage, 4);
                }
            } catch (Exception e) {
                LogUtil.e("", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every screenshot made during this session and clears ImageTaskMgr's custom ids.
        super.onDestroy();
        FileUtil.deleteAllFiles(new File(screenShotDir));
        ImageTaskMgr.getInstance().clearCustomIDs();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The lifecycle overrides from here down wrap the base calls with begin and end
        // instrumentation hooks and add no other behavior.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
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
