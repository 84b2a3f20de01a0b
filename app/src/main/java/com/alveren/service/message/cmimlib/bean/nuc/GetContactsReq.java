/*
 * Paged contact-list request for one business unit, extending BaseReq.
 */
package com.alveren.service.message.cmimlib.bean.nuc;

import com.alveren.service.message.cmimlib.bean.server.BaseReq;

public class GetContactsReq extends BaseReq {
    /**
     * 业务单位
     */
    private String businessUnit;
    /**
     * 当前页码
     */
    private int currentPageNum;
    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * Accessor names differ from the field names: getBusiness_unit reads businessUnit and
     * getCurrentPage reads currentPageNum. Code that matches by field name and code that matches
     * by accessor name therefore see different keys.
     */
    public String getBusiness_unit() {
        return businessUnit;
    }

    public void setBusiness_unit(String business_unit) {
        businessUnit = business_unit;
    }

    public int getCurrentPage() {
        return currentPageNum;
    }

    public void setCurrentPage(int currentPage) {
        currentPageNum = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
