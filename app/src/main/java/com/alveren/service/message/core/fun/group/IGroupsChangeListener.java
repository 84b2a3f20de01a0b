/*
 * Listener interface with a single method, onGroupsChange, which takes no arguments.
 */
package com.alveren.service.message.core.fun.group;

public interface IGroupsChangeListener {

    void onGroupsChange();
}
