package com.alveren.service.message.core.model;

/**
 * A user's post: department (organizeNo, organizeName, its parent) in a business unit.
 */
public class OrganizeQuartersStaffInfo {

    private String organizeNo;
    private String organizeName;
    private String parentOrganizeName;
    private String businessUnit;

    public String getOrganizeNo() {
        return organizeNo;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public String getParentOrganizeName() {
        return parentOrganizeName;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }
}
