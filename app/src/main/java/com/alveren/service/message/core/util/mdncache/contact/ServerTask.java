/*
 * Fetches a user by uid through the SDK request API and converts the reply into a ContactInfo.
 * update performs no remote write and simply echoes the given data back through onSuccess.
 */
package com.alveren.service.message.core.util.mdncache.contact;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.CocoUserInfo;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.mdncache.CacheContract;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.List;

public class ServerTask implements CacheContract.Task<ContactInfo> {

    @Override
    public void update(ContactInfo data, String requestId, IResultListener<ContactInfo> listener,
                       List<CacheContract.Node<ContactInfo>> cacheNodes) {
        listener.onSuccess(data);
    }

    @Override
    public void query(String requestId, final IResultListener<ContactInfo> listener,
                      List<CacheContract.Node<ContactInfo>> cacheNodes) {
        LogUtil.d("ServerTask.query() requestId = " + requestId);
        CocoSDK.get().imRequest().getUserInfoByUid(requestId, new IResultListener<CocoUserInfo>() {
            @Override
            public void onSuccess(CocoUserInfo data) {
                ContactInfo contactInfo = null;
                // A ContactInfo is built only when the reply, its coco info and its uid are all
                // present. Otherwise onSuccess receives null, so a missing user counts as a null
                // success, not an error.
                if (data != null) {
                    if (data.getCocoInfo() != null && data.getUid() != null) {
                        contactInfo = new ContactInfo();
                        contactInfo.refresh(data);
                    }
                }
                listener.onSuccess(contactInfo);
            }

            @Override
            public void onError(int resultCode, String resultMgs) {
                // Request failures are passed on with their original code and message.
                listener.onError(resultCode, resultMgs);
            }
        });
    }
}
