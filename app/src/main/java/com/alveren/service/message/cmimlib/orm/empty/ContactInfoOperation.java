/*
 * Gives a contact and friend store that keeps nothing, for use where an IContactInfoOperation is
 * needed without storage. All writes, both updates and deletes, as well as the async batch update,
 * return at once without effect. Every list lookup, whether by company, company code, department
 * or filter string, returns a new empty ArrayList. Every single-contact lookup returns null.
 * Callers can therefore iterate list results freely but must null-check each single lookup.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IContactInfoOperation;
import com.alveren.service.message.core.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoOperation implements IContactInfoOperation {
    /**
     * Does nothing and starts no background work, so no later callback or state change follows
     * this call.
     */
    @Override
    public void updateContactsInfoAsync(List<ContactInfo> contactInfoList) {

    }

    @Override
    public void put(ContactInfo object) {

    }

    @Override
    public void remove(ContactInfo object) {

    }

    /**
     * Returns null for any query; only the list queries below give an empty list.
     */
    @Override
    public ContactInfo findFirst(Object query) {
        return null;
    }

    @Override
    public List<ContactInfo> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<ContactInfo> findLimit(Object query, long num) {
        return new ArrayList<>();
    }

    @Override
    public void put(List<ContactInfo> object) {

    }

    @Override
    public void remove(List<ContactInfo> object) {

    }

    /**
     * Returns null for any uid, even one just passed to updateContactInfo, because that update
     * stores nothing.
     */
    @Override
    public ContactInfo getContact(String uid) {
        return null;
    }

    /**
     * Always empty, even right after updateFriendList, which discards its input.
     */
    @Override
    public List<ContactInfo> getFriendList() {
        return new ArrayList<>();
    }

    @Override
    public ContactInfo getFriendByUid(String uid) {
        return null;
    }

    @Override
    public ContactInfo getContactByCompanyAndUid(String uid, String company) {
        return null;
    }

    @Override
    public void updateContactInfo(ContactInfo contactInfo) {

    }

    @Override
    public void updateFriendList(List<ContactInfo> friendList) {

    }

    @Override
    public List<ContactInfo> getContacts(String company) {
        return new ArrayList<>();
    }

    /**
     * The where string is ignored, so any filter gives the same empty result.
     */
    @Override
    public List<ContactInfo> getContactsByCompany(String company, String where) {
        return new ArrayList<>();
    }

    @Override
    public List<ContactInfo> getContactsByCompanyCode(String company, String where) {
        return new ArrayList<>();
    }

    @Override
    public List<ContactInfo> getContactsByCompanyAndDepartment(String company, String department) {
        return new ArrayList<>();
    }

    @Override
    public void updateContactsInfo(List<ContactInfo> contactInfoList) {

    }

    @Override
    public void updateContactsInfoByCompany(List<ContactInfo> contactInfoList, String company) {

    }

    /**
     * Removes nothing; a later getFriendByUid still returns null, as it does for any id.
     */
    @Override
    public void delFriend(String friendId) {

    }

    @Override
    public ContactInfo getCompanyRelationContactByUid(String key) {
        return null;
    }
}
