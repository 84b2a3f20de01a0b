/*
 * Holds build-time settings for the SDK as plain fields behind getters and setters, plus two
 * nested groups for login and touch settings. Each setter stores its argument as given and returns
 * the same instance, so callers can chain calls into one expression; nothing is validated. Unset
 * strings stay null except channelType, which starts empty. Booleans start false except noProxy,
 * which starts true.
 */
package com.alveren.waltz.core;

/**
 * Waltz build 时需要的一些系统级别配置
 */
public class WaltzConfig {

    /**
     * 使用平台code
     */
    private String hostPlatformKey;

    /**
     * 使用当前 服务配置环境
     */
    private String serverType;

    /**
     * 应用使用方公司码
     */
    private String companyCode;

    /**
     * Waltz 环境地址
     */
    private String waltzBaseUrl;

    /**
     * NUC环境地址
     */
    private String nucUrl;

    /**
     * 是否打开截屏反馈分享截图
     */
    private boolean openShotScreen;

    /**
     * 获取反馈url地址、用于跳转
     */
    private String fbUrl;

    /**
     * 是否打开debug日志输出
     */
    private boolean openLog;

    /**
     * 是否不启用代理模式
     */
    private boolean noProxy = true;

    /**
     * 渠道类型
     */
    private String channelType = "";

    /**
     * 登录配置
     */
    private LoginConfig mLoginConfig;

    /**
     * 触控回显
     */
    private TouchConfig mTouchConfig;

    public String getHostPlatformKey() {
        return hostPlatformKey;
    }

    /**
     * Setters return this, so new WaltzConfig().setHostPlatformKey(k).setServerType(t) yields one
     * object with both values set.
     */
    public WaltzConfig setHostPlatformKey(String hostPlatformKey) {
        this.hostPlatformKey = hostPlatformKey;
        return this;
    }

    public String getServerType() {
        return serverType;
    }

    public WaltzConfig setServerType(String serverType) {
        this.serverType = serverType;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public WaltzConfig setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getWaltzBaseUrl() {
        return waltzBaseUrl;
    }

    public WaltzConfig setWaltzBaseUrl(String waltzBaseUrl) {
        this.waltzBaseUrl = waltzBaseUrl;
        return this;
    }

    public boolean isOpenShotScreen() {
        return openShotScreen;
    }

    public WaltzConfig setOpenShotScreen(boolean openShotScreen) {
        this.openShotScreen = openShotScreen;
        return this;
    }

    public String getNucUrl() {
        return nucUrl;
    }

    public WaltzConfig setNucUrl(String nucUrl) {
        this.nucUrl = nucUrl;
        return this;
    }

    /**
     * Both feedback accessors use the fbUrl field, so the value returned is exactly the string
     * that was set.
     */
    public String getFeedbackId() {
        return fbUrl;
    }

    public WaltzConfig setFeedbackId(String fbUrl) {
        this.fbUrl = fbUrl;
        return this;
    }

    public boolean isOpenLog() {
        return openLog;
    }

    public WaltzConfig setOpenLog(boolean openLog) {
        this.openLog = openLog;
        return this;
    }

    /**
     * Defaults to true, unlike the other boolean switches, which default to false.
     */
    public boolean isNoProxy() {
        return noProxy;
    }

    public WaltzConfig setNoProxy(boolean noProxy) {
        this.noProxy = noProxy;
        return this;
    }

    /**
     * Starts as an empty string rather than null, though a caller can still set it to null.
     */
    public String getChannelType() {
        return channelType;
    }

    public WaltzConfig setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    /**
     * Null until set. The nested config is held by reference, so later changes to the passed
     * object show through this getter.
     */
    public LoginConfig getLoginConfig() {
        return mLoginConfig;
    }

    public WaltzConfig setLoginConfig(LoginConfig config) {
        mLoginConfig = config;
        return this;
    }


    public TouchConfig getTouchConfig() {
        return mTouchConfig;
    }

    public WaltzConfig setTouchConfig(TouchConfig config) {
        mTouchConfig = config;
        return this;
    }

    /**
     * Touch settings with public fields. Values can be written directly or through the chaining
     * setters, and both routes change the same fields.
     */
    public static class TouchConfig {
        public String touchId;
        public boolean open;
        public String hostKey;

        public TouchConfig() {
        }

        /**
         * Fills all three fields at once; the no-argument constructor leaves the strings null and
         * open false.
         */
        public TouchConfig(String touchId, boolean open, String hostKey) {
            this.touchId = touchId;
            this.open = open;
            this.hostKey = hostKey;
        }

        public String getTouchId() {
            return touchId;
        }

        public TouchConfig setTouchId(String touchId) {
            this.touchId = touchId;
            return this;
        }

        public boolean isOpen() {
            return open;
        }

        public TouchConfig setOpen(boolean open) {
            this.open = open;
            return this;
        }

        public String getHostKey() {
            return hostKey;
        }

        public TouchConfig setHostKey(String hostKey) {
            this.hostKey = hostKey;
            return this;
        }
    }

    /**
     * Login settings kept as public mutable fields, using the same chaining-setter style as the
     * outer class.
     */
    public static class LoginConfig {
        public String modelCode;
        public String loginSecret;
        public String loginUrl;

        public LoginConfig() {

        }

        /**
         * Sets all three fields in one call, in the order model code, secret, login URL.
         */
        public LoginConfig(String modelCode, String loginSecret, String loginUrl) {
            this.modelCode = modelCode;
            this.loginSecret = loginSecret;
            this.loginUrl = loginUrl;
        }

        public String getModelCode() {
            return modelCode;
        }

        public LoginConfig setModelCode(String modelCode) {
            this.modelCode = modelCode;
            return this;
        }

        public String getLoginSecret() {
            return loginSecret;
        }

        public LoginConfig setLoginSecret(String loginSecret) {
            this.loginSecret = loginSecret;
            return this;
        }

        public String getLoginUrl() {
            return loginUrl;
        }

        public LoginConfig setLoginUrl(String loginUrl) {
            this.loginUrl = loginUrl;
            return this;
        }
    }
}
