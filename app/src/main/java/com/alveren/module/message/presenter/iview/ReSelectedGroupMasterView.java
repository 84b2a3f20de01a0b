/*
 * Callbacks reporting a reselected group master, giving either the new master or a failure
 * message.
 */
package com.alveren.module.message.presenter.iview;

public interface ReSelectedGroupMasterView {
    void onReSelectedSuccess(String newMaster);
    void onReSelectedFailed(String msg);
}
