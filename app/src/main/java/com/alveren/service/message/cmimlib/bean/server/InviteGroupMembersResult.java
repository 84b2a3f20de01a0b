package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of a v2/group-inviteGroupMembers reply. No caller reads its fields yet.
 */
public class InviteGroupMembersResult {
}
