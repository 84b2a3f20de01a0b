/*
 * Carries an app record as plain mutable data with no logic of its own. The outer AppInfoBean
 * pairs a success flag and an untyped check list with one DataBean, which holds the app's
 * descriptive, status and audit fields plus a list of AgreementsBean entries. Every setter stores
 * its argument as given and every getter returns the stored value, so there is no validation,
 * defaulting or copying at any level.
 */
package com.alveren.waltz.download.db;

import java.util.List;

public class AppInfoBean {

    /**
     * Null until setData is called; getData then returns null, so callers must check before
     * reading nested fields.
     */
    private DataBean data;
    /**
     * A new instance reports false until setSuccess(true) is called, as boolean fields default to
     * false.
     */
    private boolean success;
    /**
     * Declared with a wildcard element type, so elements read back only as Object and any list may
     * be stored here.
     */
    private List<?> checkResult;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<?> getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(List<?> checkResult) {
        // Stores the given list as is, including null.
        this.checkResult = checkResult;
    }

    /**
     * Being a static nested class, it can be built without an outer AppInfoBean instance.
     */
    public static class DataBean {

        /**
         * id and appId are two independent strings; nothing here keeps them related.
         */
        private String id;
        private String appId;
        private String appName;
        private String appIcon;
        private String appApplication;
        /**
         * Defaults to 0 and accepts any int; no set of allowed status values is checked.
         */
        private int appStatus;
        private String appUrl;
        private String appDescribe;
        /**
         * createdTm and modifiedTm are longs that default to 0, and nothing orders modifiedTm
         * after createdTm.
         */
        private long createdTm;
        private String createdBy;
        private long modifiedTm;
        private String modifiedBy;
        private String appCategory;
        private String appDomain;
        /**
         * Held as an int with default 0 rather than a boolean, so any int value is accepted.
         */
        private int appFixed;
        private String appVersion;
        private String appCompany;
        private String appType;
        /**
         * Stored as a String rather than a boolean, so callers must compare its text and handle
         * null.
         */
        private String ifDownload;
        /**
         * Null until setAgreements is called; it is not replaced with an empty list.
         */
        private List<AgreementsBean> agreements;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getAppApplication() {
            return appApplication;
        }

        public void setAppApplication(String appApplication) {
            this.appApplication = appApplication;
        }

        public int getAppStatus() {
            return appStatus;
        }

        public void setAppStatus(int appStatus) {
            this.appStatus = appStatus;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getAppDescribe() {
            return appDescribe;
        }

        public void setAppDescribe(String appDescribe) {
            this.appDescribe = appDescribe;
        }

        public long getCreatedTm() {
            return createdTm;
        }

        public void setCreatedTm(long createdTm) {
            this.createdTm = createdTm;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public long getModifiedTm() {
            return modifiedTm;
        }

        public void setModifiedTm(long modifiedTm) {
            this.modifiedTm = modifiedTm;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getAppCategory() {
            return appCategory;
        }

        public void setAppCategory(String appCategory) {
            this.appCategory = appCategory;
        }

        public String getAppDomain() {
            return appDomain;
        }

        public void setAppDomain(String appDomain) {
            this.appDomain = appDomain;
        }

        public int getAppFixed() {
            return appFixed;
        }

        public void setAppFixed(int appFixed) {
            this.appFixed = appFixed;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppCompany() {
            return appCompany;
        }

        public void setAppCompany(String appCompany) {
            this.appCompany = appCompany;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getIfDownload() {
            return ifDownload;
        }

        public void setIfDownload(String ifDownload) {
            this.ifDownload = ifDownload;
        }

        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up through
         * getAgreements.
         */
        public void setAgreements(List<AgreementsBean> agreements) {
            this.agreements = agreements;
        }

        /**
         * Each agreement repeats an appId of its own; nothing checks that it matches the enclosing
         * DataBean's appId.
         */
        public static class AgreementsBean {

            private String id;
            private String appId;
            private String agreementName;
            private String agreementDescribe;
            private String agreementReason;
            /**
             * Defaults to 0 when never set, like the createdTm of DataBean.
             */
            private long createdTm;
            private String createdBy;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAgreementName() {
                return agreementName;
            }

            public void setAgreementName(String agreementName) {
                this.agreementName = agreementName;
            }

            public String getAgreementDescribe() {
                return agreementDescribe;
            }

            public void setAgreementDescribe(String agreementDescribe) {
                this.agreementDescribe = agreementDescribe;
            }

            public String getAgreementReason() {
                return agreementReason;
            }

            public void setAgreementReason(String agreementReason) {
                this.agreementReason = agreementReason;
            }

            public long getCreatedTm() {
                return createdTm;
            }

            public void setCreatedTm(long createdTm) {
                this.createdTm = createdTm;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }
        }
    }
}
