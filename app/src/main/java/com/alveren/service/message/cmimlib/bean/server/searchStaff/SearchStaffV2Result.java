/*
 * Groups one search's results into organization matches and user matches, together with a
 * corrected flag.
 */
package com.alveren.service.message.cmimlib.bean.server.searchStaff;

import java.util.List;

public class SearchStaffV2Result {

    /**
     * A plain boolean, so it reads as false unless set.
     */
    boolean corrected;
    List<SearchOrganizeV2Bean> org;
    List<SearchStaffV2Bean> user;

    public boolean isCorrected() {
        return corrected;
    }

    public void setCorrected(boolean corrected) {
        this.corrected = corrected;
    }

    public List<SearchOrganizeV2Bean> getOrg() {
        return org;
    }

    public void setOrg(List<SearchOrganizeV2Bean> org) {
        this.org = org;
    }

    public List<SearchStaffV2Bean> getUser() {
        return user;
    }

    public void setUser(List<SearchStaffV2Bean> user) {
        this.user = user;
    }
}
