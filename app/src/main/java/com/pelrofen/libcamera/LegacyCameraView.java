/*
 * Hosts a legacy android.hardware.Camera preview in a child SurfaceView, with a RenderView overlay
 * stacked above it, and feeds preview frames to a CameraStatusCallback. start() creates a
 * background HandlerThread and opens the rear camera. The surface callbacks then attach the
 * display, choose picture and preview sizes from the view's own width and height, and start the
 * preview. Each frame goes from mPreviewCallback to BackHandler, which keeps only the newest
 * pending frame and calls onPreview off the UI thread with the current mPreviewSize. Focus areas
 * are mapped into the camera's -1000..1000 area space, and in auto focus mode a UI-thread Handler
 * re-runs autoFocus in a timed loop.
 */
package com.pelrofen.libcamera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrofen.nativelib.MultiCardCrop;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LegacyCameraView extends ViewGroup implements SurfaceHolder.Callback, View.OnTouchListener {

	private static final String TAG = "LegacyCameraView";
	/**
	 * Null until openCamera succeeds and again after closeCamera. getPreviewSize, restartCamera
	 * and takePicture require it to be open.
	 */
	public Camera mCamera;
	/**
	 * Cached id of the first back-facing camera. -1 means not yet looked up, and getCameraId
	 * leaves it at -1 when no back camera is found.
	 */
	int defaultCameraId = -1;
	/**
	 * postInvalidate queues the redraw on the UI thread, so callers on other threads, such as the
	 * preview thread, can use it.
	 */
	public void requestRender() {
		mRenderView.postInvalidate();
	}

	public void requestRender(long delay) {
		mRenderView.postInvalidateDelayed(delay);
	}

	/**
	 * Clears pending focus messages so the timed focus loop stops with the camera. Resetting
	 * debugOnce makes the first frame after the next open restart that loop. The preview callback
	 * is detached before release.
	 */
	private void closeCamera() {
		if (mCamera != null) {
			mHandler.removeMessages(MSG_AUTO_FOCUS);
			debugOnce = true;
			mCamera.setPreviewCallback(null);
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Replays the surface callbacks with the stored holder, for reopening the camera while the
	 * surface still exists. surfaceChanged sizes from this view's own dimensions, not the size
	 * passed here.
	 */
	public void setResumeCamera(LegacyCameraView camera) {
		surfaceCreated(mSurfaceHolder);
		surfaceChanged(mSurfaceHolder, 0, camera.getWidth(), camera.getHeight());
	}

	public LegacyCameraView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public LegacyCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LegacyCameraView(Context context) {
		super(context);
		init(context);
	}

	public RenderView mRenderView;
	SurfaceView mSurfaceView;
	SurfaceHolder mSurfaceHolder;

	HandlerThread mBackThread;
	BackHandler mBackHandler;
	CameraStatusCallback mCallback;
	public Camera.Size mPreviewSize;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize gives the spec size for EXACTLY, the suggested minimum capped by the spec
		// for AT_MOST, and the minimum for UNSPECIFIED. Children are not measured here; onLayout
		// sets their bounds directly.
		int wid = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int hi = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		this.setMeasuredDimension(wid, hi);
		Log.d(TAG, "onMeasure " + getSuggestedMinimumWidth() + "x"
				+ getSuggestedMinimumHeight() + "  ->" + wid + "x" + hi);
	}

	public Size getPreviewSize() {
		Parameters params = mCamera.getParameters();
		CameraStatusCallback.Size pic = mCallback.getPreviewSize();
		Log.d(TAG, "getPreviewSize" + pic.width);
		// Precondition: the view has been laid out with a nonzero size, because selectPreSize
		// reads picSize only when a side is not positive, and null is passed here.
		Size result = selectPreSize(pic, params.getSupportedPreviewSizes(),
				null, getWidth(), getHeight());
		Log.d(TAG, "getPreviewSize" + result.width);
		return result;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		int width = r - l;
		int height = b - t;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);

			int surfacearea = width * height;
			int windowarea = width * height;
			// surfacearea and windowarea are the same product, so the else branch runs: top =
			// (height - height) / 2 = 0 and bottom = height. Every child therefore fills the whole
			// view, e.g. 0,0,1080,1920 for a 1080x1920 view.
			if (surfacearea > windowarea) {// h->w 大于：w->h
				int right = width;
				int left = (width - surfacearea / height) / 2;
				child.layout(left, 0, right
						- Math.abs(surfacearea / height - right + left), height);
			} else {
				int top = (height - surfacearea / width) / 2;
				int bottom = height;
				child.layout(0, top, width, bottom
						- Math.abs(surfacearea / width - bottom + top));
			}
		}
	}

	/**
	 * What value used by mHandler for the focus loop. It is removed from the queue on close and on
	 * every tap focus.
	 */
	final int MSG_AUTO_FOCUS = 100;

	/**
	 * Switches to torch mode only when the camera lists FLASH_MODE_TORCH and torch isn't already
	 * on. Otherwise it does nothing and reports no error.
	 */
	public void turnLightOn() {
		if (mCamera == null) {
			return;
		}

		Camera.Parameters parameters = mCamera.getParameters();
		if (parameters == null) {
			return;
		}

		List<String> flashModes = parameters.getSupportedFlashModes();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}

		String flashMode = parameters.getFlashMode();
		if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
			// Turn on the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				mCamera.setParameters(parameters);
			}
		}

	}

	/**
	 * Mirror of turnLightOn for FLASH_MODE_OFF, but logs when the camera offers flash modes
	 * without an off mode.
	 */
	public void turnLightOff() {
		if (mCamera == null) {
			return;
		}

		Camera.Parameters parameters = mCamera.getParameters();
		if (parameters == null) {
			return;
		}

		List<String> flashModes = parameters.getSupportedFlashModes();
		String flashMode = parameters.getFlashMode();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}
		if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
			// Turn off the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				mCamera.setParameters(parameters);
			} else {
				Log.d("turnLightOff", "FLASH_MODE_OFF not supported");
			}
		}
	}

	public void start(CameraStatusCallback callback) {
		if (callback == null) {
			throw new RuntimeException("callback should not be null");
		}
		mCallback = callback;

		mRenderView.setRender(callback);

		// Order matters: the thread and BackHandler must exist before openCamera registers the
		// preview callback, because each frame is posted to mBackHandler. Any failure while
		// opening is reported as onError(100) instead of thrown.
		mBackThread = new HandlerThread("PreviewDetect");
		mBackThread.start();

		mBackHandler = new BackHandler(mBackThread.getLooper());

		try {
			openCamera();
			setKeepScreenOn(true);
		} catch (Exception e) {
			e.printStackTrace();
			mCallback.onError(100);
		}
	}

	public void stop() {
		// Removes the queued frame and quits the looper, so a pending frame is never delivered.
		// start creates a fresh thread and handler each time.
		if (mBackHandler != null) {
			mBackHandler.removeMessages(0);
			mBackThread.getLooper().quit();
		}

		setKeepScreenOn(false);

		closeCamera();

	}

	/**
	 * Child order fixes drawing order: the SurfaceView is added first and the RenderView after, so
	 * the overlay draws above the preview. Touches on the SurfaceView go to onTouch.
	 */
	void init(Context context) {
		mSurfaceView = new SurfaceView(context);
		mSurfaceView.getHolder().addCallback(this);
		mSurfaceView.setOnTouchListener(this);
		addView(mSurfaceView);
		mRenderView = new RenderView(context);
		addView(mRenderView);
	}

	/**
	 * Stops at the first back-facing camera, and ids whose info can't be read are skipped. When
	 * none is found it returns the field unchanged, which is -1 on the first lookup.
	 */
	private int getCameraId() {
		int count = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < count; i++) {
			Log.e("Camera index", "" + i);
			try {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					Log.e("Camera defaultCameraId", "" + i);
					defaultCameraId = i;
					break;
				}
			} catch (Exception e) {
			}
		}
		return defaultCameraId;
	}

	/**
	 * 打开相机，自动适配参数
	 * 
	 * @throws IOException
	 */
	public void openCamera() throws IOException {

		if (defaultCameraId == -1) {
			defaultCameraId = getCameraId();
		}

		// Opening is skipped if a camera is already held, but orientation and parameters are
		// re-applied on every call. The callback is registered here in per-frame mode and armed
		// after the parameters in one-shot mode. The preview itself starts in surfaceChanged.
		if (mCamera == null) {
			mCamera = Camera.open(defaultCameraId);
			if (!boolOneshotPreviewCallback) {
				mCamera.setPreviewCallback(mPreviewCallback);
			}
			if (mSurfaceHolder != null) {
				mCamera.setPreviewDisplay(mSurfaceHolder);
			}
		}

		setDisplayOrientation();
		setCameraParameter();
		if (boolOneshotPreviewCallback) {
			resumePreviewCallback();
		}
	}

	/**
	 * Resumes after takePicture has stopped the preview, re-registering whichever callback mode is
	 * active.
	 */
	public void restartCamera() {
		mCamera.startPreview();
		if (boolOneshotPreviewCallback) {
			resumePreviewCallback();
		} else {
			mCamera.setPreviewCallback(mPreviewCallback);
		}
	}

	/**
	 * 设置横竖屏时，预览图片方向
	 */
	void setDisplayOrientation() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(defaultCameraId, info);
		// getContext() must be an Activity, or this cast throws ClassCastException.
		int rotation = ((Activity) getContext()).getWindowManager()
				.getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}

		int result;
		// For a sensor mounted at 90, ROTATION_0 gives (90 - 0 + 360) % 360 = 90 and ROTATION_90
		// gives 0. The +360 keeps the result non-negative.
		result = (info.orientation - degrees + 360) % 360;
		mCamera.setDisplayOrientation(result);

	}

	/**
	 * Read back from the camera in setCameraParameter. Zero means the device takes no areas of
	 * that kind, and the autoFocus methods then leave that parameter unset.
	 */
	int maxNumFocusAreas;
	int maxNumMeteringAreas;
	/**
	 * Mode chosen in setCameraParameter. onAutoFocus restores it after a tap focus that switched
	 * to FOCUS_MODE_AUTO.
	 */
	String mCurrentFocusMode;

	void autoFocus() {
		try {
			if (mCamera != null) {

				// Timed-loop pass: a 100x100 square around focusPoints[0..1], already in camera
				// area units and clamped by claim. With focusPoints at their initial zeros the
				// area is -50,-50 to 50,50, the centre of the frame.
				int x = focusPoints[0];
				int y = focusPoints[1];
				Rect rect = new Rect();
				rect.left =claim(x - 50);
				rect.top =  claim(y - 50);
				rect.right = claim(x + 50);
				rect.bottom = claim(y + 50);
				Camera.Parameters newParameters = mCamera.getParameters();
				ArrayList<Camera.Area> AreaList = new ArrayList<Camera.Area>();
				// 1000 is the top of the Camera.Area weight range. With a single area the weight
				// has nothing to compete with.
				AreaList.add(new Camera.Area(rect, 1000));

				if (maxNumFocusAreas > 0) {
					newParameters.setFocusAreas(AreaList);
				}
				if (maxNumMeteringAreas > 0) {
					newParameters.setMeteringAreas(AreaList);
				}
				float[] dst = new float[3];
				newParameters.getFocusDistances(dst);
				Log.d(TAG, " getFocusDistances " + dst[0] + " " + dst[1] + " "
						+ dst[1]);
				mCamera.setParameters(newParameters);
				mCamera.autoFocus(mAutoFocusCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void setFocusRect() {
		try {
			if (mCamera != null) {

				// Sets focus and metering areas without starting a focus pass. Here focusPoints
				// are view pixels, with x scaled by height and y by width: x=960,y=540 in a
				// 1080x1920 view gives 960*2000/1920-1000 = 0 and 540*2000/1080-1000 = 0, the
				// centre.
				int x = focusPoints[0];
				int y = focusPoints[1];
				int view_w = getWidth();
				int h = getHeight();

				int onwSide = 2000;

				int focus_x = x * onwSide / h - 1000;
				int focus_y = y * onwSide / view_w - 1000;
				Rect rect = new Rect();
				rect.left = claim(focus_x - 50);
				rect.top =  claim(focus_y - 50);
				rect.right = claim(focus_x + 50);
				rect.bottom =  claim(focus_y + 50);
				Log.d(TAG, "setFocusRect to " + rect);

				Camera.Parameters newParameters = mCamera.getParameters();
				ArrayList<Camera.Area> AreaList = new ArrayList<Camera.Area>();
				AreaList.add(new Camera.Area(rect, 1000));

				newParameters.setFocusAreas(AreaList);
				newParameters.setMeteringAreas(AreaList);
				float[] dst = new float[3];
				newParameters.getFocusDistances(dst);
				Log.d(TAG, " getFocusDistances " + dst[0] + " " + dst[1] + " "
						+ dst[1]);
				mCamera.setParameters(newParameters);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void autoFocus(float x, float y, int viewWidth, int viewHeight) {
		if (mCamera != null) {
			// Pending loop passes are removed first so they don't replace this area.
			mHandler.removeMessages(MSG_AUTO_FOCUS);
			int onwSide = 2000;
			int focus_h = 1000;
			int focus_w = 1000;
			// View and sensor are a quarter turn apart, so touch y becomes area x and the distance
			// from the right edge becomes area y. For a 1080x1920 view, a tap at 270,480 gives
			// 480*2000/1920-1000 = -500 and 810*2000/1080-1000 = 500, so the area is -550,450 to
			// -450,550.
			int focus_x = ((int) y) * onwSide / viewHeight - focus_h;
			int focus_y = ((int) (viewWidth - x)) * onwSide / viewWidth
					- focus_w;
			Rect rect = new Rect();
			rect.left =  claim(focus_x - 50);
			rect.top = claim(focus_y - 50);
			rect.right = claim(focus_x + 50);
			rect.bottom =  claim(focus_y + 50);
			Log.d(TAG, "autoFocus 4 to " + rect);

			Camera.Parameters newParameters = mCamera.getParameters();
			ArrayList<Camera.Area> AreaList = new ArrayList<Camera.Area>();
			AreaList.add(new Camera.Area(rect, 1000));

			if (maxNumFocusAreas > 0) {
				newParameters.setFocusAreas(AreaList);
			}
			if (maxNumMeteringAreas > 0) {
				newParameters.setMeteringAreas(AreaList);
			}
			// Continuous mode is swapped for FOCUS_MODE_AUTO for this one pass. onAutoFocus puts
			// mCurrentFocusMode back afterwards.
			if (!isAutoFocusMode) {
				newParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			mCamera.setParameters(newParameters);
			mCamera.autoFocus(mAutoFocusCallback);
		}
	}

	void setPreviewAndPictureSizeParams(Camera.Parameters parameters) {
		int wid = getWidth();
		int hi = getHeight();

		// With no size yet, nothing is set and mPreviewSize keeps its earlier value.
		if (wid == 0 || hi == 0) {
			return;
		}

		Size picSize = null;
		CameraStatusCallback.Size pic = mCallback.getPictureSize();
		if (pic != null) {
			picSize = selectPicSize(pic, parameters.getSupportedPictureSizes(),
					wid, hi);
		}
		if (picSize != null) {
			parameters.setPictureSize(picSize.width, picSize.height);
			Log.d(TAG, "setPreviewAndPictureSizeParams picture " + picSize.width
					+ "," + picSize.height);
		}
		Size preSize = selectPreSize(mCallback.getPreviewSize(),
				parameters.getSupportedPreviewSizes(), picSize, wid, hi);
		Log.d(TAG, "w:" + preSize.width + ",h:" + preSize.height);
		mPreviewSize = preSize;
		// onConnect runs before the caller applies these parameters to the camera. picSize is null
		// when the callback requests no picture size.
		mCallback.onConnect(preSize, picSize);

		parameters.setPreviewSize(preSize.width, preSize.height);// 设置预览大小

		// NV21 is the layout of the byte arrays handed to onPreview.
		parameters.setPreviewFormat(ImageFormat.NV21);// 设置预览格式

		Log.d(TAG, "setPreviewAndPictureSizeParams preview " + preSize.width
				+ "," + preSize.height);
	}

	Size selectPicSize(CameraStatusCallback.Size pic, List<Size> size, int wid,
			int hi) {

		// r is the view's long side over its short side, so portrait and landscape views match the
		// same sizes. A non-positive side leaves r at 0, and then the requested picture's ratio is
		// used.
		float r = 0;
		if (wid > 0 && hi > 0) {
			float w;
			float h;
			if (wid > hi) {
				w = wid;
				h = hi;
			} else {
				h = wid;
				w = hi;
			}
			r = w / h;
		}

		if (r == 0) {
			r = (float) pic.width / pic.height;
		}

		Size result = null;
		// Among sizes within 0.15 of r, the width nearest the long side wins, with ties kept by
		// the earlier entry. dif starts at that side, so a width of twice it or more can't win.
		// For a 1080x1920 view, 1920x1080 (dif 0) beats 1280x720 (dif 640), and 1600x1200 (ratio
		// 1.33) is skipped.
		int maxSide = Math.max(wid, hi);
		int dif = maxSide;
		for (Size p : size) {
			if (Math.abs((float) p.width / p.height - r) < .15f) {// 找比例一样的
				int tempDif = Math.abs(p.width - maxSide);
				if (dif > tempDif) {
					dif = tempDif;
					result = p;
				}
			}
		}

		if (result != null) {
			return result;
		}

		return size.get(0);
	}

	/**
	 * Same selection as selectPicSize over the preview list, but pic is not read. picSize supplies
	 * the ratio only when a view side is not positive, so the preview matches the view's shape
	 * rather than the picture's.
	 */
	Size selectPreSize(CameraStatusCallback.Size pic, List<Size> size,
			Size picSize, int wid, int hi) {

		float w;
		float h;
		if (wid > 0 && hi > 0) {
			if (wid > hi) {
				w = wid;
				h = hi;
			} else {
				h = wid;
				w = hi;
			}
		} else {
			w = picSize.width;
			h = picSize.height;
		}
		float r = w / h;

		Size result = null;
		int maxSide = Math.max(wid, hi);
		int dif = maxSide;
		for (Size p : size) {
			float sizeRatio = (float) p.width / p.height;
			Log.d(TAG, p.width + ",h:" + p.height + ",r:" + sizeRatio + ",radio:" + r);
			if (Math.abs(sizeRatio - r) < .15f) {// 找比例一样的
				int tempDif = Math.abs(p.width - maxSide);
				Log.d(TAG, "h:" + p.height + ",dif:" + dif);
				if (dif > tempDif) {
					dif = tempDif;
					result = p;
				}
			}
		}

		if (result != null) {
			return result;
		}

		return size.get(0);
	}

	void setCameraParameter() {
		Parameters params = mCamera.getParameters();
		Log.d(TAG, "setCameraParameter " + params.flatten());

		mCurrentFocusMode = getFocusMode(params);
		Log.d(TAG, "setFocusMode " + mCurrentFocusMode);
		params.setFocusMode(mCurrentFocusMode);
		// Asks the camera to rotate captured pictures by 90 degrees, whatever the display
		// rotation.
		params.setRotation(90);
		mCamera.setParameters(params);

		// Parameters are read again so the area limits reflect what the camera accepted.
		Parameters appliedParams = mCamera.getParameters();
		maxNumFocusAreas = appliedParams.getMaxNumFocusAreas();
		maxNumMeteringAreas = appliedParams.getMaxNumMeteringAreas();

		Log.d(TAG, "maxNumFocusAreas=" + maxNumFocusAreas
				+ "   maxNumMeteringAreas=" + maxNumMeteringAreas);
	}

	/**
	 * When true, getFocusMode picks FOCUS_MODE_AUTO and leaves isAutoFocusMode unchanged, so the
	 * timed loop stays on.
	 */
	boolean forceAutoFocus = false;

	String getFocusMode(Camera.Parameters params) {
		if (forceAutoFocus) {
			return Camera.Parameters.FOCUS_MODE_AUTO;
		}

		if (isSupported(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
				params.getSupportedFocusModes())) {
			// Continuous picture focus turns the app's timed loop off, both the first-frame
			// kickoff and the rescheduling in onAutoFocus.
			isAutoFocusMode = false;
			return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
		}

		return Camera.Parameters.FOCUS_MODE_AUTO;
	}

	public boolean isSupported(String value, List<String> supported) {
		// A null list counts as unsupported.
		return supported == null ? false : supported.indexOf(value) >= 0;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Stored for openCamera and setResumeCamera. The display is attached here only if the
		// camera is already open.
		mSurfaceHolder = holder;
		try {
			if (mCamera != null) {
				mCamera.setPreviewDisplay(holder);
			}
		} catch (IOException e) {
			Log.e(TAG, "IOException caused by setPreviewDisplay()", e);
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		if (mCamera != null) {
			Log.d(TAG, "surfacechanged");
			Camera.Parameters parameters = mCamera.getParameters();
			// Parameters are applied before startPreview so the preview runs at the chosen size.
			setPreviewAndPictureSizeParams(parameters);
			requestLayout();
			mCamera.setParameters(parameters);
			mCamera.startPreview();
			if (!boolOneshotPreviewCallback) {
				mCamera.setPreviewCallback(mPreviewCallback);
			}
		}

	}

	Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {

		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			Log.d(TAG, "onPreviewFrame mPreviewCallback" + data.length);
			// Any unhandled frame is deleted before the new one is posted as message 0, so a slow
			// onPreview sees only the newest frame instead of a backlog.
			mBackHandler.removeMessages(0);
			mBackHandler.obtainMessage(0, data).sendToTarget();

			// The first frame after an open starts the focus loop 200 ms later, in auto focus mode
			// only.
			if (debugOnce) {
				Log.d(TAG,
						"onPreviewFrame " + mPreviewSize.width + ","
								+ mPreviewSize.height);
				if (isAutoFocusMode) {
					mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 200);
				}
				debugOnce = false;
			}
		}
	};

	/**
	 * When true, each frame must be re-armed through resumePreviewCallback, so the consumer paces
	 * delivery. When false, every frame arrives through setPreviewCallback.
	 */
	public boolean boolOneshotPreviewCallback = false;

	public void resumePreviewCallback() {
		if (mCamera != null) {
			Log.d(TAG, "resumePreviewCallback");
			mCamera.setOneShotPreviewCallback(mPreviewCallback);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so a later openCamera doesn't attach a dead surface. The camera stays open, with
		// only its preview stopped.
		mSurfaceHolder = null;
		if (mCamera != null) {
			mCamera.stopPreview();
		}
	}

	boolean isFlight = false;

	Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			Log.d(TAG, "onAutoFocus " + success);
			// The next pass is scheduled 2000 ms after a success and 250 ms after a failure, so a
			// failed focus is retried quickly. The else branch ends a tap focus by restoring
			// mCurrentFocusMode.
			if (isAutoFocusMode) {

				mHandler.removeMessages(MSG_AUTO_FOCUS);
				mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, success ? 2000
						: 250);
			} else {
				Camera.Parameters params = camera.getParameters();
				params.setFocusMode(mCurrentFocusMode);
				camera.setParameters(params);
			}
		}
	};

	boolean debugOnce = true;

	/**
	 * Built without a looper argument, so it uses the looper of the thread that creates the view;
	 * autoFocus runs there.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (msg.what == MSG_AUTO_FOCUS) {
				Log.d(TAG, "autoFocus ");
				autoFocus();
			}
			super.handleMessage(msg);
		}
	};

	@NBSInstrumented
	class BackHandler extends Handler {
		BackHandler(Looper lopper) {
			super(lopper);
		}

		@Override
		public void handleMessage(Message msg) {
			Log.d("fox", "handleMessage");
			byte[] data = (byte[]) msg.obj;
			int w = mPreviewSize.width;
			int h = mPreviewSize.height;
			mCallback.onPreview(data, w, h);
			super.handleMessage(msg);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Only ACTION_DOWN triggers focus, and false is returned so the event is not consumed. The
		// SurfaceView's size equals this view's, since onLayout makes children fill it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (boolCanTouch) {
				autoFocus(event.getX(), event.getY(), v.getWidth(), v.getHeight());
			}

		}
		return false;
	}

	/**
	 * Programmatic tap in this view's coordinates; unlike onTouch it ignores boolCanTouch.
	 */
	public void performTouch(float x, float y) {

		autoFocus(x, y, getWidth(), getHeight());
	}

	boolean boolCanTouch = true;

	/** 若传入false，则不再响应触摸对焦 */
	public void setCanTouchScreen(boolean canTouchScreen) {
		boolCanTouch = canTouchScreen;
	}

	/**
	 * Clamps to -1000..1000, the Camera.Area coordinate range, so a square near an edge is cut off
	 * rather than rejected, e.g. a centre at 980 gives 930..1000.
	 */
	int claim(int value) {
		if (value < -1000) {
			return -1000;
		} else if (value > 1000) {
			return 1000;
		}

		return value;
	}

	/**
	 * Only indices 0 and 1 are read: by autoFocus() in camera area units and by setFocusRect in
	 * view pixels.
	 */
	int[] focusPoints = new int[10];

	public void takePicture() {
		// The third callback receives the JPEG bytes. The preview is stopped and the bytes go to
		// onPicture; restartCamera resumes the preview.
		mCamera.takePicture(null, null, new Camera.PictureCallback() {

			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				MultiCardCrop.ReleaseMemory();
				mCamera.stopPreview();
				mCallback.onPicture(data);
			}

		});
	}

	/**
	 * True while the app drives focus with the timed loop. getFocusMode sets it false when
	 * continuous picture focus is used.
	 */
	boolean isAutoFocusMode = true;

}
