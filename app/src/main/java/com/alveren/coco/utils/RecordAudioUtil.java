/*
 * Records a voice file through AudioProxy, converts it to text with SpeechConverter and posts each
 * reply to a web container through Waltz. voiceFileName marks an active recording and
 * isSpeechConverting a conversion in flight. startRecord sets the file name, stopRecord sets the
 * converting flag, and stopRecordJsonObjectPut clears both whenever it posts a final
 * code/result/message object. stopRecord rejects recordings under one second, and devices with no
 * network, before converting. jsonObjectPut and isAvailable are also used by NuiRecordAudioUtil.
 */
package com.alveren.coco.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.alveren.R;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.modaudio.Utils;
import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.audio.IAudioListener;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.cmimlib.http.file.SpeechConverter;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordAudioUtil {

    /**
     * One shared proxy is created when the class loads, and every start, stop and cancel goes
     * through it.
     */
    private static AudioProxy mAudioProxy = AudioProxy.getInstance(ImBaseApplication.getApplication());
    private static final String SUCCESS_CODE = "0";
    private static final String ERROR_CODE_ONE = "-1";
    /**
     * In the replies, -2 marks a recording that is too short, -3 a conversion that is running or
     * has failed, and -4 no network.
     */
    private static final String ERROR_CODE_TWO = "-2";
    private static final String ERROR_CODE_THREE = "-3";
    private static final String ERROR_CODE_FOUR = "-4";

    /**
     * The flag is true from the call to convertSpeech until a conversion callback, a cancel or
     * stopSystemConverterAndRecord resets it.
     */
    private static boolean isSpeechConverting = false;
    private static String voiceFileName;

    public static void startRecord(String option, String containerId) {
        // The file name is cleared and the proxy stopped first, which ends any earlier recording.
        // If a check below refuses, stopRecord later finds no file and reports not recording.
        voiceFileName = null;
        mAudioProxy.stopRecord();
        JSONObject result;
        if (CMeetingSdk.getInstance().isUseMic()) {
            result = jsonObjectPut(ERROR_CODE_ONE,ImBaseApplication.getApplication().getString(R.string.in_conference_call_please_try_again_later));
        } else if (isAvailable() == false) {
            result = jsonObjectPut(ERROR_CODE_ONE, ImBaseApplication.getApplication().getString(R.string.microphone_is_used_cannot_record));
        } else if (isSpeechConverting) {
            result = jsonObjectPut(ERROR_CODE_THREE, ImBaseApplication.getApplication().getString(R.string.is_speech_converting));
        } else {
            voiceFileName = ConfigMgr.getInstance().generateVoiceAssistantFileName();
            mAudioProxy.startRecord(voiceFileName, mAudioRecordListener);
            result = jsonObjectPut(SUCCESS_CODE, ImBaseApplication.getApplication().getString(R.string.enable_success));
        }
        Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(), containerId, result, option);
    }

    public static void stopRecord(final String option, final String containerId) {
        LogUtil.d("stopRecordTimeline", "startCallTime = " + System.currentTimeMillis());
        mAudioProxy.stopRecord();
        if (voiceFileName == null) {
            stopRecordJsonObjectPut(ERROR_CODE_ONE, "", ImBaseApplication.getApplication().getString(R.string.microphone_is_not_recording), option, containerId);
            return;
        }
        // A second stop during a conversion posts directly instead of through
        // stopRecordJsonObjectPut. This leaves the flag and file name in place, so the running
        // conversion's callback still posts the final result.
        if (isSpeechConverting) {
            JSONObject result = jsonObjectPut(ERROR_CODE_ONE, ImBaseApplication.getApplication().getString(R.string.microphone_is_not_recording));
            Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(), containerId, result, option);
            return;
        }
        //录音时长过短，不转换语音
        long recordSeconds = Utils.getOpusTime(voiceFileName);
        // Any length under one, such as 0, is posted as -2, and the file name is cleared so the
        // short file is never converted.
        if (recordSeconds < 1) {
            stopRecordJsonObjectPut(ERROR_CODE_TWO, "", ImBaseApplication.getApplication().getString(R.string.record_time_too_short), option, containerId);
            return;
        }

        //判断网络，没有网络返回错误
        boolean networkConnected = NetWorkUtils.isNetworkConnected(CocoSDK.get().getContext());
        if (networkConnected) {
            //语音转文字
            isSpeechConverting = true;
            // The flag is set before the call, so a startRecord or stopRecord arriving before a
            // callback sees the conversion as running.
            SpeechConverter.convertSpeech(voiceFileName, new SpeechConverter.OnSpeechConvertListener() {
                @Override
                public void onConvertSuccess(String filePath, String result) {
                    stopRecordJsonObjectPut(SUCCESS_CODE, result, "success", option, containerId);
                }

                @Override
                public void onConvertError(String filePath, String error, String message) {
                    // The error code and message are posted as "message(error)", with the text
                    // left empty.
                    stopRecordJsonObjectPut(ERROR_CODE_THREE, "", message + "(" + error + ")", option, containerId);
                }
            });

        } else {
            stopRecordJsonObjectPut(ERROR_CODE_FOUR, "", ImBaseApplication.getApplication().getString(R.string.network_enable_now_can_not_convert_to_text_please_check_then_retry), option, containerId);
        }
    }

    /**
     * 取消录音
     *
     * @param option
     */
    public static void cancelRecord(String option, String containerId) {
        // Clearing the file name makes a later stopRecord report not recording. Cancel always
        // posts code 0 with empty text.
        voiceFileName = null;
        stopSystemConverterAndRecord();
        stopRecordJsonObjectPut(SUCCESS_CODE, "", "", option, containerId);
    }


    /**
     * This stops any conversion and recording and clears the converting flag without posting
     * anything or clearing voiceFileName.
     */
    public static void stopSystemConverterAndRecord() {
        SpeechConverter.stop();
        isSpeechConverting = false;
        mAudioProxy.stopRecord();
    }

    /**
     * It builds the {code, message} body used for start replies. A JSONException is only logged,
     * and the object is returned however far it was filled.
     */
    public static JSONObject jsonObjectPut(String code, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("message", message);
        } catch (JSONException e) {
            LogUtil.d("", e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 停止录音传值
     *
     * @param code
     * @param result
     * @param message
     */
    public static void stopRecordJsonObjectPut(String code, String result, String message, String option, String containerId) {
        LogUtil.d("stopRecordTimeline", "stopRecordTimeBeforeJsonBuild = " + System.currentTimeMillis());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("result", result);
            jsonObject.put("message", message);
        } catch (JSONException e) {
            LogUtil.d("", e.getMessage());
        }
        // Both are reset on every final reply, so the next startRecord is not refused as
        // converting and the next stopRecord needs a fresh recording.
        voiceFileName = null;
        isSpeechConverting = false;
        LogUtil.d("stopRecordTimeline", "stopRecordTimeCallWaltz = " + System.currentTimeMillis());
        Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(), containerId, jsonObject, option);
    }


    static IAudioListener mAudioRecordListener = new IAudioListener() {

        @Override
        public void onEvent(final int eventCode, final String eventData) {
            // Each event is handled on the UI thread through HandleUtil, not on the thread that
            // reported it.
            HandleUtil.runOnUiGround(new Runnable() {
                @Override
                public void run() {
                    switch (eventCode) {
                        // 开始录音
                        case 17:
                            LogUtil.d("mAudioRecordListener.onStart()");
                            break;
                        // 录音进度（秒），满 60 秒自动停止
                        case 18:
                            // eventData is parsed as an integer progress count. At 60 or more the
                            // proxy stops recording, but nothing is posted until stopRecord is
                            // called.
                            Integer times = Integer.valueOf(eventData);
                            if (times >= 60) {
                                mAudioProxy.stopRecord();
                            }
                            LogUtil.i(eventData);
                            break;
                        // 录音失败
                        case 19:
                            LogUtil.d("mAudioRecordListener.onAudioRecordFailed() data = " + eventData);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };

    /**
     * The method returns false on Android N and later if any recording configuration is already
     * active. Otherwise it returns false if a test AudioRecord is not in the stopped state before
     * starting, does not reach the recording state after startRecording, or throws.
     */
    public static boolean isAvailable() {
        Boolean result = false;
        //Android N及以上：已有其他录音时视为麦克风被占用
        AudioManager am = (AudioManager) ImBaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!am.getActiveRecordingConfigurations().isEmpty()) {
                return false;
            }
        }
        // The test record uses the microphone at 44100 Hz mono with a 44100-byte buffer. The
        // finally block always releases it, whatever the outcome.
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
        try {
            result = true;
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                result = false;
            }
            // Starting the recording actually opens the microphone, so a device held by another
            // app shows up in the state check that follows.
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
                result = false;
            }
            audioRecord.stop();
        } catch (Exception e) {
            result = false;
        } finally {
            audioRecord.release();
        }
        LogUtil.d("  available =", result);
        return result;
    }
}
