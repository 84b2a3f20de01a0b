/*
 * Holds the two values sent as the body of the Alipay invoice-detail POST. These are the already
 * re-encoded encryptedUid and the packageId taken from the returned URI. NetHttpUtil builds a new
 * instance for each request.
 */
package com.alveren.sharesdk.alipay;

public class InvoiceDetailReq {

    private String encryptedUid;
    private String packageId;

    public InvoiceDetailReq(String encryptedUid, String packageId) {
        this.encryptedUid = encryptedUid;
        this.packageId = packageId;
    }

    public String getEncryptedUid() {
        return encryptedUid;
    }

    public void setEncryptedUid(String encryptedUid) {
        this.encryptedUid = encryptedUid;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

}
