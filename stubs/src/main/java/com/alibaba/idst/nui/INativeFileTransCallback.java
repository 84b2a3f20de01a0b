// Stand-in for the Alibaba Cloud NUI speech SDK INativeFileTransCallback: events of an audio-file
// transcription task.
package com.alibaba.idst.nui;

public interface INativeFileTransCallback {

    void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int finish, AsrResult asrResult, String taskId);
}
