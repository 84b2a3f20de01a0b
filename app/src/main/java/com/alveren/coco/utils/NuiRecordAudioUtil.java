/*
 * Runs a cloud speech recognizer and reports to a web container through Waltz. startRecord checks
 * that no meeting holds the microphone and that the device microphone is free, then builds the
 * recognizer from host-config credentials and posts an enable result. The recognizer's callbacks
 * either cache their outcome in static fields or, once stopRecord has begun waiting, forward it
 * through returnTextListener. stopRecord and cancelRecord shut down a one-second timer, stop the
 * recognizer and post a code/result/message object. stopRecordJsonObjectPut then clears the
 * recognizer and listener, which ends the session.
 */
package com.alveren.coco.utils;


import com.alveren.R;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.nui.NuiSpeechRecognizer;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NuiRecordAudioUtil {

    /**
     * These codes are put into the posted JSON as strings, and recognizer error codes are posted
     * beside them as decimal strings.
     */
    private static final String SUCCESS_CODE = "0";
    private static final String ERROR_CODE_ONE = "-1";

    private static NuiSpeechRecognizer speechRecognizer;

    private static String recognizerString;
    /**
     * This caches the last callback's outcome. The code is null from the start of a session until
     * a callback arrives, and stopRecord uses that to decide whether to reply at once or wait.
     */
    private static String code;
    private static String errorMsg;

    private static ScheduledExecutorService mProgressService;
    /**
     * The counter is read and written only inside MyTimerTask, which runs on the executor's single
     * thread.
     */
    private static ThreadLocal<Integer> mRecordTimerCount;
    /**
     * It is set only by stopRecord, and only when no outcome is cached yet. startRecord and
     * stopRecordJsonObjectPut clear it.
     */
    private static OnSpeechRecognizerReturnTextListener returnTextListener;

    public static void startRecord(String option, String containerId) {
        // Both are cleared first to drop any earlier session. If a check below refuses,
        // speechRecognizer stays null, so a later stopRecord reports that the microphone is not
        // recording.
        speechRecognizer = null;
        returnTextListener = null;
        JSONObject result;
        if (CMeetingSdk.getInstance().isUseMic()) {
            result = RecordAudioUtil.jsonObjectPut(ERROR_CODE_ONE,ImBaseApplication.getApplication().getString(R.string.in_conference_call_please_try_again_later));
        } else {
            if (RecordAudioUtil.isAvailable() == false) {
                result = RecordAudioUtil.jsonObjectPut(ERROR_CODE_ONE, ImBaseApplication.getApplication().getString(R.string.microphone_is_used_cannot_record));
            } else {
                String speechRecognizerConfigAppKey = CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAppKey();
                String speechRecognizerConfigAccessKeyId = CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAccessKeyId();
                String speechRecognizerConfigAccessKeySecret = CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAccessKeySecret();
                speechRecognizer = NuiSpeechRecognizer.getInstance(ImBaseApplication.getApplication(), speechRecognizerConfigAppKey, speechRecognizerConfigAccessKeyId, speechRecognizerConfigAccessKeySecret);
                // A null code marks that no outcome has arrived yet for this session.
                setValue("", null, "");
                boolean isOk = speechRecognizer.startRecord(new NuiSpeechRecognizer.OnSpeechRecognizerListener() {
                    @Override
                    public void onRecognizerSuccess(String recognizerString) {
                        // If stopRecord is already waiting, the text goes straight to the
                        // container; otherwise it is cached for the next stopRecord.
                        if (returnTextListener != null) {
                            returnTextListener.onReturn(recognizerString, SUCCESS_CODE, "");
                        } else {
                            setValue(recognizerString, SUCCESS_CODE, "");
                        }
                    }

                    @Override
                    public void onRecognizerError(int errorCode, String errorMsg) {
                        if (returnTextListener != null) {
                            returnTextListener.onReturn("", String.valueOf(errorCode), errorMsg);
                        } else {
                            setValue("", String.valueOf(errorCode), errorMsg);
                        }
                    }
                });

                if (isOk == true) {
                    result = RecordAudioUtil.jsonObjectPut(SUCCESS_CODE, ImBaseApplication.getApplication().getString(R.string.enable_success));
                } else {
                    result = RecordAudioUtil.jsonObjectPut(ERROR_CODE_ONE, ImBaseApplication.getApplication().getString(R.string.enable_failed));
                }
                // The timer is started on both branches, even when startRecord returned false.
                startRecordTimer();
            }
        }
        // Every path, the two refusals included, posts one result to the container under the same
        // option.
        Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(), containerId, result, option);
    }

    private static void setValue(String recognizerString, String code, String errorMsg) {
        NuiRecordAudioUtil.recognizerString = recognizerString;
        NuiRecordAudioUtil.code = code;
        NuiRecordAudioUtil.errorMsg = errorMsg;
    }

    /**
     * A cached outcome is posted at once. Otherwise the reply is held until the recognizer's next
     * callback.
     */
    public static void stopRecord(final String option, final String containerId) {
        // The executor is created only by startRecordTimer, so this is null until the first
        // successful microphone check.
        if (mProgressService != null) {
            mProgressService.shutdown();
            mRecordTimerCount.remove();
        }

        // The recognizer is null if no start ran, the start was refused, or an earlier stop or
        // cancel already posted.
        if (speechRecognizer == null) {
            stopRecordJsonObjectPut(ERROR_CODE_ONE, "", ImBaseApplication.getApplication().getString(R.string.microphone_is_not_recording), option, containerId);
            return;
        }
        speechRecognizer.stopRecord();

        // A cached outcome (success, empty result or error) is reported at once; a null code
        // means the recognizer has not answered yet.
        if(code != null){
            stopRecordJsonObjectPut(code, recognizerString, errorMsg, option, containerId);
        }else {
            // The recognizer's next success or error callback calls this listener. The listener
            // posts the result, and stopRecordJsonObjectPut then clears the listener.
            returnTextListener = new NuiRecordAudioUtil.OnSpeechRecognizerReturnTextListener() {
                @Override
                public void onReturn(String recognizerString, String code, String errorMsg) {
                    stopRecordJsonObjectPut(code, recognizerString, errorMsg, option, containerId);
                }
            };

        }

    }

    /**
     * Cancel always posts code 0 with empty text. Because the listener is cleared when posting, a
     * later recognizer callback is only cached.
     */
    public static void cancelRecord(String option, String containerId) {
        if (mProgressService != null) {
            mProgressService.shutdown();
            mRecordTimerCount.remove();
        }
        if (speechRecognizer != null) {
            speechRecognizer.stopRecord();
        }
        stopRecordJsonObjectPut(SUCCESS_CODE, "", "", option, containerId);
    }

    /**
     * The task counts one tick per second. On exactly the sixtieth tick, about 60 seconds in, it
     * stops the recognizer but posts nothing; the outcome still arrives through the callback and
     * stopRecord.
     */
    private static class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Integer timerCounts = mRecordTimerCount.get();
            // The first tick finds no value and treats it as 0, so it stores 1; the sixtieth run
            // stores 60.
            timerCounts = timerCounts == null ? 0 : timerCounts;

            mRecordTimerCount.set(++timerCounts);

            if (speechRecognizer != null && mRecordTimerCount.get() == 60) {
                speechRecognizer.stopRecord();
            }

        }
    }

    /**
     * Any earlier executor and counter are replaced so each session counts from zero. The first
     * tick comes one second after scheduling.
     */
    private static void startRecordTimer() {
        if (mProgressService != null) {
            mProgressService.shutdown();
        }
        if (mRecordTimerCount != null) {
            mRecordTimerCount.remove();
        }
        mRecordTimerCount = new ThreadLocal<>();
        mProgressService = new ScheduledThreadPoolExecutor(1);
        mProgressService.scheduleAtFixedRate(new MyTimerTask(), 1, 1, TimeUnit.SECONDS);
    }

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

        LogUtil.d("stopRecordTimeline", "stopRecordTimeCallWaltz = " + System.currentTimeMillis());
        // Nulling these ends the session. A later stopRecord reports not recording, and late
        // callbacks are cached instead of posted.
        speechRecognizer = null;
        returnTextListener = null;

        Waltz.getSingleton().postNotificationByContainerId(ImBaseApplication.getApplication().getApplicationContext(), containerId, jsonObject, option);
    }

    public interface OnSpeechRecognizerReturnTextListener {
        void onReturn(String recognizerString, String code, String errorMsg);
    }

}
