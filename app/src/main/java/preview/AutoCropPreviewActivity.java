/*
 * Runs a full-screen camera preview that looks for a card's four corners in each frame, draws the
 * detected outline over the preview, and takes a photo once the outline has stayed stable for a
 * second. Intent extras set colors, sizes and shake handling in onCreate, and a native engine
 * starts on a background task; the "detect" HandlerThread exists and initOk turns true only after
 * that engine reports success. onPreview copies each frame and hands it to run() on that thread,
 * which updates currentEdgeStatus and the stability timer and asks the camera view to redraw
 * through onRender. The working flag keeps one frame in analysis at a time, and it stays set from
 * the capture decision until the picture reaches onPicture, which passes the JPEG to recognition.
 */
package preview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.CameraStatusCallback;
import com.pelrofen.libcamera.FrameManager;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.libcamera.SensorManagerHelper;
import com.pelrofen.nativelib.MultiCardCrop;
import com.pelrofen.scanner.ScannerSDK;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.Arrays;

import util.CameraRecognizeUtil;

/**
 * Acts as the camera view's status callback, receiving frames, pictures and render calls, and as
 * the Runnable posted to the detect thread for each frame analysis.
 */
@NBSInstrumented
public class AutoCropPreviewActivity extends Activity implements CameraStatusCallback, Runnable {
    /**
     * Intent extra keys are read once in onCreate, and a missing extra keeps the field's initial
     * value. Color extras are ARGB ints.
     */
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR="EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR="EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";

    private static final String TAG = AutoCropPreviewActivity.class.getSimpleName();

    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR="EXTRA_SCREEN_PREVIEW_BACK_COLOR";
    public static final String EXTRA_BOOL_NEED_CROPIMAGE="EXTRA_BOOL_NEED_CROPIMAGE";
    public static final String EXTRA_BOOL_NEED_PRECISE="EXTRA_BOOL_NEED_PRECISE";

    public static final String EXTRA_TITLE_UNNORMAL_COLOR="EXTRA_TITLE_UNNORMAL_COLOR";
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR="EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    /**
     * Sizes passed in these two extras are multiplied by the screen density in initPaint, so
     * callers give them in density-independent units.
     */
    public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
    public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";

    /**
     * Turns on shake handling. EXTRA_INIT_SHAKE_FLAG_VALUE gives the number of milliseconds after
     * a shake during which the status is forced to -4.
     */
    public static final String EXTRA_INIT_BOOL_OPEN_SHAKE="EXTRA_INIT_BOOL_OPEN_SHAKE";
    public static final String EXTRA_INIT_SHAKE_FLAG_VALUE="EXTRA_INIT_SHAKE_FLAG_VALUE";

    /**
     * Passed unchanged to the native engine's initialization; a missing extra passes null.
     */
    public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";
    LegacyCameraView cameraView;
    RelativeLayout rootview;
    /**
     * Preview frame size, set from the camera view in onResume and from each frame in onPreview;
     * run() and onRender both read it.
     */
    int prewviewWidth;
    int previewHeight;

    private int mEngineContext;

    /**
     * Copy of the frame being analyzed, allocated once at width*height*3/2 bytes and only
     * overwritten while working is false.
     */
    byte[] previewData;

    /**
     * Handler on the "detect" thread; it stays null until engine init succeeds.
     */
    Handler mHandler;

    SensorManagerHelper sensorHelper;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * False until the first onResume finishes. Later resumes take the camera-restart branch
     * instead of adding the overlay layout again.
     */
    boolean mNeedInitCameraInResume = false;

    /**
     * Time the status first reached 1 in the current stable run, or 0 when there is no such run.
     */
    long firstStableTime = 0;

    /**
     * Latest status: 0 draws nothing, 1 draws the normal color and counts toward capture, and -1,
     * -3 and -4 each show a tip.
     */
    int currentEdgeStatus = 0;
    /**
     * Set while a frame is analyzed or a picture is pending; onPreview drops frames while it is
     * true.
     */
    boolean working = false;
    FrameManager frameManager;

    private String mImageFolder = Environment.getExternalStorageDirectory() + File.separator + "cardscan" + File.separator;

    boolean boolShare = false;

    private int titleUnNormalColor=Color.RED;
    private int titleUnNormalRectColor=0x66ffffff;

    private int previewRectNormalColor=Color.WHITE;
    private int previewRectUnNormalColor=Color.RED;

    private int screenPreviewBackColor=0x22000000;
    private boolean boolNeedCropImage=true;
    private boolean boolNeedPrecise=true;

