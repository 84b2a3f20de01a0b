/*
 * Single callback signalling that the list of groups has changed.
 */
package com.alveren.module.message.presenter.iview;

public interface IGroupListView {
    void onGroupsChange();
}
