/*
 * Implements IServiceAccountOperation by keeping nothing: put, remove and both update methods have
 * empty bodies. Single lookups return null, and list lookups return a new empty ArrayList for any
 * query.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.core.model.ServiceAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps nothing: an account lookup finds none (null, as the store's own lookup answers a miss).
 */
public class ServiceAccountOperation implements IServiceAccountOperation {
    @Override
    public ServiceAccountInfo getServiceAccountInfo(String uid) {
        // Null for every uid, so callers must handle an unknown account on each call.
        return null;
    }

    @Override
    public ServiceAccountInfo findFirst(Object query) {
        return null;
    }

    @Override
    public List<ServiceAccountInfo> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<ServiceAccountInfo> findLimit(Object query, long limit) {
        return new ArrayList<>();
    }

    /**
     * Discarded, so getServiceAccountInfo still returns null for this account afterwards.
     */
    @Override
    public void put(ServiceAccountInfo serviceAccountInfo) {

    }

    @Override
    public void put(List<ServiceAccountInfo> t) {

    }

    @Override
    public void remove(ServiceAccountInfo serviceAccountInfo) {

    }

    @Override
    public void remove(List<ServiceAccountInfo> serviceAccountInfos) {

    }

    @Override
    public void updateServiceAccountInfo(ServiceAccountInfo serviceAccountInfo) {

    }

    /**
     * No element of the list is read or saved.
     */
    @Override
    public void updateServiceAccountInfos(List<ServiceAccountInfo> serviceAccountInfos) {

    }
}
