/*
 * Returns a new MemoryTask on each createTask call, so each task gets its own empty cache and
 * lock.
 */
package com.alveren.service.message.core.util.mdncache.contact;

import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.util.mdncache.CacheContract;

public class MemoryTaskFactory implements CacheContract.TaskFactory<ContactInfo> {

    @Override
    public CacheContract.Task<ContactInfo> createTask() {
        return new MemoryTask();
    }
}
