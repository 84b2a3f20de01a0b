/*
 * Callbacks reporting a staff and organisation search result or failure, each echoing the search
 * string it answers.
 */
package com.alveren.module.message.presenter.iview;

import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;

public interface ISearchView {
    void onSearchStaffAndOrganizeSuccess(String search, SearchStaffV2Result staffResult);
    void onSearchStaffAndOrganizeFailed(String search, int code, String msg);
}
