package com.alveren.module.message.chat.presenter.iview;

/**
 * Callbacks for how one audio recording ends: success, failure or cancel.
 */
public interface IAudioRecordView {
    /**
     * 录音完成
     * @param recordFile
     */
    void onAudioRecordSuccess(String recordFile);

    /**
     * 录音失败
     * @param errorMsg
     */
    void onAudioRecordFailed(String errorMsg);

    /**
     * 录音取消
     */
    void onAudioRecordCancel();
}
