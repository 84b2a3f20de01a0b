package com.alveren.coco.meetinglib.bean;

/**
 * Asks the server for a QR code; params is the JSON of a ParamsBean.
 */
public class CreateQrCodeReq {
    private String params;

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * What the QR code opens: a light-app action, its service and its Base64 params.
     */
    public static class ParamsBean {
        private String action;
        private String serviceId;
        private String params;
        private String appId;

        public void setAction(String action) {
            this.action = action;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

    }
}
