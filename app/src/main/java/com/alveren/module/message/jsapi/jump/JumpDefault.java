/*
 * Fallback strategy that navigates nowhere and returns the localized unrecognized-page message for
 * any request.
 */
package com.alveren.module.message.jsapi.jump;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

/**
 * 未识别 类型
 */
class JumpDefault implements JumpStrategy {
    @Override
    public String jump(JsonObject object) {

        return ApplicationUtils.getResources().getString(R.string.unrecognized_page);
    }
}
