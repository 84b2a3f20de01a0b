/*
 * Holds the sandbox's settings as an immutable value: callers fill a Builder with the debug flag,
 * encryption key and watermark text, then pass the Application to build, which copies those three
 * values into a new config.
 */
package com.alveren.android.sandbox.crypter.core;

import android.app.Application;

/**
 * 沙箱配置：加密密钥、水印文字、调试开关
 */
public class SandBoxConfig {
    private final Application application;
    private final boolean buggable;
    private final String encryptKey;
    private final String waterMarkText;

    /**
     * Private, so every config comes from Builder.build; the values are copied at that moment, so
     * later Builder changes leave this config unchanged.
     */
    private SandBoxConfig(Builder builder, Application application) {
        this.application = application;
        this.buggable = builder.buggable;
        this.encryptKey = builder.encryptKey;
        this.waterMarkText = builder.waterMarkText;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isBuggable() {
        return buggable;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getWaterMarkText() {
        return waterMarkText;
    }

    public static class Builder {
        /**
         * Unset builder fields keep Java defaults, so build yields false and null for any setter
         * that was not called.
         */
        private boolean buggable;
        private String encryptKey;
        private String waterMarkText;

        public Builder isBuggable(boolean buggable) {
            this.buggable = buggable;
            return this;
        }

        public Builder setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public Builder setWaterMarkText(String waterMarkText) {
            this.waterMarkText = waterMarkText;
            return this;
        }

        public SandBoxConfig build(Application application) {
            return new SandBoxConfig(this, application);
        }
    }
}
