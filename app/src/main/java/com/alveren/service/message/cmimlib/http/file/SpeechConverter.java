/*
 * Turns a recorded audio file into text through a NuiFileTranscriber and reports the outcome to a
 * listener. convertSpeech stores the transcriber in a static field, replacing the previous one on
 * each call, and reads the app key and access credentials from the host platform config every
 * time. stop() stops and releases whichever instance was stored last.
 */
package com.alveren.service.message.cmimlib.http.file;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.nui.NuiFileTranscriber;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class SpeechConverter {
    /**
     * Shared by convertSpeech and stop. It stays null until the first request with a non-empty
     * file name.
     */
    private static NuiFileTranscriber fileTranscriber;

    public static void convertSpeech(String fileName, final OnSpeechConvertListener onSpeechToTextListener) {
        // Without a listener nothing can be reported, so the request is dropped after a log line.
        if (onSpeechToTextListener == null) {
            LogUtil.w("convertSpeech() onSpeechToTextListener is null");
            return;
        }
        LogUtil.d("stopRecordTimeline", "startConvertSpeechTime = " + System.currentTimeMillis());
        LogUtil.d(" convertSpeech ：filename " + fileName);
        if (TextUtils.isEmpty(fileName)) {
            // A null or empty name reports code "-1" with the empty-file text and never reaches
            // the transcriber.
            onSpeechToTextListener.onConvertError(fileName, "-1", ApplicationUtils.getResources().getString(R.string.voice_file_is_empty));
            return;
        }

        fileTranscriber = NuiFileTranscriber.getInstance(ApplicationUtils.getApplicationContext(), CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAppKey(), CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAccessKeyId(), CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfigAccessKeySecret());
        // The same generic failure text is sent for every transcriber error. The transcriber's own
        // msg is not passed on.
        String message = ApplicationUtils.getResources().getString(R.string.convert_to_text_failed);
        fileTranscriber.startTranscriber(fileName, new NuiFileTranscriber.IFileTranscriberListener() {
            // Start and upload events are not forwarded. Only the final result or an error reaches
            // the listener.
            @Override
            public void onFileTransEventStarted(String taskId) {

            }

            @Override
            public void onFileTransEventUploaded(String taskId) {

            }

            @Override
            public void onFileTransEventResultSuccess(String taskId, String asrResult) {
                onSpeechToTextListener.onConvertSuccess(fileName, asrResult);
            }

            @Override
            public void onFileTransEventError(int error, String msg) {
                onSpeechToTextListener.onConvertError(fileName, String.valueOf(error), message);
            }
        });
    }

    public static void stop() {
        if (fileTranscriber != null) {
            fileTranscriber.stopTranscriberAll();
            fileTranscriber.release();
        }
    }

    public interface OnSpeechConvertListener {
        void onConvertSuccess(String fileName, String msg);

        void onConvertError(String fileName, String code, String msg);
    }


}
