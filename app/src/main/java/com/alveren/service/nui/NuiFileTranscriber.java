/*
 * Singleton wrapper around the NUI native SDK for transcribing audio files. The first getInstance
 * call copies model assets, starts a background handler thread, and initializes the native engine
 * with auth, workspace and debug-path parameters. startTranscriber posts each job to that thread
 * and stores its listener under the task id the SDK writes back. onFileTransEventCallback later
 * finds that listener by task id to report upload, result or error. taskMap is the state shared
 * between the handler thread and SDK callbacks, and every access to it synchronizes on the map
 * itself. Result JSON is flattened to plain text by joining the sentence texts.
 */
package com.alveren.service.nui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeFileTransCallback;
import com.alibaba.idst.nui.NativeNui;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里云FileTranscriber - 单例模式
 */
public class NuiFileTranscriber implements INativeFileTransCallback {
    private static final String TAG = "FileTranscriber";
    
    // 单例实例
    private static volatile NuiFileTranscriber INSTANCE;
    
    /**
     * A single native engine per singleton handles initialize, setParams, start, cancel and
     * release.
     */
    private NativeNui nui_instance = new NativeNui();
    private Context mContext;

    private HandlerThread mHandlerThread;
    /**
     * Runs on mHandlerThread's looper; start and cancel requests are posted here, so they execute
     * one at a time off the caller's thread.
     */
    private Handler mHandler;

    /**
     * Set to true only when the native initialize returns 0; the stop methods read it through
     * checkNotInit.
     */
    private boolean mInit = false; //SDK是否完成初始化

    private String mAppKey;
    private String mAccessKeyId;
    private String mAccessKeySecret;
    
    // 存储多个监听器，key为taskId
    private Map<String, IFileTranscriberListener> taskMap = new HashMap<>();

    /**
     * 文件转写监听回调接口
     */
    public interface IFileTranscriberListener {
        /**
         * 任务创建完成
         */
        void onFileTransEventStarted(String taskId);

        /**
         * 文件上传完成
         */
        void onFileTransEventUploaded(String taskId);

        /**
         * 识别成功
         */
        void onFileTransEventResultSuccess(String taskId, String text);

        /**
         * 错误事件回调
         */
        void onFileTransEventError(int code, String message);
    }

    /**
     * 私有构造函数，实现单例模式
     */
    private NuiFileTranscriber(Context context, String appKey, String accessKeyId, String accessKeySecret) {
        initialize(context, appKey, accessKeyId, accessKeySecret);
    }

