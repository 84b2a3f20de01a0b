package com.alveren.module.message.jsapi.jump;

import com.google.gson.JsonObject;

/**
 * Jump strategy
 */
public interface JumpStrategy {
    /**
     * Jump.
     *
     * @param option the option
     */
    String jump(JsonObject option);
}
