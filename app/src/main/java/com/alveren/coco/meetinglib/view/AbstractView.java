package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 视图接口
 *
 */
public interface AbstractView {

    /**
     * view创建
     *
     * @param activity 所在的Activity
     */
    void onCreate(Activity activity);

    /**
     * view attach到视图时回调
     *
     * @param frameLayout 承载view的FrameLayout
     */
    void onAttach(FrameLayout frameLayout);

    /**
     * view移除时调用
     *
     */
    void onDetach();

    /**
     * view销毁时调用
     *
     */
    void onDestroy();

}
