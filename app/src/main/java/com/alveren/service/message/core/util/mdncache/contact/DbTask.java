/*
 * Reads and writes contact records through the SDK's ORM contact operations and reports each
 * outcome through onSuccess.
 */
package com.alveren.service.message.core.util.mdncache.contact;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.mdncache.CacheContract;

import java.util.List;

public class DbTask implements CacheContract.Task<ContactInfo> {

    @Override
    public void update(ContactInfo data, String requestId, IResultListener<ContactInfo> listener,
                       List<CacheContract.Node<ContactInfo>> cacheNodes) {
        ContactInfo contactInfoDb = CocoSDK.get().imOrmMgr().getContactInfoOperation().getContact(requestId);
        // If a record already exists for requestId, its relation overwrites the one on the
        // incoming data before saving. An update therefore keeps the stored relation even when the
        // new data carries a different one.
        if (contactInfoDb != null) {
            data.setRelation(contactInfoDb.getRelation());
        }
        CocoSDK.get().imOrmMgr().getContactInfoOperation().updateContactInfo(data);
        listener.onSuccess(data);
    }

    @Override
    public void query(String requestId, IResultListener<ContactInfo> listener,
                      List<CacheContract.Node<ContactInfo>> cacheNodes) {
        // Whatever getContact returns for requestId goes to onSuccess; this method has no path to
        // onError.
        ContactInfo contactInfoDbDel = CocoSDK.get().imOrmMgr().getContactInfoOperation().getContact(requestId);
        listener.onSuccess(contactInfoDbDel);
    }
}
