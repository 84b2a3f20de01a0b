/*
 * Adds the company to the token and userId that BaseReq carries.
 */
package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of contact-getUserInfoIdByCompany.
 */
public class GetContactReq extends BaseReq {

    private String company;

    public void setCompany(String company) {
        this.company = company;
    }
}
