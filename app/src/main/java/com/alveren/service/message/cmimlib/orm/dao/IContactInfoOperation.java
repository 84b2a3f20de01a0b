/*
 * Contact store that serves service-account, company, department and friend views of ContactInfo.
 * Updates come single, in a batch, scoped by company, or through an async variant. Lookups go by
 * uid, company code, company relation uid, or company plus department.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.ContactInfo;

import java.util.List;

/**
 * consult {@link IBaseOperation}
 */
public interface IContactInfoOperation extends IBaseOperation<ContactInfo> {

    List<ContactInfo> getContacts(String serviceAccountId);

    void updateContactInfo(ContactInfo info);

    void updateContactsInfo(List<ContactInfo> list);

    void updateContactsInfoByCompany(List<ContactInfo> list, String myCompany);

    void updateContactsInfoAsync(List<ContactInfo> list);

    ContactInfo getContact(String uid);

    ContactInfo getFriendByUid(String uid);

    /**
     * 根据企业id获取联系人列表
     *
     * @param companyCode 主数据企业ID
     */
    List<ContactInfo> getContactsByCompany(String companyCode, String serviceAccountId);

    List<ContactInfo> getContactsByCompanyCode(String companyCode, String serviceAccountId);

    /**
     * Takes uid first and then companyCode, the reverse of the company-first list queries above.
     */
    ContactInfo getContactByCompanyAndUid(String uid, String companyCode);

    ContactInfo getCompanyRelationContactByUid(String companyRelationContactUid);

    List<ContactInfo> getContactsByCompanyAndDepartment(String company, String department);

    /**
     * Friends also use ContactInfo, with their own list read, list update and delete by uid.
     */
    List<ContactInfo> getFriendList();

    void updateFriendList(List<ContactInfo> friendList);

    void delFriend(String uid);
}
