/*
 * Detects screenshots in two ways and leads the user to a feedback screen. In the first,
 * onShakeListener asks for screen-capture permission, and handleScreenShotIntent uses the granted
 * MediaProjection to mirror the screen into an ImageReader. It saves one frame as a JPEG and opens
 * ScreenShareActivity with that frame. In the second, startListener registers two
 * MediaContentObservers on the image stores; each change is passed to a worker thread, which reads
 * the newest image row and filters it by time, path keyword and recent duplicates. A match is
 * stored as Base64 and shown in a dialog whose feedback button sends it, with device and user
 * fields, to the feedback app.
 */
package com.alveren.waltz.core.screenShot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.pelrofen.libcamera.SensorManagerHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

/**
 * 截屏
 */
@NBSInstrumented
public class ScreenShotManager {
    public static final String TAG = "ScreenShotManager";

    /**
     * Passed to startActivityForResult in onShakeListener; the result delivered for this code
     * supplies the resultCode and Intent that handleScreenShotIntent needs.
     */
    public static final int REQUEST_CODE = 212;
    private Activity activity;

    private Bundle bundle;

    /**
     * Static, so all instances share it: the time of the last permission request, used to throttle
     * onShakeListener.
     */
    private static long times;

    private SensorManagerHelper sensorHelper;

    /**
     * Holds 1 from the start of handleScreenShotIntent until the image listener's finally block
     * resets it to 0.
     */
    static AtomicInteger oneScreenshot = new AtomicInteger(0);

    /**
     * Only builds the observers; they receive nothing until startListener registers them.
     */
    public ScreenShotManager() {
        initManager();
    }

    public void onShakeListener(Activity context) {
        // times starts at 0, so the first call always passes; a second call within 5000 ms of the
        // last accepted one is ignored.
        if (System.currentTimeMillis() - times > 5000) {
            times = System.currentTimeMillis();
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            context.startActivityForResult(captureIntent, REQUEST_CODE);
        }
    }

    /**
     * 截屏
     *
     * @param resultCode
     * @param data
     * @param activity
     * @param bundle
     */
    public void handleScreenShotIntent(final int resultCode, final Intent data, final Activity activity, final Bundle bundle) {
        onScreenshotTaskBegan();
        MediaProjection mProjection;
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Returns null when the user refused capture, i.e. resultCode is not RESULT_OK, so nothing
        // else is set up.
        mProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        if (mProjection == null) {
            return;
        }
        /**申请获取MediaProjection之后，就可以获取屏幕数据，而不是录屏数据
         *我们只需要把数据等信息都保存为图片即可
         *我们只要截屏，不需要录屏，对于屏幕数据，我们用ImageReader读取保存即可*/
        final int mWidth = Utils.getScreenWidth(activity);
        final int mHeight = Utils.getScreenHeight(activity);
        // RGBA_8888 gives four bytes per pixel in the order ARGB_8888 bitmaps use, so
        // copyPixelsFromBuffer can copy the plane directly; maxImages of 2 lets acquireLatestImage
        // drop an older frame.
        final ImageReader mImageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 2);
        final Surface surface = mImageReader.getSurface();

