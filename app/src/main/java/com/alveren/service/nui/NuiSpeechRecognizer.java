/*
 * Wraps the NativeNui speech SDK in one process-wide object that records 16 kHz mono 16-bit
 * microphone audio and turns recognition events into listener calls. Construction runs
 * initializeSdk, which starts a worker HandlerThread, creates the AudioRecord, copies assets,
 * initializes the SDK with this object as its callback and sets recognition params. startRecord
 * and stopRecord post startDialog and stopDialog to the worker thread. The SDK then opens, pauses
 * or closes the recorder through onNuiAudioStateChanged and pulls samples through
 * onNuiNeedAudioData. Results come back in onNuiEventCallback, and mInit records whether SDK
 * initialization returned 0.
 */
package com.alveren.service.nui;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class NuiSpeechRecognizer implements INativeNuiCallback {
    private static final String TAG = "NuiSpeechRecognizer";
    /**
     * Bytes in one 20 ms frame: 16000 samples/s × 2 bytes × 1 channel × 20 / 1000 = 640.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000;		//20ms音频大小 =sample_rate * sample_bytes * channel_num * sample_time;
    public static final int SAMPLE_RATE = 16000;

    private String mAppKey;
    private String mAccessKeyId;
    private String mAccessKeySecret;
    private HandlerThread mHanderThread;
    private Handler mHandler;
    private Context mContext;
    private static AudioRecord mAudioRecorder;
    private static boolean mInit = false;
    private static final String PAYLOAD = "payload";

    private static volatile NuiSpeechRecognizer INSTANCE;

    private OnSpeechRecognizerListener listener;

    NativeNui nui_instance = new NativeNui();

    /**
     * Double-checked locking on a volatile field, so at most one instance is built. The context
     * and credentials are used only on the first call and ignored after that.
     */
    public static NuiSpeechRecognizer getInstance(Context mContext, String mAppKey, String mAccessKeyId, String mAccessKeySecret) {
        if (INSTANCE == null) {
            synchronized (NuiSpeechRecognizer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NuiSpeechRecognizer(mContext, mAppKey, mAccessKeyId, mAccessKeySecret);
                }
            }
        }
        return INSTANCE;
    }

    private NuiSpeechRecognizer(Context mContext, String mAppKey, String mAccessKeyId, String mAccessKeySecret) {
        initializeSdk(mContext, mAppKey, mAccessKeyId, mAccessKeySecret);
    }

    /**
     * 初始化SpeechRecognizer实例。
     */
    public void initializeSdk(Context mContext, String mAppKey, String mAccessKeyId, String mAccessKeySecret) {
        this.mContext = mContext;
        this.mAppKey = mAppKey;
        this.mAccessKeyId = mAccessKeyId;
        this.mAccessKeySecret = mAccessKeySecret;
        mHanderThread = new HandlerThread("speech_rec_process_thread");
        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
        String workpath = CommonUtils.getModelPath(mContext);
        LogUtil.i(TAG,"use workspace " + workpath);
        // The timestamp gives each initialization its own debug directory.
        String debugpath = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        Utils.createDir(debugpath);
        // The buffer is 640 × 4 = 2560 bytes, which is 80 ms of audio.
        mAudioRecorder = new AudioRecord(AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE*4);

        // If the asset copy fails, the method returns before SDK initialization and setParams, so
        // mInit is not set.
        if (CommonUtils.copyAssetsData(mContext)) {
            LogUtil.i(TAG,"copy assets data done");
        } else {
            LogUtil.i(TAG,"copy assets failed");
            return;
        }
        // Only a return code of 0 sets mInit. setParams below runs whatever the code was.
        int ret = NativeNui.GetInstance().initialize(this, genInitParams(workpath, debugpath), Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
        LogUtil.i(TAG,"result = " + ret);
        if (ret == 0) {
            mInit = true;
        }

        NativeNui.GetInstance().setParams(genParams());
    }

    private String genInitParams(String workpath, String debugpath) {
        // Builds on the auth ticket JSON and adds the endpoint, device id, paths, format and the
        // sample rate. The rate is given as a string that matches SAMPLE_RATE.
        JsonObject object = Auth.getAliYunTicket(mAppKey, mAccessKeyId, mAccessKeySecret);
        object.addProperty("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
        object.addProperty("device_id", Utils.getDeviceId());
        object.addProperty("workspace", workpath);
        object.addProperty("debug_path", debugpath);
        object.addProperty("sample_rate", "16000");
        object.addProperty("format", "opus");
        String desc = object.toString();
        // The init params carry the auth ticket, so only the non-secret parts are logged
        LogUtil.i("NlsSpeechRecognizer","InsideUserContext: workspace=" + workpath + ", debug_path=" + debugpath);
        return desc;
    }

    /**
     * Produces {"nls_config":{"enable_intermediate_result":true},"service_type":0}.
     */
    private static String genParams() {
        JsonObject nls_config = new JsonObject();
        nls_config.addProperty("enable_intermediate_result", true);

        JsonObject object = new JsonObject();
        object.add("nls_config", nls_config);
        object.addProperty("service_type", (int) 0);

        return object.toString();
    }

    /**
     * The listener is stored before the post, so events from the new dialog reach it. The return
     * value is mInit at call time, not the outcome of startDialog, which runs later on the worker
     * thread and is posted even when mInit is false.
     */
    public boolean startRecord(OnSpeechRecognizerListener listener) {
        this.listener = listener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nui_instance.GetInstance().startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
            }
        });
        return mInit;
    }

    public void stopRecord() {
        // When not initialized, this shows a toast and posts nothing.
        if (!checkNotInitToast()) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nui_instance.GetInstance().stopDialog();
            }
        });
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // Only result and error events reach the listener; every other event is ignored.
        if (nuiEvent== Constants.NuiEvent.EVENT_ASR_RESULT){
            listener.onRecognizerSuccess(parseResult(asrResult.asrResult));
        }else if (nuiEvent== Constants.NuiEvent.EVENT_ASR_ERROR){
            listener.onRecognizerError(resultCode,"error");
        }
    }

    /**
     * For {"payload":{"result":"hi"}} this returns "hi". A missing payload gives "". Malformed
     * JSON, or a payload without "result", is logged and also gives "".
     */
    private String parseResult(String asrResult) {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(asrResult);
            if (jsonObject.has(PAYLOAD)) {
                JSONObject payload = jsonObject.getJSONObject(PAYLOAD);
                result = payload.getString("result");
            }
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return result;
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

    }

    /**
     * The SDK pulls audio here. It gets -1 if the recorder is not initialized; otherwise it gets
     * AudioRecord.read's count of bytes read or its negative error code.
     */
    @Override
    public int onNuiNeedAudioData(byte[] bytes, int length) {
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED){
            return -1;
        }
        return mAudioRecorder.read(bytes, 0, length);
    }

    /**
     * The SDK decides when the mic runs: open starts recording, pause stops it, and close releases
     * the recorder.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState audioState) {
        if (audioState==Constants.AudioState.STATE_OPEN){
            mAudioRecorder.startRecording();
        }else if (audioState==Constants.AudioState.STATE_CLOSE){
            mAudioRecorder.release();
        }else if (audioState==Constants.AudioState.STATE_PAUSE){
            mAudioRecorder.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float rms) {

    }

    /**
     * Always the empty object "{}".
     */
    private String genDialogParams() {
        JSONObject dialog_params = new JSONObject();
        return dialog_params.toString();
    }

    /**
     * Returns true when initialized. Otherwise it posts the toast to the main thread, because a
     * Toast needs a looper thread, and returns false.
     */
    private boolean checkNotInitToast() {
        if (!mInit) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "not init yet", Toast.LENGTH_LONG).show();
                }
            });
            return false;
        }else {
            return true;
        }
    }

    /**
     * Success gets the extracted text, which may be empty. Error gets the SDK result code with the
     * fixed message "error".
     */
    public interface OnSpeechRecognizerListener {
        void onRecognizerSuccess(String msg);

        void onRecognizerError(int errorCode, String msg);
    }
}
