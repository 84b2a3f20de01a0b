package com.pelrofen.libcamera;

import android.app.Activity;
import android.widget.RelativeLayout;

/*!
 *  判断卡片状态回调
 * Class OnRecogCardResultListener
 */
public interface OnRecogCardResultListener {
    /**
     *  当前帧数据  本地预览分辨率
     * @param datas
     */
    void resultSuccessCallback(byte[] datas);

    /**
     * 更新 UI
     * @param mWrapper
     * @param mCameraView
     * @param activity
     */
    void updateSelfUI(RelativeLayout mWrapper , LegacyCameraView mCameraView, Activity activity);

    /**
     *  识别错误信息 返回
     * @param errCode
     */
    void resultErrorCallBack(int errCode);
}
