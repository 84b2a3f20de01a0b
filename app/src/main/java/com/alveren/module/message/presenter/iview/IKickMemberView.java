/*
 * Callbacks reporting kick and add results for members, meeting join success or error, and toast
 * messages.
 */
package com.alveren.module.message.presenter.iview;

public interface IKickMemberView {
    void onKickSuccess();
    void onKickFailed(String msg);
    void onAddSuccess();
    void onAddFailed();
    void toast(String msg);

    void onJoinMeetingSuccess();

    void onMeetingError();
}
