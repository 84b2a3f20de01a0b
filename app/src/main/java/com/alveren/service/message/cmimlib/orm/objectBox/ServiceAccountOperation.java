package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.ServiceAccountInfo_;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ServiceAccountOperation extends BaseOperation<ServiceAccountInfo>
        implements IServiceAccountOperation {

    public ServiceAccountOperation(Box<ServiceAccountInfo> box) {
        super(box);
    }

    //*******************
    //ServiceAccountOperation
    //*******************
    @Override
    public ServiceAccountInfo getServiceAccountInfo(String serviceAccountId) {
        Query<ServiceAccountInfo> query = mBox.query().equal(
                ServiceAccountInfo_.serviceAccountId,
                serviceAccountId,
                QueryBuilder.StringOrder.CASE_SENSITIVE).build();
        return findFirst(query);
    }

    @Override
    public void updateServiceAccountInfo(ServiceAccountInfo info) {
        // Upsert keyed on serviceAccountId, compared case-sensitively.
        Query<ServiceAccountInfo> query = mBox.query().equal(
                ServiceAccountInfo_.serviceAccountId,
                info.getServiceAccountId(),
                QueryBuilder.StringOrder.CASE_SENSITIVE).build();
        ServiceAccountInfo storedInfo = findFirst(query);

        //如果已经存在，则获取到ObjectBox的id
        if (storedInfo != null) {
            // Reusing the stored id makes put overwrite that row instead of adding a second one.
            info.setId(storedInfo.getId());
        }
        put(info);
    }

    /**
     * 公众号数据全量更新
     */
    @Override
    public void updateServiceAccountInfos(List<ServiceAccountInfo> list) {
        // Each item is upserted on its own query and put. Stored accounts missing from the list
        // are left in place.
        for (int index = 0; index < list.size(); index++) {
            updateServiceAccountInfo(list.get(index));
        }
    }
}
