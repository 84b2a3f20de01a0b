/*
 * Describes one notice view to show: its class, a bundle of arguments, a mode, and the activity
 * that was on top when the intent was created.
 */
package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动一个 dokit view 的相关参数
 */
public class NoticekitIntent {

    /**
     * 设置activity为single_instance模式
     */
    public final static int MODE_SINGLE_INSTANCE = 1;
    /**
     * activity mode
     */
    public int mode = MODE_SINGLE_INSTANCE;

    /**
     * 启动参数
     */
    public Bundle bundle;
    /**
     * activity对象
     */
    public Activity activity;

    /**
     * 标识，取目标类的简单类名
     */
    private String tag;
    public String getTag() {
        return tag;
    }

    /**
     * dokit view
     */
    public Class<? extends AbsNoticekitView> targetClass;

    /**
     * The tag is the target class's simple name, so two intents for the same view class share one
     * tag.
     */
    public NoticekitIntent(Class<? extends AbsNoticekitView> targetClazz) {
        this.activity = NoticeKitUtils.getTopActivity();
        this.targetClass = targetClazz;
        this.tag = targetClazz.getSimpleName();
    }
}
