package com.alveren.service.message.cmimlib.bean.server;

/**
 * One entry of group-getGroupMemberBuOrg. No caller reads its fields yet.
 */
public class GroupMembersDepartmentResult {
}
