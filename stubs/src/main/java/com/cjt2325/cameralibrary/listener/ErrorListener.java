// Stand-in for the CJT camera library's listener.ErrorListener: camera failures reported by JCameraView.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
