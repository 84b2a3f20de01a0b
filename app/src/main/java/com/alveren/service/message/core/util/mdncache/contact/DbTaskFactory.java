/*
 * Returns a new DbTask on each createTask call, giving a chain its database-backed contact layer.
 */
package com.alveren.service.message.core.util.mdncache.contact;

import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.util.mdncache.CacheContract;

public class DbTaskFactory implements CacheContract.TaskFactory<ContactInfo> {

    @Override
    public CacheContract.Task<ContactInfo> createTask() {
        return new DbTask();
    }
}
