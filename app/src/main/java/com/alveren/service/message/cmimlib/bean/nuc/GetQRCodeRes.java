/*
 * Holds a QR code result: a scan parameter, the image as a Base64 string and an expiry time.
 */
package com.alveren.service.message.cmimlib.bean.nuc;

public class GetQRCodeRes {
    private String scanParam;
    private String imageBase64Str;
    /**
     * Defaults to 0 when not set; this class neither compares it with the current time nor
     * converts its unit.
     */
    private long expireTime;


    public String getScanParam() {
        return scanParam;
    }

    public void setScanParam(String scanParam) {
        this.scanParam = scanParam;
    }

    public String getImageBase64Str() {
        return imageBase64Str;
    }

    public void setImageBase64Str(String imageBase64Str) {
        this.imageBase64Str = imageBase64Str;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
