/*
 * Models the token endpoint's reply. There is a top-level code and message, and a data payload.
 * The payload groups an Alipay token set (isvToken, expiry, serialNo) and a WeChat set (access
 * token and ticket, each with its own expiry). The toString overrides exist for logging.
 */
package com.alveren.sharesdk.alipay;

public class TokenRes {

    /**
     * This stays null unless the response fills it, so check it before reading either token group.
     */
    private DataBean data;
    /**
     * code is kept as a String, so compare it as text rather than as a number.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TokenRes{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * The Alipay group and the WeChat group are separate fields, and either may be null on its
     * own.
     */
    public static class DataBean {

        private AlipayTokenBean alipayToken;
        private WechatTokenBean wechatToken;

        public AlipayTokenBean getAlipayToken() {
            return alipayToken;
        }

        public void setAlipayToken(AlipayTokenBean alipayToken) {
            this.alipayToken = alipayToken;
        }

        public WechatTokenBean getWechatToken() {
            return wechatToken;
        }

        public void setWechatToken(WechatTokenBean wechatToken) {
            this.wechatToken = wechatToken;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "alipayToken=" + alipayToken +
                    ", wechatToken=" + wechatToken +
                    '}';
        }

        public static class AlipayTokenBean {

            private String isvToken;
            /**
             * The expiry is held as a double, so a JSON integer or decimal both fit. This class
             * fixes no unit for it.
             */
            private double isvTokenExpired;
            private String serialNo;

            public String getIsvToken() {
                return isvToken;
            }

            public void setIsvToken(String isvToken) {
                this.isvToken = isvToken;
            }

            public double getIsvTokenExpired() {
                return isvTokenExpired;
            }

            public void setIsvTokenExpired(double isvTokenExpired) {
                this.isvTokenExpired = isvTokenExpired;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            @Override
            public String toString() {
                return "AlipayTokenBean{" +
                        "isvToken='" + isvToken + '\'' +
                        ", isvTokenExpired=" + isvTokenExpired +
                        ", serialNo='" + serialNo + '\'' +
                        '}';
            }
        }

        /**
         * This class has no toString override, so DataBean.toString shows it as a class name and
         * hash rather than its fields.
         */
        public static class WechatTokenBean {

            private String accessToken;
            private double accessTokenExpired;
            /**
             * The ticket is separate from accessToken and carries its own expiry in ticketExpired.
             */
            private String ticket;
            private double ticketExpired;

            public String getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public double getAccessTokenExpired() {
                return accessTokenExpired;
            }

            public void setAccessTokenExpired(double accessTokenExpired) {
                this.accessTokenExpired = accessTokenExpired;
            }

            public String getTicket() {
                return ticket;
            }

            public void setTicket(String ticket) {
                this.ticket = ticket;
            }

            public double getTicketExpired() {
                return ticketExpired;
            }

            public void setTicketExpired(double ticketExpired) {
                this.ticketExpired = ticketExpired;
            }
        }
    }
}
