/*
 * Holds a launch request in two parts: the nested AppBean with four string fields, and a config
 * typed as HomeAppData.DefConfigBean.
 */
package com.alveren.waltz.core.bean;

import com.alveren.waltz.model.bean.HomeAppData;

/**
 * H5 传给启动页的轻应用数据：app 信息和 config（包的默认配置）
 */
public class H5ToNativeJsonData {
    private AppBean app;
    /**
     * Shares its type with HomeAppData, so any change to DefConfigBean changes what this bean can
     * carry as well.
     */
    private HomeAppData.DefConfigBean config;

    public AppBean getApp() {
        return app;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public HomeAppData.DefConfigBean getConfig() {
        return config;
    }

    public void setConfig(HomeAppData.DefConfigBean config) {
        this.config = config;
    }

    /**
     * 轻应用信息
     */
    public static class AppBean {
        private String appId;
        private String name;
        private String icon;
        private String description;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
