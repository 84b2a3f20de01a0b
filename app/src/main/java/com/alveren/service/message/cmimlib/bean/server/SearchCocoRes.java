/*
 * Describes one user found by a search: the record id, user name, portrait URL, main company and a
 * list of BusinessUnit entries. The class has only getters and setters, with no logic of its own.
 */
package com.alveren.service.message.cmimlib.bean.server;

import com.alveren.service.message.core.BusinessUnit;

import java.util.List;

public class SearchCocoRes {
    private String mainCompany;
    private String _id;
    private String portraitUrl;
    private String userName;
    /**
     * Stays null until set. The getter and setter pass the list reference through without copying
     * it.
     */
    private List<BusinessUnit> accountSet;

    public String getMainCompany() {
        return mainCompany;
    }

    public void setMainCompany(String mainCompany) {
        this.mainCompany = mainCompany;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<BusinessUnit> getAccountSet() {
        return accountSet;
    }

    public void setAccountSet(List<BusinessUnit> accountSet) {
        this.accountSet = accountSet;
    }
}
