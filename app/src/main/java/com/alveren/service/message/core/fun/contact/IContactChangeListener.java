/*
 * Callback with no arguments, fired when contacts change.
 */
package com.alveren.service.message.core.fun.contact;

public interface IContactChangeListener {

    void onContactsChange();
}