        //获取截屏数据
        final VirtualDisplay display = mProjection.createVirtualDisplay("screen-mirror", mWidth, mHeight, 160, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, surface, null, null);
        //获取字节，转化为bitmap然后保存
        mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader mImageReader) {
                Image image = null;
                try {
                    // Runs on the background handler thread. Only the first frame is used, because
                    // the finally block closes the reader, display and projection after it.
                    image = mImageReader.acquireLatestImage();
                    if (image != null) {
                        Image.Plane[] planes = image.getPlanes();
                        if (planes.length > 0) {
                            ByteBuffer buffer = planes[0].getBuffer();
                            int pixelStride = planes[0].getPixelStride();
                            int rowStride = planes[0].getRowStride();
                            // Rows may be wider than the image. Example: width 1080, pixelStride
                            // 4, rowStride 4352 gives rowPadding 32 bytes, so the bitmap is built
                            // 1088 pixels wide and then cropped back to 1080.
                            int rowPadding = rowStride - pixelStride * mWidth;
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;

                            Bitmap bitmap = Bitmap.createBitmap(mWidth + rowPadding / pixelStride, mHeight, config);
                            bitmap.copyPixelsFromBuffer(buffer);

                            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, mWidth, mHeight);

                            // saveBitmap must finish with the bitmap before it returns, because
                            // both bitmaps are recycled right after.
                            saveBitmap(croppedBitmap, activity, bundle);

                            if (croppedBitmap != null) {
                                croppedBitmap.recycle();
                            }

                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether capture succeeded or threw, so each granted projection gives at
                    // most one saved frame and the flag is always cleared.
                    if (image != null) {
                        image.close();
                    }
                    if (mImageReader != null) {
                        mImageReader.close();
                    }
                    if (display != null) {
                        display.release();
                    }
                    mImageReader.setOnImageAvailableListener(null, null);
                    mProjection.stop();
                    onScreenshotTaskOver();
                }
            }
        }, getBackgroundHandler());
    }

    private synchronized void onScreenshotTaskBegan() {
        oneScreenshot.set(1);
    }

    /**
     * 开始可以截屏
     */
    private synchronized void onScreenshotTaskOver() {
        oneScreenshot.set(0);
    }

    /**
     * 截屏(保存截屏图片)
     *
     * @param bmp
     * @param activity
     * @param bundle
     * @throws IOException
     */
    private void saveBitmap(Bitmap bmp, Activity activity, Bundle bundle) throws IOException {
        OutputStream fos = null;

        /**
         * 首先创建一个要保存的图片路径和名字
         */
        File file = null;

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The JPEG goes in the app's private files directory and is named by the current time in
        // milliseconds.
        file = new File(activity.getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");

        /**
         * 文件流操作
         */
        fos = new FileOutputStream(file);
        try {
            /**
             * 把bitmap 作为一个jpeg的文件格式压缩输出流中。
             */
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            /**
             * 刷新输出流，并关闭
             */
            fos.flush();
        } finally {
            // Closing in finally releases the stream even if compress throws; an exception then
            // reaches the listener's catch and the share screen is not opened.
            fos.close();
        }

        // The intent names its target class, so ScreenShareActivity receives it whatever the
        // action; it gets the caller's bundle and the absolute path of the saved file.
        Intent intent = new Intent(activity, ScreenShareActivity.class);
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.putExtra("lightAppInfo", bundle);
        intent.putExtra("pic_path", file.getAbsolutePath());
        activity.startActivity(intent);
    }

    Handler backgroundHandler;

    private Handler getBackgroundHandler() {
        // Created on first use and then reused by every capture on this instance; the thread runs
        // at background priority.
        if (backgroundHandler == null) {
            HandlerThread backgroundThread = new HandlerThread("catwindow", THREAD_PRIORITY_BACKGROUND);
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        return backgroundHandler;
    }

    /**
     * Matched as substrings of the lowercased image path, so any one keyword anywhere in the path
     * is enough.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screenshots", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};
    /**
     * The two columns read from the newest row; handleMediaContentChange finds them by column
     * name, not by position.
     */
    private static final String[] MEDIA_PROJECTIONS = new String[]{
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };

    /**
     * Set by startListener; checkTime rejects images taken at or before it.
     */
    private static long startTime;

    /**
     * Static, so duplicate suppression is shared across instances; checkCallback keeps it at 20
     * entries or fewer.
     */
    private static final List<String> sHasCallbackPaths = new ArrayList<>();

    private ContentObserver mInternalObserver;

    private ContentObserver mExternalObserver;

    private Handler workHandler;

    /**
     * 创建内部和外部图片库的内容观察者
     */
    private void initManager() {
        // Without an app context the observers stay null; startListener and stopListener make the
        // same check and do nothing then.
        if (Waltz.getSingleton().getAppContext() == null) {
            return;
        }
        // onChange is delivered on the main looper; each observer passes the work to its own
        // thread.
        Handler handler = new Handler(Waltz.getSingleton().getAppContext().getMainLooper());
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void startListener() {
        if (Waltz.getSingleton().getAppContext() == null) {
            return;
        }
        // Resetting startTime means images from before this call never trigger the dialog.
        startTime = System.currentTimeMillis();
        // notifyForDescendants is true, so changes to single image rows under each URI also call
        // onChange.
        Waltz.getSingleton().getAppContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        Waltz.getSingleton().getAppContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListener() {
        if (Waltz.getSingleton().getAppContext() == null) {
            return;
        }
        Waltz.getSingleton().getAppContext().getContentResolver().unregisterContentObserver(mInternalObserver);
        Waltz.getSingleton().getAppContext().getContentResolver().unregisterContentObserver(mExternalObserver);
    }

    private class MediaContentObserver extends ContentObserver {
        private Uri mContentUri;

        private Handler workHandler;

        MediaContentObserver(Uri contentUri, Handler handler) {
            // Each instance starts its own HandlerThread, so the internal and external stores are
            // queried on separate threads.
            super(handler);
            mContentUri = contentUri;
            // Each observer keeps its own workHandler, which queries the URI of that observer.
            HandlerThread handlerThread = new HandlerThread("handlerThread");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper()) {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void handleMessage(Message msg) {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    super.handleMessage(msg);
                    // Only what == 1 is handled; it is the only value onChange sends.
                    if (msg.what == 1) {
                        LogUtils.d(TAG, "handleMediaContentChange:");
                        handleMediaContentChange(mContentUri);
                    }
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            };
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            //主要是放到线程里面去执行，防止ANR
            Message message = Message.obtain();
            message.what = 1;
            workHandler.sendMessage(message);
        }
    }

    /**
     * 检查创建文件和截屏时间
     *
     * @param dateTaken
     * @return
     */
    private boolean checkTime(long dateTaken) {
        //比较文件的拍摄时间与开始监测的时间
        return System.currentTimeMillis() - dateTaken < 5000 && startTime < dateTaken;
    }

    /**
     * 检测截图文件名是否截屏
     *
     * @param string
     * @return
     */
    private boolean checkScreenShot(String string) {
        // Example: a path containing "/Screenshots/Screenshot_1.png" lowercases to one containing
        // "screenshot" and returns true; a camera path with none of the keywords returns false.
        string = string.toLowerCase();
        for (String keyWork : KEYWORDS) {
            if (string.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否已经回调过,某些手机ROM截屏一次会发出多次内容改变的通知
     */
    private boolean checkCallback(String imagePath) {
        // A repeated path returns true and is skipped. Once the list holds 20 paths, the 5 oldest
        // are removed first, so it goes 20 → 15 → 16 with the new one.
        if (sHasCallbackPaths.contains(imagePath)) {
            LogUtils.d(TAG, "ScreenShot: imgPath has done; imagePath = " + imagePath);
            return true;
        }
        //大概缓存15~20条记录便可
        if (sHasCallbackPaths.size() >= 20) {
            sHasCallbackPaths.subList(0, 5).clear();
        }
        sHasCallbackPaths.add(imagePath);
        return false;
    }

    private final static String KEY_VERSION_OPPO = "ro.build.version.opporom";
    public final static String ROM_OPPO = "OPPO";

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // getProp returns null or an empty line when the property is absent; TextUtils.isEmpty
            // treats both as empty, so the query sorts by DATE_ADDED. A non-empty value switches
            // the sort to DATE_MODIFIED.
            if (TextUtils.isEmpty(getProp(KEY_VERSION_OPPO))) {
                cursor = Waltz.getSingleton().getAppContext().getContentResolver().query(
                        contentUri,
                        MEDIA_PROJECTIONS,
                        null,
                        null,
                        MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            } else {
                //oppo手机按修改时间排序
                cursor = Waltz.getSingleton().getAppContext().getContentResolver().query(
                        contentUri,
                        MEDIA_PROJECTIONS,
                        null,
                        null,
                        MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc");
            }
            if (cursor == null) {
                return;
            }

            // An empty result ends here; otherwise only the first row, the newest by the chosen
            // sort, is looked at.
            if (!cursor.moveToFirst()) {
                return;
            }
            // 获取图片路径
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            // 处理获取到的第一行数据
            if (checkTime(dateTaken))
                handleMediaRowData(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early returns above.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public static String getProp(String property) {
        BufferedReader input = null;
        try {
            // Starts a getprop process and reads only its first output line; readLine returns null
            // if the process printed nothing. On IOException it logs and returns null.
            Process process = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()),
                    1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException e) {
            LogUtils.e(TAG, "Unable to read prop " + property, e);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Base64 JPEG of the last matching image, or null if its file is missing; splicingParam reads
     * it when the feedback button is pressed.
     */
    private String screenshotImage;

    /**
     * 处理获取到的第一行数据
     *
     * @param data
     */
    private void handleMediaRowData(String data) {
        //检测是否为截图事件
        if (checkScreenShot(data)) {
            // Reached only after the keyword match, so an empty path is rejected only after
            // checkScreenShot has already lowercased it.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            if (activity == null) {
                return;
            }
            if (!TextUtils.isEmpty(data)) {
                File file = new File(data);
                // The decode and encode run on the observer's worker thread and before the
                // duplicate check, so a repeated notification still rewrites screenshotImage.
                if (file.exists()) {
                    screenshotImage = bitmap2StrByBase64(NBSBitmapFactoryInstrumentation.decodeFile(data));
                } else {
                    screenshotImage = null;
                }
            }
            //检测是否已经触发
            if (!checkCallback(data)) {
                // The dialog is built on the main thread, so it is posted to the main handler; the
                // path is shown only the first time checkCallback sees it.
                Waltz.getSingleton().getMainHandler().post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        showScreenShot(data);
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }
        } else {
            LogUtils.e(TAG, "Not screenshot event:" + data);
        }
    }

    /**
     * 显示截屏弹窗
     *
     * @param data
     */
    private void showScreenShot(String data) {
        // A timestamp identifying this showing; the delayed hide below compares against it.
        final long tag = System.currentTimeMillis();
        if (activity == null) {
            return;
        }
        final ScreenShotDialog ksDialog = ScreenShotDialog.getInstance().init(activity, R.layout.dialog_screenshot)
                .setPositiveButton(activity.getResources().getString(R.string.feedback), new ScreenShotDialog.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        CMInforsUtils.track("zs_C_ScreenshotFeedback", "C_截图意见反馈", new HashMap());
                        // The payload is built at click time, so it carries whatever
                        // screenshotImage holds then, not a copy taken when the dialog opened.
                        toFeedback(splicingParam());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        ksDialog.setTag(tag);
        final ImageView screenshotPic = (ImageView) ksDialog.getView(R.id.iv_dialog_screenshot_pic);
        // If the activity is finishing or destroyed, the dialog is still built, but no picture is
        // loaded and no auto-hide is scheduled.
        if (ScreenShotManager.isValidActivityForGlide(activity)) {
            Glide.with(activity).asBitmap().load(data).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The 5000 ms timer starts when the bitmap is ready, not when the dialog is
                    // built.
                    screenshotPic.setImageBitmap(resource);
                    //5秒后隐藏弹窗
                    Waltz.getSingleton().getMainHandler().postDelayed(new Runnable() {

                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            if (ksDialog != null) {
                                // Hides only when the dialog's tag still equals this call's, so a
                                // timer from an earlier screenshot does not close a dialog that a
                                // later call has tagged.
                                if (tag == ksDialog.getmTag()) {
                                    ksDialog.hide();
                                }
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    }, 5000);
                }
            });
        }
    }

    private JSONObject splicingParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null screenshotImage makes put remove the key, so the payload then has no
            // screenshotImage field.
            jsonObject.put("screenshotImage", screenshotImage);
            if (Waltz.getSingleton().getFeedbackBean() != null) {
                jsonObject.put("lightAppId", Waltz.getSingleton().getFeedbackBean().getLightAppId());
                jsonObject.put("lightAppName", Waltz.getSingleton().getFeedbackBean().getLightAppName());
            }
            if (Waltz.getSingleton().getAppContext() != null) {
                PackageInfo packageInfo = Waltz.getSingleton().getAppContext().getPackageManager().getPackageInfo(Waltz.getSingleton().getAppContext().getPackageName(), 0);
                // versionName and versionCode are joined with an underscore into one string.
                jsonObject.put("hostAppVersion", packageInfo.versionName + "_" + packageInfo.versionCode);
            }
            jsonObject.put("hostAppId", Waltz.getSingleton().getHostPlatformKey());
            jsonObject.put("userId", WaltzStaticManager.getUid());
            jsonObject.put("logFileName", CMInforsUtils.getLog());
            jsonObject.put("systemModel", Build.MODEL);
            // A missing phone number is sent as an empty string, so the key is always present.
            if (TextUtils.isEmpty(Waltz.getSingleton().getPhoneNumber())) {
                jsonObject.put("phoneNumber", "");
            } else {
                jsonObject.put("phoneNumber", Waltz.getSingleton().getPhoneNumber());
            }
        } catch (JSONException e) {
            LogUtils.d(TAG, "拼接参数异常0 = " + e.getMessage());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "拼接参数异常1 = " + e.getMessage());
        }
        return jsonObject;
    }

    private void toFeedback(JSONObject jsonObject) {
        Object[] objects = null;
        String[] moduleNames = null;
        boolean hostPlatformObject = false;
        // With no host platform map, hostPlatformObject stays false and both arrays stay null;
        // otherwise the entries "objects" and "moduleName" are cast to Object[] and String[].
        HashMap hashMap = Waltz.getSingleton().getHostPlatformApi();
        if (hashMap != null) {
            hostPlatformObject = true;
            objects = (Object[]) hashMap.get("objects");
            moduleNames = (String[]) hashMap.get("moduleName");
        }
        // Uses the activity field set by setContext, together with the feedback app id and the
        // JSON payload as a string.
        Waltz.getSingleton().launchApp(activity, AppConstants.getFbAppId(), jsonObject.toString(), hostPlatformObject, objects, moduleNames, "", "");
    }

    /**
     * bitmap转base64
     *
     * @param bit
     * @return
     */
    private String bitmap2StrByBase64(Bitmap bit) {
        if (bit == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();//字节数组输出流
        // Quality 40 of 100 keeps the Base64 string short; a null bitmap, e.g. from a failed
        // decode, returns null instead.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//将bitmap压缩成二进制数据输出到bos
        byte[] bytes = bos.toByteArray();//转换成字节数组
        // NO_WRAP keeps line breaks out of the string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 判断当前窗口是否可用(glide需要)
     *
     * @return
     */
    public static boolean isValidActivityForGlide(final Activity activity) {
        // Glide needs a live activity: null, finishing or destroyed activities all give false.
        if (activity == null) {
            return false;
        }

        if ((activity.isFinishing()
                || activity.isDestroyed())) {
            return false;
        }

        return true;
    }

}
