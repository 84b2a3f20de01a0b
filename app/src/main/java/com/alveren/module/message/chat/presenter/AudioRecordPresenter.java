/*
 * Presenter that drives voice recording through the shared AudioProxy and forwards its results to
 * the view. startRecord creates a fresh file name and registers mAudioRecordListener. The proxy's
 * event callbacks are moved onto the UI thread and turned into success, failure or timeout calls.
 * The cancel flag is shared between cancelRecord and the success branch, so a cancelled recording
 * is not reported as a success.
 */
package com.alveren.module.message.chat.presenter;

import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.audio.IAudioListener;
import com.alveren.modimbase.BasePresenter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.listener.AudioRecordTimeListener;
import com.alveren.module.message.chat.presenter.iview.IAudioRecordView;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;

public class AudioRecordPresenter extends BasePresenter<IAudioRecordView> {
    /**
     * Set by cancelRecord before stopping, so the success event that may follow the stop is
     * dropped. startRecord resets it.
     */
    private boolean cancel = false;

    /**
     * File name of the current recording. It is passed to the view on success and replaced on each
     * startRecord.
     */
    String voiceFileName = null;
    private AudioRecordTimeListener audioRecordTimeListener;
    IAudioListener mAudioRecordListener = new IAudioListener() {
        @Override
        public void onEvent(int eventCode, String data) {
            // Proxy events can arrive off the main thread, and every view call below runs inside
            // this Runnable.
            HandleUtil.runOnUiGround(new Runnable() {
                @Override
                public void run() {
                    switch (eventCode) {
                        case 20: // 录音成功
                            // A recording that was cancelled stays silent even when the proxy
                            // reports success. Failures are still reported.
                            if (!cancel && view != null) {
                                view.onAudioRecordSuccess(voiceFileName);
                            }
                            break;
                        case 19: // 录音失败
                            if (view != null) {
                                view.onAudioRecordFailed(ApplicationUtils.getApplicationContext().getString(R.string.record_failed));
                            }
                            LogUtil.d("mAudioRecordListener.onAudioRecordFailed() data = " + data);
                            break;
                        case 17: // 开始录音
                            LogUtil.d("mAudioRecordListener.onStart()");
                            break;
                        case 18: // 录音时长变化
                            // data must be a decimal integer string here, or Integer.valueOf
                            // throws NumberFormatException. For example, "60" gives 60, which
                            // triggers the timeout branch.
                            int seconds = Integer.valueOf(data);
                            if (seconds >= 60) {
                                if (audioRecordTimeListener != null) {
                                    // The listener always receives the 60-second cap, not the
                                    // reported value. A late "61" still reports 60.
                                    audioRecordTimeListener.onTimeOut(60);
                                }

//                              语音时长为一分钟时主动停止录音(为了不等用户手动松手)
                                stopRecord();
                            }
                            LogUtil.i(data);
                            break;
                    }
                }
            });
        }
    };

    public AudioRecordPresenter(IAudioRecordView view) {
        super(view);
    }

    private AudioProxy mAudioProxy;

    {
        // Instance initializer that runs before the constructor body, so mAudioProxy is set before
        // any record call.
        mAudioProxy = AudioProxy.getInstance(ImBaseApplication.getApplication());
    }

    public void startRecord() {
        // A new name per recording keeps an earlier file from being overwritten.
        voiceFileName = ConfigMgr.getInstance().generateVoiceFileName();
        cancel = false;
        mAudioProxy.startRecord(voiceFileName, mAudioRecordListener);
    }

    /**
     * Unlike stopRecord, this marks the recording cancelled before stopping and then tells the
     * view right away.
     */
    public void cancelRecord() {
        cancel = true;
        mAudioProxy.stopRecord();
        if (view != null) {
            view.onAudioRecordCancel();
        }
    }

    public void stopRecord() {
        mAudioProxy.stopRecord();
    }

    /**
     * 录音时长回调
     *
     * @param audioRecordTimeListener
     */
    public void setAudioRecordTimeListener(AudioRecordTimeListener audioRecordTimeListener) {
        this.audioRecordTimeListener = audioRecordTimeListener;
    }
}
