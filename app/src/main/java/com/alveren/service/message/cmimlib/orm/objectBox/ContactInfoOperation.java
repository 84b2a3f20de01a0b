/*
 * Keeps contacts and friends in one ContactInfo box, separated by the numeric relation field. The
 * friend methods filter on relation 1, and the contact and company methods filter on relation 2.
 * delFriend moves a friend to relation 4 instead of deleting it. Single-record updates look up an
 * existing row by uid and reuse its id, so put overwrites it. The bulk replacements remove the
 * matching relation set and then put the new list as given.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IContactInfoOperation;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.ContactInfo_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ContactInfoOperation extends BaseOperation<ContactInfo> implements IContactInfoOperation {
    public ContactInfoOperation(Box<ContactInfo> box) {
        super(box);
    }

    @Override
    public List<ContactInfo> getContacts(String companyId) {
        // Returns every relation-2 contact, regardless of the argument.
        return find(mBox.query().equal(ContactInfo_.relation, 2L).build());
    }

    @Override
    public List<ContactInfo> getContactsByCompany(String companyId, String uid) {
        return find(mBox.query().equal(ContactInfo_.relation, 2L).equal(ContactInfo_.companyName, companyId, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
    }

    @Override
    public List<ContactInfo> getContactsByCompanyCode(String ownerId, String companyCode) {
        // The company code is wrapped in double quotes before the contains match. For example, A1
        // becomes "A1" with its quotes, which does not match inside "A12".
        return find(mBox.query().equal(ContactInfo_.relation, 2L).contains(ContactInfo_.accountSet, "\""+companyCode+"\"", QueryBuilder.StringOrder.CASE_SENSITIVE).build());
    }

    @Override
    public void updateContactInfo(ContactInfo contactInfo) {
        // contactInfo 没有ID时会被当作新记录，先沿用已有记录的ID
        ContactInfo oldContact =findFirst( mBox.query().equal(ContactInfo_.uid,contactInfo.getUid(), QueryBuilder.StringOrder.CASE_SENSITIVE).build() );
        // The uid lookup has no relation filter, so the first record with that uid supplies the
        // id, whichever relation it holds.
        if(oldContact !=null){
            contactInfo.id =oldContact.id;
        }
        put(contactInfo);
    }

    @Override
    public void updateContactsInfoAsync(final List<ContactInfo> contactInfoList) {
        // All relation-2 contacts are deleted before the new list is stored. Both steps finish
        // before the method returns, blocking when called on the main thread.
        remove(find(mBox.query().equal(ContactInfo_.relation, 2L).build()));
        put(contactInfoList);
    }

    @Override
    public void updateFriendList(final List<ContactInfo> contactInfoList) {
        // remove旧的好友信息，
        remove(find(mBox.query().equal(ContactInfo_.relation, 1L).build()));
        // 新的好友信息落库
        put(contactInfoList);
    }
    @Override
    public List<ContactInfo> getFriendList(){
        return find(mBox.query().equal(ContactInfo_.relation, 1L).build());
    }

    @Override
    public void delFriend(String uid) {
        ContactInfo contact =findFirst(mBox.query().equal(ContactInfo_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ContactInfo_.relation, 1L).build());
        if(contact !=null){
            // Setting relation to 4 hides the contact from the relation-1 friend queries, while
            // getContact by uid still finds it.
            contact.setRelation(4);
            put(contact);
        }
    }

    @Override
    public ContactInfo getFriendByUid(String accountId) {
        ContactInfo contactInfo = findFirst(mBox.query().equal(ContactInfo_.uid, accountId, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ContactInfo_.relation, 1L).build());
        return contactInfo;

    }

    @Override
    public ContactInfo getContact(String accountId) {
        ContactInfo contactInfo = findFirst(mBox.query().equal(ContactInfo_.uid, accountId, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
        return contactInfo;

    }

    @Override
    public ContactInfo getCompanyRelationContactByUid(String uid) {
        return findFirst(
                mBox.query()
                        .equal(ContactInfo_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(ContactInfo_.relation, 2L)
                        .build());
    }

    @Override
    public ContactInfo getContactByCompanyAndUid(String uid, String companyId) {
        ContactInfo contactInfo = findFirst(mBox.query().equal(ContactInfo_.uid, uid, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ContactInfo_.companyName, companyId, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
        return contactInfo;
    }

    @Override
    public List<ContactInfo> getContactsByCompanyAndDepartment(String companyId, String department) {
        return find(mBox.query().equal(ContactInfo_.relation, 2L).equal(ContactInfo_.companyName, companyId, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ContactInfo_.department, department, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
    }

    @Override
    public void updateContactsInfo(final List<ContactInfo> contactInfoList) {
        // Each contact costs one uid query and one put, and existing ids are kept. Unlike the
        // wholesale replacements, this removes nothing.
        for (ContactInfo contactInfo:contactInfoList){
            updateContactInfo(contactInfo);
        }
    }

    @Override
    public void updateContactsInfoByCompany(final List<ContactInfo> contactInfoList, String companyId) {
        // Only relation-2 contacts whose mainCompany matches are removed. The new list is then put
        // without reusing any old ids.
        remove(find(mBox.query().equal(ContactInfo_.mainCompany, companyId, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ContactInfo_.relation, 2L).build()));
        put(contactInfoList);
    }
}
