package com.alveren.service.message.core.model;

/**
 * A department code of a user: the department number (organizeNo) in its business unit.
 */
public class Department {

    private String departmentCode;
    private String businessUnit;

    public static Department create(String departmentCode, String businessUnit) {
        Department department = new Department();
        department.departmentCode = departmentCode;
        department.businessUnit = businessUnit;
        return department;
    }

    @Override
    public String toString() {
        return "Department{" +
                "departmentCode='" + departmentCode + '\'' +
                ", businessUnit='" + businessUnit + '\'' +
                '}';
    }
}
