// Stand-in for the Alibaba Cloud NUI speech SDK INativeNuiCallback: events of a real-time
// recognition dialog and the engine's requests for microphone audio.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);

    int onNuiNeedAudioData(byte[] buffer, int length);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float rms);
}
