/*
 * Service account extension records, fetched by serviceAccountId and updated singly or as a batch
 * list.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.ServiceAccountInfo;

import java.util.List;

/**
 * 服务号expand表相关操作
 */
public interface IServiceAccountOperation extends IBaseOperation<ServiceAccountInfo> {
    ServiceAccountInfo getServiceAccountInfo(String serviceAccountId);

    void updateServiceAccountInfo(ServiceAccountInfo serviceAccountInfo);

    void updateServiceAccountInfos(List<ServiceAccountInfo> serviceAccountInfos);
}
