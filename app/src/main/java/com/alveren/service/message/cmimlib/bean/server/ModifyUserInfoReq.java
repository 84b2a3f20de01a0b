/*
 * Data holder extending BaseReq with three optional String fields for a portrait, a main company
 * and that company's type; any field left unset stays null.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class ModifyUserInfoReq extends BaseReq {
    private String portrait;

    private String mainCompany;

    private String mainCompanyType;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getMainCompany() {
        return mainCompany;
    }

    public void setMainCompany(String mainCompany) {
        this.mainCompany = mainCompany;
    }

    public String getMainCompanyType() {
        return mainCompanyType;
    }

    public void setMainCompanyType(String mainCompanyType) {
        this.mainCompanyType = mainCompanyType;
    }
}