    /**
     * 获取单例实例
     */
    public static NuiFileTranscriber getInstance(Context context, String appKey, String accessKeyId, String accessKeySecret) {
        // The volatile INSTANCE lets the unlocked first check see a fully built object. The second
        // check inside the lock stops two racing callers from both constructing one. Arguments
        // passed after the first call are ignored until release clears INSTANCE.
        if (INSTANCE == null) {
            synchronized (NuiFileTranscriber.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NuiFileTranscriber(context, appKey, accessKeyId, accessKeySecret);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化语音文件识别服务
     */
    private void initialize(Context context, String appKey, String accessKeyId, String accessKeySecret) {
        mContext = context;

        mAppKey = appKey;
        mAccessKeyId = accessKeyId;
        mAccessKeySecret = accessKeySecret;
        // 创建处理线程
        mHandlerThread = new HandlerThread("file_trans_process_thread");
        mHandlerThread.start();
        // The handler thread is created before the early return below, so mHandler exists even
        // when the asset copy fails.
        mHandler = new Handler(mHandlerThread.getLooper());

        if (CommonUtils.copyAssetsData(context)) {
            LogUtil.i(TAG, "copy assets data done");
        } else {
            LogUtil.i(TAG, "copy assets failed");
            // After a failed copy the engine is never initialized, and mInit stays false.
            return;
        }
        String workpath = CommonUtils.getModelPath(context);
        LogUtil.i(TAG, "NUI FT use workspace " + workpath);

        // Each initialization gets its own debug directory, named with the current time in
        // milliseconds.
        String asset_path = context.getExternalCacheDir().getAbsolutePath();
        String debug_path = asset_path + "/nuiFTDebug_" + System.currentTimeMillis();
        Utils.createDir(debug_path);
        String debug_params = genInitParams(workpath, debug_path);

        // 初始化SDK
        int ret = nui_instance.initialize(this, debug_params, Constants.LogLevel.LOG_LEVEL_VERBOSE);
        LogUtil.i(TAG, "result = " + ret);
        // Only a return of 0 counts as success; setParams runs whatever the result was.
        if (ret == 0) {
            mInit = true;
        }

        // 设置全局参数
        nui_instance.setParams(genParams());
    }

    /**
     * 生成全局参数，nls_config为空
     */
    private String genParams() {
        // Produces {"nls_config":{}}, an empty nls_config object nested in the root.
        JsonObject nls_config = new JsonObject();
        JsonObject object = new JsonObject();
        object.add("nls_config", nls_config);
        return object.toString();
    }

    /**
     * fileTrans sdk初始化参数
     */
    private String genInitParams(String workpath, String debugpath) {
        String inurl = "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/FlashRecognizer";
        // Starts from the auth ticket object built from the app key and access keys, then adds the
        // endpoint url, the model workspace and the debug path.
        JsonObject object = Auth.getAliYunTicket(mAppKey, mAccessKeyId, mAccessKeySecret);
        object.addProperty("url", inurl);
        object.addProperty("workspace", workpath);
        object.addProperty("debug_path", debugpath);
        String initParams = object.toString();
        // 参数中含有鉴权信息，不输出内容
        LogUtil.i(TAG, "InsideUserContext generated");

        return initParams;
    }

    /**
     * 释放识别服务
     */
    public void release() {
        // Stops the handler looper and releases the native engine. Clearing INSTANCE makes the
        // next getInstance build and initialize a new object.
        mHandlerThread.quit();
        nui_instance.release();
        INSTANCE = null;
    }

    /**
     * 开始文件识别
     */
    public void startTranscriber(String filename, IFileTranscriberListener listener) {
        // The taskMap lock is held across the native start and the put. A callback for this task
        // arriving on another thread therefore waits until its listener is registered.
        mHandler.post(() -> {
            synchronized (taskMap) {
                // taskId由SDK写入
                byte[] taskIdBytes = new byte[32];
                String dialog_params = genDialogParams(filename);
                int ret = nui_instance.startFileTranscriber(dialog_params, taskIdBytes);
                // The task id is the 32-byte buffer the SDK filled, decoded with the platform
                // default charset.
                String taskId = new String(taskIdBytes);

                // On this return the code logs that the library is not loaded; no listener is
                // stored and onFileTransEventStarted is not called.
                if (ret == 999999) {
                    LogUtil.e(TAG, "library is not loaded");
                    return;
                }
                
                // 存储此次任务的监听器
                taskMap.put(taskId, listener);
                
                LogUtil.i(TAG, "start task id " + taskId + " done with " + ret);
                listener.onFileTransEventStarted(taskId);
            }
        });
    }

    /**
     * 取消指定的文件识别
     */
    public void stopTranscriber(String taskId) {
        if (!checkNotInit()) {
            return;
        }
        mHandler.post(() -> {
            synchronized (taskMap) {
                // Only ids still in taskMap are cancelled; ids already removed after a result or
                // error only log a warning.
                if (taskMap.containsKey(taskId)) {
                    int ret = nui_instance.cancelFileTranscriber(taskId);
                    LogUtil.i(TAG, "cancel dialog " + ret + " end");
                } else {
                    LogUtil.w(TAG, "cancel dialog task not found");
                }
            }
        });
    }

    /**
     * 取消所有文件识别
     */
    public void stopTranscriberAll() {
        if (!checkNotInit()) {
            return;
        }
        mHandler.post(() -> {
            synchronized (taskMap) {
                // Each task still in the map is cancelled, but entries are removed only when the
                // SDK reports a result or error for them.
                for (String taskId : taskMap.keySet()) {
                    int ret = nui_instance.cancelFileTranscriber(taskId);
                    LogUtil.i(TAG, "cancel dialog " + ret + " end");
                }
            }
        });
    }

    /**
     * 生成单次识别的参数
     */
    private String genDialogParams(String filename) {
        // For "a.wav" this yields {"file_path":"a.wav","nls_config":{"format":"wav"}}; the format
        // is wav for every file.
        JsonObject dialog_params = new JsonObject();
        String audio_address = filename;
        dialog_params.addProperty("file_path", audio_address);
        JsonObject nls_config = new JsonObject();
        nls_config.addProperty("format", "wav");
        
        dialog_params.add("nls_config", nls_config);
        String dialog = dialog_params.toString();
        LogUtil.i(TAG, "dialog params: " + dialog);
        return dialog;
    }

    /**
     * 检查是否完成初始化
     */
    private boolean checkNotInit() {
        // Returns true when initialized, and callers return early when it is false.
        if (!mInit) {
            LogUtil.i(TAG, "checkNotInitToast() SDK未成功初始化");
            return false;
        }
        return true;
    }

    private String handleResultToSentences(String asrResult) {
        StringBuilder sentencesText = new StringBuilder();

        // Reads flash_result.sentences and concatenates each sentence's text with no separator, so
        // "Hi." and "Bye." give "Hi.Bye.". A missing flash_result or sentences yields an empty
        // string, and input that is not a JSON object makes Gson throw.
        JsonObject root = JsonParser.parseString(asrResult).getAsJsonObject();

        if (root.has("flash_result")) {
            JsonObject flashResult = root.getAsJsonObject("flash_result");
            if (flashResult != null && flashResult.has("sentences")) {
                JsonArray sentences = flashResult.getAsJsonArray("sentences");
                if (sentences != null) {
                    for (JsonElement sentenceElement : sentences) {
                        JsonObject sentence = sentenceElement.getAsJsonObject();
                        String text = sentence.get("text").getAsString();
                        if (text != null) {
                            sentencesText.append(text);
                        }
                    }
                }
            }
        }
        return sentencesText.toString();
    }

    @Override
    public void onFileTransEventCallback(Constants.NuiEvent nuiEvent,
                                        int retCode,
                                        int finish,
                                        AsrResult asrResult,
                                        String taskId) {
        IFileTranscriberListener listener;
        // Lookup and removal happen together under the lock. A result or error event drops the
        // task's listener from the map, while other events leave it in place.
        synchronized (taskMap) {
            listener = taskMap.get(taskId);
            if (nuiEvent == Constants.NuiEvent.EVENT_FILE_TRANS_RESULT
                    || nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
                taskMap.remove(taskId);
            }
        }
        
        // An event whose id has no stored listener, including any that arrives after a result or
        // error, is logged and dropped.
        if (listener == null) {
            LogUtil.w(TAG, "onFileTransEventCallback() event=" + nuiEvent + " task_id=" + taskId +
                    " listener is null");
            return;
        }
        
        LogUtil.i(TAG, "onFileTransEventCallback() event=" + nuiEvent + " task_id=" + taskId);

        // Listener calls run outside the taskMap lock, on whatever thread the SDK delivers the
        // callback.
        switch (nuiEvent) {
            case EVENT_FILE_TRANS_UPLOADED: {
                String uploadedMsg = "完成上传，正在转写";
                LogUtil.i(TAG, "onFileTransEventCallback() event=" + nuiEvent + " task_id=" + taskId + " uploadedMsg=" + uploadedMsg);
                listener.onFileTransEventUploaded(taskId);
                break;
            }
            case EVENT_FILE_TRANS_RESULT: {
                String resultMsg = asrResult.asrResult;
                LogUtil.i(TAG, "onFileTransEventCallback() event=" + nuiEvent + " task_id=" + taskId + " resultMsg=" + resultMsg);
                
                // The raw result is flattened into plain sentence text before it reaches the
                // listener.
                listener.onFileTransEventResultSuccess(taskId, handleResultToSentences(asrResult.asrResult));
                break;
            }
            case EVENT_ASR_ERROR: {
                LogUtil.e(TAG, "onFileTransEventCallback() event=" + nuiEvent + " task_id=" + taskId + " errorHappened=" + retCode);
                // Only retCode reaches the listener, and the message text is fixed.
                listener.onFileTransEventError(retCode, "file trans event error");
                break;
            }
            default:
                break;
        }
    }
}
