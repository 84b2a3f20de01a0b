/*
 * Models a version-upgrade response: a success flag plus a nested Body that carries the version
 * number, description, resource URL and MD5, upgrade flag, build, update level, system version,
 * file size and an upgrade start and end time. Only getters, setters and toString are defined, so
 * all values come from whoever fills the object. Body is a non-static inner class, so each Body is
 * bound to an enclosing VersionUpgradeRes, and code outside the class creates one as outer.new
 * Body().
 */
package com.alveren.service.message.cmimlib.bean.update;

/**
 * descr: 版本更新bean
 */
public class VersionUpgradeRes {

    /**
     * Primitive flag, so it reads false until set.
     */
    private boolean success;

    /**
     * Payload. It may be null, and toString checks for that before calling data.toString().
     */
    private Body data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Body getData() {
        return data;
    }

    public void setData(Body data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Both branches print the success flag under the label code. The null branch writes data=
        // null instead of calling data.toString(), which would throw on a null Body.
        if (data == null) {
            return "VersionUpgradeRes{" +
                    "code=" + success +
                    ", data= null}";
        } else {
            return "VersionUpgradeRes{" +
                    "code=" + success +
                    ", data=" + data.toString() +
                    '}';
        }
    }

    /**
     * Inner, not static, so a Body holds a reference to the VersionUpgradeRes that created it.
     */
    public class Body {

        private String versionNo;

        private String updateDesc;

        private String resourceUrl;

        private String resourceMd5;

        /**
         * Kept as a raw string. No parsing to a boolean happens here, so callers must compare the
         * text themselves.
         */
        private String isUpgrade;

        private String build;

        private String updateLevel;

        private String sysVersionNo;

        /**
         * Only numeric field besides the flag. It stays 0 when no size was set, so 0 cannot be
         * told apart from a missing value.
         */
        private long fileSize;

        /**
         * The start and end times of the upgrade window are stored as unparsed strings.
         */
        private String upgradeStartTime;

        private String upgradeEndTime;

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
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

        public String getIsUpgrade() {
            return isUpgrade;
        }

        public void setIsUpgrade(String isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public String getUpdateLevel() {
            return updateLevel;
        }

        public void setUpdateLevel(String updateLevel) {
            this.updateLevel = updateLevel;
        }

        public String getSysVersionNo() {
            return sysVersionNo;
        }

        public void setSysVersionNo(String sysVersionNo) {
            this.sysVersionNo = sysVersionNo;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getUpgradeStartTime() {
            return upgradeStartTime;
        }

        public void setUpgradeStartTime(String upgradeStartTime) {
            this.upgradeStartTime = upgradeStartTime;
        }

        public String getUpgradeEndTime() {
            return upgradeEndTime;
        }

        public void setUpgradeEndTime(String upgradeEndTime) {
            this.upgradeEndTime = upgradeEndTime;
        }

        /**
         * Quotes every string field, so a null field prints as 'null' and an empty one as ''.
         * fileSize is printed bare.
         */
        @Override
        public String toString() {
            return "Body{" +
                    "versionNo='" + versionNo + '\'' +
                    ", updateDesc='" + updateDesc + '\'' +
                    ", resourceUrl='" + resourceUrl + '\'' +
                    ", resourceMd5='" + resourceMd5 + '\'' +
                    ", isUpgrade='" + isUpgrade + '\'' +
                    ", build='" + build + '\'' +
                    ", updateLevel='" + updateLevel + '\'' +
                    ", sysVersionNo='" + sysVersionNo + '\'' +
                    ", fileSize=" + fileSize +
                    ", upgradeStartTime='" + upgradeStartTime + '\'' +
                    ", upgradeEndTime='" + upgradeEndTime + '\'' +
                    '}';
        }
    }

}
