/*
 * Compresses the chosen image into a temporary jpg in the configured image directory, then uploads
 * it through UserInfoMgr.modifyPortrait with this presenter as the ICallListener. If compression
 * throws or yields no file, the original path is uploaded instead. The upload result goes to the
 * view held by BasePresenter, unless that view is null.
 */
package com.alveren.module.message.presenter;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IUpdatePortraitView;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.info.UserInfoMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * <p>Description: 更新头像Presenter</p>
 */

public class UpdatePortraitPresenter extends BasePresenter<IUpdatePortraitView> implements ICallListener {

    /**
     * Fetched once, when the presenter is constructed.
     */
    UserInfoMgr userInfoMgr = CocoSDK.get().userInfoMgr();

    public UpdatePortraitPresenter(IUpdatePortraitView view) {
        super(view);
    }

    public void updatePortrait(String imgPath) {
        File tempImgFile = null;
        String tempImg = imgPath;
        // Naming the file by the current time in milliseconds gives each attempt its own file in
        // the image directory.
        String tempFilePath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
        try {

            tempImgFile = ImageUtils.compressImage(imgPath, 1280, 720, 512000L, tempFilePath);
        } catch (IOException e) {
            LogUtil.e("",e);
        }
        // The compressed file replaces the original path only when it was really written;
        // otherwise tempImg still holds imgPath.
        if (tempImgFile != null && tempImgFile.exists()) {
            tempImg = tempImgFile.getAbsolutePath();
        }
        LogUtil.d("tempImg=", tempImg);

        userInfoMgr.modifyPortrait(tempImg, this);
    }

    /**
     * Reads the URL from the locally held user info, with no request to the server.
     */
    public String getPortrait() {
        return userInfoMgr.getUserInfo().getPortraitUrl();
    }

    @Override
    public void onSuccess() {
        // Null-checked so that a callback arriving after the view is gone does nothing.
        if (view != null) {
            view.onUpdateSuccess();
        }
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        if (view != null) {
            view.onUpdateFailed(errMsg);
        }
    }
}
