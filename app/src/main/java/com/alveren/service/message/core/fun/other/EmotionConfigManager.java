/*
 * Fetches the emotion group configuration through the SDK request layer, stores it through the ORM
 * emotion operation, and reads the stored groups back. getEmotionConfig writes each successful
 * response to storage before it notifies the listener, so getEmotionGroup can serve the stored
 * copy afterwards. When no storage operation is available, both the write and the read quietly do
 * nothing.
 */
package com.alveren.service.message.core.fun.other;

import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.List;

public class EmotionConfigManager implements BaseManager {

    private CocoSDK mCocoSDK;

    public EmotionConfigManager(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }

    public void getEmotionConfig(final EmotionConfigListener listener) {
        mCocoSDK.imRequest().getEmotionGroupConfig(new IResultListener<EmotionGroupConfig>() {
            @Override
            public void onSuccess(EmotionGroupConfig emotionGroupConfig) {
                // Storage is updated before the body check and before the listener null check, so
                // a response without a body is still written, and so is one sent with no listener.
                updateData(emotionGroupConfig);
                if (listener != null) {
                    if (emotionGroupConfig.getBody() != null) {
                        listener.onSuccess();
                    } else {
                        // The request itself succeeded here, but the config has no body, so a
                        // fixed code 938 is reported together with the server's message.
                        listener.onError(938, emotionGroupConfig.getMessage());
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed request is logged and reported to the listener through onError.
                LogUtil.i("getEmotionConfig", code + " : " + msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    public List<EmotionGroupConfig.EmotionGroupBean> getEmotionGroup() {
        // Returns null instead of throwing when the ORM manager or its emotion operation is
        // unavailable, so callers must handle null.
        if (mCocoSDK.imOrmMgr() != null && mCocoSDK.imOrmMgr().getEmotionGroupConfigOperation(mCocoSDK.getContext()) != null) {
            return mCocoSDK.imOrmMgr().getEmotionGroupConfigOperation(mCocoSDK.getContext()).getEmotionGroups();
        }
        return null;
    }

    private void updateData(EmotionGroupConfig data) {
        if (mCocoSDK.imOrmMgr() != null && mCocoSDK.imOrmMgr().getEmotionGroupConfigOperation(mCocoSDK.getContext()) != null) {
            mCocoSDK.imOrmMgr().getEmotionGroupConfigOperation(mCocoSDK.getContext()).updateEmotionGroupConfig(data);
        }
    }

    /**
     * No setup or teardown is needed, because the only state is the SDK reference given at
     * construction.
     */
    @Override
    public void init() {

    }

    @Override
    public void onLogout() {

    }

    public interface EmotionConfigListener {
        void onSuccess();

        void onError(int err_code, String errMsg);
    }
}
