/*
 * Holds the default configuration of one light-app package as a plain mutable bean. HomeAppData
 * has no members of its own: the data sits in the nested DefConfigBean, which holds a list of
 * ServicesBean pages. Each field is reached only through its getter and setter, with no checks or
 * conversion, so unset ints read as 0 and unset strings and lists read as null. Lists are stored
 * and returned by reference, so changing a list that was passed in or returned also changes the
 * bean.
 */
package com.alveren.waltz.model.bean;

import java.util.List;

/**
 * 轻应用首页数据
 */
public class HomeAppData {

    /**
     * 轻应用包的默认配置：资源类型（ZIP 包或 LINK 链接）和地址、包的 MD5、版本、水印、需要的权限（gps、photo ...）和服务页列表
     */
    public static class DefConfigBean {
        /**
         * Stored as free text; nothing in the bean limits it to the two values in the comment.
         */
        private String resourceType; // ZIP 或 LINK
        private String resourceUrl;
        private String resourceMd5;
        private int sysVersionNum;
        /**
         * An unset value reads as 0, which is not the watermark value 1.
         */
        private int waterMark; // 1 表示加水印
        private String waterMarkString;
        /**
         * Null rather than an empty list until setSDKPermission is called.
         */
        private List<String> SDKPermission;
        /**
         * Pages keep whatever order was set; the home page is found by its index value, not by its
         * position in this list.
         */
        private List<ServicesBean> services;

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getResourceMd5() {
            return resourceMd5;
        }

        public void setResourceMd5(String resourceMd5) {
            this.resourceMd5 = resourceMd5;
        }

        public int getSysVersionNum() {
            return sysVersionNum;
        }

        public void setSysVersionNum(int sysVersionNum) {
            this.sysVersionNum = sysVersionNum;
        }

        public int getWaterMark() {
            return waterMark;
        }

        public void setWaterMark(int waterMark) {
            this.waterMark = waterMark;
        }

        public String getWaterMarkString() {
            return waterMarkString;
        }

        public void setWaterMarkString(String waterMarkString) {
            this.waterMarkString = waterMarkString;
        }

        public List<String> getSDKPermission() {
            // Returns the stored list itself, not a copy.
            return SDKPermission;
        }

        public void setSDKPermission(List<String> SDKPermission) {
            this.SDKPermission = SDKPermission;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        /**
         * 轻应用的一个服务页：value 是页面路径，index 为 0 的是首页；title/titleBack/screenFull 为 1 表示显示标题、返回键、全屏
         */
        public static class ServicesBean {
            private String name;
            private String value;
            /**
             * Reads as 0 when never set, which is the home-page value, so any page without an
             * index looks like the home page.
             */
            private int index;
            /**
             * These flags are ints, not booleans; 1 turns the feature on, and 0 is also the
             * default when the flag is unset.
             */
            private int title;
            private int titleBack;
            private int screenFull;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getTitle() {
                return title;
            }

            public void setTitle(int title) {
                this.title = title;
            }

            public int getTitleBack() {
                return titleBack;
            }

            public void setTitleBack(int titleBack) {
                this.titleBack = titleBack;
            }

            public int getScreenFull() {
                return screenFull;
            }

            public void setScreenFull(int screenFull) {
                this.screenFull = screenFull;
            }
        }

        /**
         * 面板项（只随 HostAppConfig 传递）
         */
        public static class PanelListBean {
        }
    }
}
