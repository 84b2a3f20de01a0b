/*
 * Holds one node of a department tree: children sit in organizeList as further DepartmentInfo
 * objects. Every field has a plain getter and setter with no checks.
 */
package com.alveren.service.message.core.model;

import java.util.List;

/**
 * A department (organisation unit) of a business unit, with its sub-departments in organizeList;
 * level is its depth in the tree.
 */
public class DepartmentInfo {

    /** Null until the department is put; the cursor writes the assigned id back here. */
    Long id;
    /**
     * Fields are package-private, so code in this package can read or write them directly,
     * bypassing the accessors.
     */
    String organizeNo;
    String organizeName;
    String parentDepartment;
    String parentOrganizeNo;
    String businessUnit;
    String businessName;
    /**
     * Null until set, and the setter stores the given list itself; a walk over the tree must
     * handle a null list as well as an empty one.
     */
    List<DepartmentInfo> organizeList;
    /**
     * Primitive ints, so count, level and flag read 0 until set.
     */
    int count;
    int level;
    int flag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizeNo() {
        return organizeNo;
    }

    public void setOrganizeNo(String organizeNo) {
        this.organizeNo = organizeNo;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getParentDepartment() {
        return parentDepartment;
    }

    public void setParentDepartment(String parentDepartment) {
        this.parentDepartment = parentDepartment;
    }

    public String getParentOrganizeNo() {
        return parentOrganizeNo;
    }

    public void setParentOrganizeNo(String parentOrganizeNo) {
        this.parentOrganizeNo = parentOrganizeNo;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this node's children directly.
     */
    public List<DepartmentInfo> getOrganizeList() {
        return organizeList;
    }

    public void setOrganizeList(List<DepartmentInfo> organizeList) {
        this.organizeList = organizeList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
