/*
 * Callbacks for the group detail screen: quitting, adding members, group changes, group space
 * updates and toasts. They also cover generic operations identified by an int type code, with a
 * message on failure.
 */
package com.alveren.module.message.presenter.iview;

public interface IGroupDetailsView {
    void onQuitSuccess(String msg);
    void onQuitFailed(String msg);
    void onAddMembersSuccess();
    void onAddMembersFailed(String msg);
    void onGroupChange();
    void toast(String msg);

    void onUpdateGroupSpaceSuccess();

    void onUpdateGroupSpaceFailed(String msg);
    public void operationSuccess(int type);
    public void operationFailed(int type, String msg);
}
