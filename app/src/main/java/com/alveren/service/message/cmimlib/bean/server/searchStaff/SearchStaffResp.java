package com.alveren.service.message.cmimlib.bean.server.searchStaff;

/**
 * Reply of contact/cm_worklink_search/search: code 0 means success, and result holds the staff and
 * departments found.
 */
public class SearchStaffResp {
    private int code;
    private SearchStaffV2Result result;

    public int getCode() {
        return code;
    }

    public SearchStaffV2Result getResult() {
        return result;
    }
}
