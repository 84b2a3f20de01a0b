package com.alveren.service.message.core.model;

/**
 * A department in a group member's business unit (GroupBusinessUnit.orgList). No caller reads its fields yet.
 */
public class GroupDepartmentInfo {
}
