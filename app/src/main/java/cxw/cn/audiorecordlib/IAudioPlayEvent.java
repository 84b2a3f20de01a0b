/*
 * Receives player event codes such as MAConstants.MAE_PLAYFINISHED.
 */
package cxw.cn.audiorecordlib;

public interface IAudioPlayEvent {

    void onAudioPlayEvent(int event);

}