    /**
     * Static, so it must be set before the activity starts and it stays set for later instances.
     * It receives the engine's error code when init fails.
     */
    public static OnRecogCardResultListener listenerStatic ;
    private Paint paint=new Paint();
    /**
     * Values in dp, scaled to pixels in initPaint.
     */
    private int textSize= 18;
    private int strokeWidth =2;
    /**
     * Reused on every render for the outline shape and reset before each use.
     */
    Path path = new Path();
    public static void setListener(OnRecogCardResultListener listener) {
        listenerStatic = listener;
    }

    public NBSTraceUnit _nbs_trace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        //去掉状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        rootview = (RelativeLayout) inflater.inflate(R.layout.activity_capture, null);
        setContentView(rootview);
        cameraView = findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback=false;
        String appkey = getIntent().getStringExtra(EXTRA_INIT_APPKEY);
        titleUnNormalColor=getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR,titleUnNormalColor);
        titleUnNormalRectColor=getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR,titleUnNormalRectColor);
        previewRectNormalColor=getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR,previewRectNormalColor);
        previewRectUnNormalColor=getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR,previewRectUnNormalColor);
        screenPreviewBackColor=getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR,screenPreviewBackColor);
        boolNeedCropImage=getIntent().getBooleanExtra(EXTRA_BOOL_NEED_CROPIMAGE,boolNeedCropImage);
        boolNeedPrecise=getIntent().getBooleanExtra(EXTRA_BOOL_NEED_PRECISE,boolNeedPrecise);
        textSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE,textSize);
        strokeWidth=getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKSIZE,strokeWidth);
        // boolOpen has to be read before initPaint, which registers the shake listener only when
        // it is true.
        boolOpen=getIntent().getBooleanExtra(EXTRA_INIT_BOOL_OPEN_SHAKE,false);
        shakeFlagValue  = getIntent().getIntExtra(EXTRA_INIT_SHAKE_FLAG_VALUE,shakeFlagValue);

        // Runs after the extras are read, so the density scaling applies to the caller's sizes.
        initPaint();
        scannerSDK = new ScannerSDK();
        // Init runs asynchronously; until it finishes, onPreview ignores frames because initOk is
        // false.
        initEngine(appkey);


        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Initializes the native engine off the main thread. onPostExecute runs on the main thread: a
     * result of 0 creates the detect thread and enables frame processing, and any other code is
     * logged, sent to listenerStatic when one is set, and ends the activity.
     */
    void initEngine(final String appkey){
        new AsyncTask<Void,Void,Integer>(){
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            protected Integer doInBackground(Void... params) {
                if (nbsHandler!=null) {
                    nbsHandler.preRunMethod();
                }
                Integer i =MultiCardCrop.InitEngine(AutoCropPreviewActivity.this,appkey);
                if (nbsHandler!=null) {
                    nbsHandler.sufRunMethod();
                }
                return i;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                if(integer == 0){
                    // A single dedicated thread, so posted runs of this activity execute one after
                    // another.
                    HandlerThread handlerThread = new HandlerThread("detect");
                    handlerThread.start();
                    mHandler = new Handler(handlerThread.getLooper());
                    initOk = true;
                }else{
                    Log.e(TAG,""+integer);
                    if (listenerStatic != null) {
                        listenerStatic.resultErrorCallBack(integer);
                    }
                    finish();
                }
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        // Registers this activity as the callback for frames, pictures and renders.
        cameraView.start(this);

        // The size is taken only if the camera view already has one; otherwise the first onPreview
        // fills it.
        if (cameraView.mPreviewSize != null) {
            prewviewWidth = cameraView.mPreviewSize.width;
            previewHeight = cameraView.mPreviewSize.height;
        }
        // Added on the first resume only; it stays in place across pauses.
        if (!mNeedInitCameraInResume) {
            addCameraView();
        }

        // On later resumes the camera is restarted after the stop in onPause. The handler is still
        // null if engine init has not succeeded.
        if (mNeedInitCameraInResume) {
            cameraView.setResumeCamera(cameraView);
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(100,100);
            }
        }

        mNeedInitCameraInResume = true;

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends the detect thread, and runs still queued are discarded.
        if(mHandler != null){
            mHandler.getLooper().quit();
        }
        if(sensorHelper != null){
            sensorHelper.stop();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.stop();
    }

    @Override
    public void onConnect(Camera.Size mPreviewSize, Camera.Size mPictureSize) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onError(int err) {

    }

    @Override
    public CameraStatusCallback.Size getPreviewSize(){
        return null;
    }

    @Override
    public CameraStatusCallback.Size getPictureSize() {
        return new CameraStatusCallback.Size(1920, 1080);
    }

    /**
     * Returns true for null or empty input or when every entry is non-zero, and false as soon as
     * any entry is 0. Example: {10,20,30,40,50,60,70,0} returns false, so run() leaves the status
     * untouched for that frame.
     */
    public boolean checkArrayZero(int[] corners) {
        if (corners == null || corners.length <= 0) {
            return true;
        }
        for (int i=0; i<corners.length; i++){
            if (corners[i]==0){
                return false;
            }
        }
        return true;
    }

    @Override
    public void run() {
        if (nbsHandler!=null) {
            nbsHandler.preRunMethod();
        }
        working = true;
        // The engine writes into a 100-entry array; only the first eight entries, read as four x,y
        // corner pairs, are used.
        final int[] results = new int[100];
        int[] corners = new int[8];
        MultiCardCrop.DetectMultiCard(previewData, prewviewWidth, previewHeight, results);
        Log.e(TAG,""+Arrays.toString(results));
        for(int i = 0; i<8;i++){
            corners[i] = results[i];
        }
        Log.e(TAG,""+Arrays.toString(corners));
        boolean hasStaticCorenr = checkArrayZero(corners);
        // When some corner value is 0, the status and the stability timer keep their previous
        // values.
        if (hasStaticCorenr) {
            handleArrayZero(corners);
        }
        // Redraws the overlay with the current status through onRender.
        cameraView.requestRender();

        // Captures once status 1 has held for at least 1000 ms. Example: the first stable frame at
        // t=5000 sets firstStableTime, and a stable frame analyzed at t=6000 triggers takePic.
        // Otherwise working is cleared so onPreview accepts the next frame.
        if(firstStableTime!=0 && (System.currentTimeMillis() - firstStableTime >= 1000)){
            takePic();
        } else {
            working = false;
        }
        if (nbsHandler!=null) {
            nbsHandler.sufRunMethod();
        }
    }
    private boolean boolOpen =false;
    private int shakeFlagValue=500;
    long startNoShakeTime=0;

    /**
     * Feeds the corners to the frame manager to get currentEdgeStatus, then maintains the
     * stability timer that run() checks.
     */
    void handleArrayZero(int[] corners) {
        int status = currentEdgeStatus;
        currentEdgeStatus = frameManager.addFrame(corners);
        //全局变量currentEdgeStatus决定的onrender中的绘制边框的颜色
        if (boolOpen) {
            // Within shakeFlagValue ms of the last shake, the status is forced to -4, which also
            // resets the timer below. Example: with the default 500 ms and a shake at t=1000,
            // frames up to t=1500 show the shake tip.
            if (System.currentTimeMillis()-startNoShakeTime<=shakeFlagValue) {
                currentEdgeStatus=-4;
            }
        }
        // Runs only when the status before this frame was 0.
        if (status == 0) {
            frameManager.makeSureAnim();
        }
        // Any status other than 1 ends the stable run. While the status stays 1, the first
        // timestamp is kept rather than refreshed.
        if (currentEdgeStatus != 1) {
            firstStableTime = 0;
        } else if (firstStableTime == 0) {
            firstStableTime = System.currentTimeMillis();
        }
    }

    /**
     * working stays true from here, so no more frames are analyzed. The picture is taken in the
     * focus callback whether or not focus succeeded, and it arrives in onPicture.
     */
    public void takePic() {
        working = true;
        cameraView.mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                cameraView.takePicture();
            }
        });
    }

    @Override
    public void onPreview(byte[] data, int previewWidth, int previewHeight) {
        Log.e(TAG, "onPreview:" + data.length);
        // Created on the first frame, even before engine init finishes.
        if (frameManager == null) {
            frameManager = new FrameManager(previewWidth, previewHeight, cameraView);
        }
        // Frames are copied and queued only when no analysis or capture is in progress and the
        // engine is ready.
        if (!working && initOk) {
            prewviewWidth = previewWidth;
            this.previewHeight = previewHeight;
            if (previewData == null) {
                previewData = new byte[previewWidth * previewHeight * 3 / 2];
            }
            // The copy length is one and a half bytes per pixel; for a 1280x720 frame that is
            // 1,382,400 bytes.
            System.arraycopy(data, 0, previewData, 0, previewWidth * previewHeight * 3 / 2);
            if (mHandler != null) {
                // Posting this activity makes run() execute on the detect thread.
                mHandler.post(this);
            }
        }
    }

    @Override
    public void onPicture(final byte[] jpeg) {
        // Native engine memory is released before the JPEG goes to recognition, which uses the
        // camera_top_rel layout.
        MultiCardCrop.ReleaseMemory();
        CameraRecognizeUtil cameraRecognizeUtil = new CameraRecognizeUtil(this,(RelativeLayout) findViewById(R.id.camera_top_rel));
        cameraRecognizeUtil.doRecogWork(jpeg);
    }

    /**
     * Besides the window setup, scales text and stroke sizes by density (18 at density 3.0 becomes
     * 54). When shake handling is on, it also registers a listener that records the time of each
     * shake.
     */
    void initPaint() {
        //去掉信息栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        paint.setStrokeWidth(strokeWidth);
        textSize= (int) (textSize*(getResources().getDisplayMetrics().density));
        strokeWidth= (int) (strokeWidth*(getResources().getDisplayMetrics().density));
        if(boolOpen){
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onShake() {
                    boolShare=true;
                    System.out.println("shake");
                    // handleArrayZero compares startNoShakeTime against shakeFlagValue.
                    startNoShakeTime=System.currentTimeMillis();
                }

                @Override
                public void onNoShake() {
                    boolShare=false;
                }
            });
        }
    }

    @Override
    public void onRender(Canvas canvas) {
        // Status 0 means no outline has been computed yet, so nothing is drawn.
        if (currentEdgeStatus == 0) {
            return;
        }
        int sc = canvas.save();
        // Maps preview coordinates onto the portrait canvas. Points are scaled by
        // height/prewviewWidth along preview x and by width/previewHeight along preview y, then
        // turned 90 degrees about (x, x), so preview x runs down the screen and preview y runs
        // leftward from the right edge. Example: a 1920x1080 preview on a 1080x1920 canvas gives
        // both scales 1, and preview point (0,0) lands at (1080, 0).
        float scale = (float) canvas.getWidth() / previewHeight;
        float x = (float) canvas.getWidth() / 2;

        canvas.rotate(90, x, x);
        canvas.scale((float) canvas.getHeight() / prewviewWidth, scale);

        Log.d("in:2", "scale:" + scale + "w:" + (float) canvas.getWidth() + ",h:" + (float) canvas.getHeight());

        // Draw Shadow
        path.reset();
        float[] frame = frameManager.getFrame();
        path.moveTo(frame[0], frame[1]);
        path.lineTo(frame[2], frame[3]);
        path.lineTo(frame[4], frame[5]);
        path.lineTo(frame[6], frame[7]);
        path.close();

        canvas.save();
        // Clipping with DIFFERENCE limits drawColor to the area outside the quadrilateral, shading
        // everything except the card.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        canvas.restore();
        // / Draw Shadow

        if (1 == currentEdgeStatus) {
            // Status 1 uses the normal color; every other non-zero status uses the unnormal color.
            paint.setColor(previewRectNormalColor);
        } else {
            paint.setColor(previewRectUnNormalColor);
        }
        paint.setAntiAlias(true);

        canvas.drawLine(frame[0], frame[1], frame[2], frame[3], paint);
        canvas.drawLine(frame[2], frame[3], frame[4], frame[5], paint);
        canvas.drawLine(frame[4], frame[5], frame[6], frame[7], paint);
        canvas.drawLine(frame[6], frame[7], frame[0], frame[1], paint);

        // Restores the untransformed canvas so the tip is placed in screen pixels.
        canvas.restoreToCount(sc);

        //绘制提示框
        String tip = null;
        if (currentEdgeStatus == -1) {
            tip = getString(R.string.msg_too_small);
        } else if (currentEdgeStatus == -3) {
            tip = getString(R.string.msg_less_corner);
        }else if (currentEdgeStatus == -4) {
            tip = getString(R.string.msg_less_shake);
        }
        if(tip!=null) {
            //绘制底
            paint.setTextAlign(Paint.Align.CENTER);
            // The box is centered on (x, centerY). It reaches half the text width plus 8 px on
            // each side, and from 8 px above the ascent to 8 px below the descent, with 8 px
            // corner radii.
            float textWidth = paint.measureText(tip)/2;
            float centerY = (float) canvas.getHeight() / 2;
            float x1=x, y1= centerY+paint.getFontMetrics().ascent -8,
                    x2=x,y2= centerY +paint.getFontMetrics().descent+8;
            x1-=textWidth+8;
            x2+=textWidth+8;
            RectF r=new RectF(x1,y1,x2,y2);
            paint.setColor(titleUnNormalRectColor);
            canvas.drawRoundRect(r,8,8,paint);
            paint.setTextSize( textSize);
            paint.setColor(titleUnNormalColor);
            canvas.drawText(tip,x,centerY,paint);
        }
    }
    /**
     * Inflates the camera layout and adds it to the root, centered horizontally; onResume calls
     * this only on the first resume.
     */
    public void addCameraView(){
        RelativeLayout.LayoutParams positionParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        positionParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        LayoutInflater inflater = getLayoutInflater();
        View cameraView = inflater.inflate(R.layout.camera, null);
        rootview.addView(cameraView, positionParams);

    }

    /**
     * Set on the main thread after mHandler exists; onPreview requires it before queuing frames.
     */
    boolean initOk = false;
    private ScannerSDK scannerSDK = null;

    @Override
    public void onStop() {
        // Reports stop and start to the tracing agent around the framework calls.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }
}
