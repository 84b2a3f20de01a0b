/*
 * Callbacks ShareDialog fires for each tapped share target or cancel.
 */
package com.alveren.sharesdk;

public interface IShareAppListener {

    void onColleague();

    void onWXSceneSession();

    void onWXSceneTimeline();

    void onShareMore();

    void onCancel();
}
