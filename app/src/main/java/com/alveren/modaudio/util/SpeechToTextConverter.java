/*
 * Runs speech recognition on an audio file through the shared player singleton and is itself a
 * lazily created, process-wide singleton. convert stops any running conversion, configures and
 * starts the player, and binds a new AsrListener to the file name. Results, errors and the end of
 * recognition are posted to the activity's UI thread and passed on to the caller's weakly held
 * OnSpeechToTextListener. mConvertStatus and currentFile are shared between callers and callbacks:
 * a callback is passed on only while its file name still equals currentFile, and stop clears
 * currentFile so a stopped session's late callbacks are dropped.
 */
package com.alveren.modaudio.util;

import android.app.Activity;
import android.text.TextUtils;

import com.fenlelia.androidcommonutils.LogUtil;

import cxw.cn.audiorecordlib.IAsrListener;
import cxw.cn.audiorecordlib.MAudioPlayerWithAsr;

import java.lang.ref.WeakReference;

public class SpeechToTextConverter {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private  volatile static SpeechToTextConverter INSTANCE = null;
    /**
     * Static and weak: the activity is used only to reach its UI thread, and callbacks are skipped
     * once it has been collected.
     */
    private static WeakReference<Activity> mActivity;
    private MAudioPlayerWithAsr.MAPConfig mapConfig;
    private int mConvertStatus = 0;//0 无，1转换状态

    private String currentFile;

    private WeakReference<OnSpeechToTextListener> listener;

    private SpeechToTextConverter(final Activity activity) {
        mActivity = new WeakReference<>(activity);
        mapConfig = new MAudioPlayerWithAsr.MAPConfig(activity.getApplicationContext());
    }

    public static SpeechToTextConverter getInstance(final Activity activity) {
        // The activity is replaced only when none is held or the held one was collected; a later
        // call with a different live activity keeps the old one.
        if (mActivity == null || mActivity.get() == null)
            mActivity = new WeakReference<>(activity);
        if (INSTANCE == null) {
            synchronized (SpeechToTextConverter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpeechToTextConverter(activity);
                }
            }
        }
        return INSTANCE;
    }

    public void convert(String filename, boolean muteVoice, OnSpeechToTextListener convertListener) {
        // A running conversion is interrupted first, which notifies its listener through
        // onRecognitionInterrupt; currentFile is reassigned below, so the old session's callbacks
        // stop matching.
        if (mConvertStatus == 1)
            stop(currentFile);
        MAudioPlayerWithAsr.getIns().setPlayFilename(filename);
        mapConfig.setbAsrEnable(true);
        // muteVoice maps to the only-for-ASR flag, while recognition itself is always turned on.
        mapConfig.setbOnlyForAsr(muteVoice);
        MAudioPlayerWithAsr.getIns().setConfig(mapConfig);
        currentFile = filename;
        setOnSpeechToTextListener(convertListener);
        AsrListener asrListener = new AsrListener();
        asrListener.setFilename(filename);
        MAudioPlayerWithAsr.getIns().setAsrListener(asrListener);
        int result = -1;
        try {
            result = MAudioPlayerWithAsr.getIns().start();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // Failure is reported on the calling thread rather than posted to the UI thread; an
        // exception thrown by start leaves result at -1.
        if (result != 0) {
            LogUtil.d("convert result = " + result + ",无法识别");
            if (convertListener != null) {
                convertListener.onError(currentFile, result);
            }
            mConvertStatus = 0;
        } else {
            mConvertStatus = 1;
        }
    }

    public void stop() {
        if (mConvertStatus == 1) {
            // currentFile is cleared before stopping, so any later callback from the stopped
            // session fails the file name check and is not passed on.
            String temp = currentFile;
            currentFile = "";
            stop(temp);
        }
    }

    private void stop(final String filename) {
        if (mConvertStatus == 1) {
            MAudioPlayerWithAsr.getIns().stop();
            // The listener is captured now because the posted runnable may run after convert has
            // installed a new listener, and the interrupt must reach the old one.
            final WeakReference<OnSpeechToTextListener> stoppedListener = listener;
            if (mActivity != null && mActivity.get() != null)
                mActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (stoppedListener != null && stoppedListener.get() != null)
                            stoppedListener.get().onRecognitionInterrupt(filename);
                    }
                });

        }
        // Status is reset to 0 even when no conversion was running.
        mConvertStatus = 0;
    }


    private void setOnSpeechToTextListener(OnSpeechToTextListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    private class AsrListener implements IAsrListener {
        String filename;

        public IAsrListener setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        @Override
        public void onVoiceToText(final String text) {
            if (TextUtils.equals(filename, currentFile)&&mActivity != null && mActivity.get() != null)
                mActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener field is read when the runnable runs, so the listener set
                        // at that moment receives the text.
                        if (listener != null && listener.get() != null)
                            listener.get().onSuccess(filename, text);
                    }
                });
        }

        @Override
        public void onError(final int errorCode) {
            // Status is reset before the file name check, so an error from any session marks the
            // converter idle.
            mConvertStatus = 0;
            if (TextUtils.equals(filename, currentFile)&&mActivity != null && mActivity.get() != null)
                mActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(" onError  = " + errorCode);
                        if (listener != null && listener.get() != null)
                            listener.get().onError(filename, errorCode);
                    }
                });
        }

        @Override
        public void onRecogEnd() {
            LogUtil.d(" onRecogEnd ");
            mConvertStatus = 0;
            if (TextUtils.equals(filename, currentFile)&&mActivity != null && mActivity.get() != null)
                mActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && listener.get() != null)
                            listener.get().onRecognitionFinish(filename);
                    }
                });
        }
    }

    /**
     * Each callback's dataKey receives the file name that was passed to convert.
     */
    public interface OnSpeechToTextListener {
        void onSuccess(String dataKey, String text);

        void onError(String dataKey, int errorCode);

        void onRecognitionFinish(String dataKey);

        void onRecognitionInterrupt(String dataKey);

    }

}
