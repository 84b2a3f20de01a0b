package com.alveren.service.message.cmimlib.bean.server.searchStaff;

/**
 * Reply of contact/cm_worklink_search/search. No caller reads its fields yet.
 */
public class SearchStaffResp {
}
