// Stand-in for the CJT camera library's listener.ClickListener: a tap on one of JCameraView's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
