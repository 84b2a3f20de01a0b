/*
 * Stores a chat input draft and its mention map as strings, turning the map into JSON when built
 * and parsing it back on each getAtArr call.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class ChatSessionDraft {

    public String draft;
    public String atArr;

    public ChatSessionDraft() {
    }

    /**
     * Empty text or an empty map leaves the matching field null.
     */
    public ChatSessionDraft(String draft, HashMap<String, String> atArr) {
        if (!TextUtils.isEmpty(draft)) {
            this.draft = draft;
        }
        if (!CollUtil.isEmpty(atArr)) {
            this.atArr = JSON.toJSONString(atArr);
        }
    }

    public HashMap<String, String> getAtArr() {
        // Each call parses a new raw HashMap; null when nothing was stored.
        return !TextUtils.isEmpty(atArr) ? JSON.parseObject(atArr, HashMap.class) : null;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
