/*
 * Callbacks reporting group creation, with the new group id, and the outcome of adding members.
 */
package com.alveren.module.message.presenter.iview;

public interface ICreateGroupView {
    void onCreateSuccess(String groupId);
    void onCreateFailed(String msg);
    void onAddMembersSuccess();
    void onAddMembersFailed(String msg);
}
