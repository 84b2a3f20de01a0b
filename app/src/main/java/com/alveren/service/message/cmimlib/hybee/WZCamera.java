/*
 * Bridges two page calls to native image capture by routing through ARouter to the same empty
 * activity. The callback id is passed as "option", and a module name selects the camera or the
 * gallery picker. Neither method returns a value.
 */
package com.alveren.service.message.cmimlib.hybee;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.core.util.JSONUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class WZCamera implements Serializable {


    /**
     * originalData is ignored here; only the callback id and the module "WZCamera" are passed to
     * the activity.
     */
    @JavascriptInterface
    public void takePhoto(final String originalData, final String callBackId) {
        ARouter.getInstance().build("/app/EmptyActivity")
                .withString("module", "WZCamera")
                .withString("option", callBackId)
                .navigation();
    }

    @JavascriptInterface
    public void pickImage(final String originalData, final String callBackId) {

        JSONObject jsonObject = JSONUtils.strToJson(originalData);

        // Defaults to 9 when strToJson yields null or the key is absent; for example,
        // {"maxCount":3} gives 3.
        int maxCount = jsonObject == null ? 9 : jsonObject.optInt("maxCount", 9);

        LogUtil.d(" maxCount:   ", maxCount);

        ARouter.getInstance().build("/app/EmptyActivity")
                .withString("option", callBackId)
                .withInt("maxCount", maxCount)
                .withString("module", "WZCameraPickImage")
                .navigation();
    }

}
