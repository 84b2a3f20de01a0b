/*
 * Base fragment for image preview pages: it holds the message image data and thumbnail info that
 * subclasses set, plus an optional long-press callback. getImagePath chooses the best local copy
 * of the image in a fixed order: original, then normal, then display image. The two string getters
 * return "" when no thumbnail info is set, not null.
 */
package com.previewlibrary.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alveren.service.message.core.model.MsgExtensionImg;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

import java.io.File;

public class BaseFragment extends Fragment {
    MsgExtensionImg msgExtensionImg;
    IThumbViewInfo beanViewInfo;
    /**
     * Stays null until setOnLongClickCallback is called, so code in this class that reads it has
     * to handle null.
     */
    OnLongClickCallback mOnLongClickCallback;

    public void setOnLongClickCallback(OnLongClickCallback callBack) {
        mOnLongClickCallback = callBack;
    }

    public void displayImage() {

    }

    public String getDisplayFromIThumbViewInfo() {
        // Falls back to "" only when beanViewInfo is unset; the value returned by getDisplay
        // itself is passed on as is.
        return beanViewInfo != null ? beanViewInfo.getDisplay() : "";
    }

    public String getToUserId() {
        return beanViewInfo != null ? beanViewInfo.getToUserId() : "";
    }

    public MsgExtensionImg getMsgExtensionImg() {
        return msgExtensionImg;
    }

    /**
     * 获取本地存在的图片路径，依次查找原图、大图、显示图，都不存在时返回空字符串
     */
    public String getImagePath() {
        // A path is accepted only if it is non-empty and the file exists, so a stale cached path
        // is skipped and the next candidate is tried.
        if (msgExtensionImg != null) {
            //本地存在原图
            if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgFile())
                    && new File(msgExtensionImg.getOriginImgFile()).exists()) {
                return msgExtensionImg.getOriginImgFile();
            }
            //本地存在大图
            if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgFile())
                    && new File(msgExtensionImg.getNormalImgFile()).exists()) {
                return msgExtensionImg.getNormalImgFile();
            }
            //本地存在显示图片
            if (!TextUtils.isEmpty(msgExtensionImg.getImgFile())
                    && new File(msgExtensionImg.getImgFile()).exists()) {
                return msgExtensionImg.getImgFile();
            }
        }
        // Reached when msgExtensionImg is null or none of the three files is on disk.
        return "";
    }

    public interface OnLongClickCallback {
        void onLongClick(SmoothImageView view);
    }
}
