package com.alveren.service.message.core;

/**
 * One business unit (BU, company) a user belongs to, with the user's account id in it.
 */
public class BusinessUnit {

    private String accountId;
    private String businessName;
    private String businessUnit;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }
}
