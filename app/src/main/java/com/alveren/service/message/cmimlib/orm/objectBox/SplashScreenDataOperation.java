/*
 * Keeps the splash-screen record as a single StartScreenInfo row. Every update wipes the box and
 * puts the given record back, and reads take the first row found.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.model.StartScreenInfo;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

/**
 * 启动图的数据库操作
 */

public class SplashScreenDataOperation extends BaseOperation<StartScreenInfo>
        implements ISplashScreenDataOperation {

    public SplashScreenDataOperation(Box<StartScreenInfo> box) {
        super(box);
    }

    /**
     * Returns the first stored row, or null when the box is empty or find yields null.
     */
    public StartScreenInfo getSplashScreenDataRes() {
        Query<StartScreenInfo> query = mBox.query().build();
        List<StartScreenInfo> infoList = find(query);
        if (infoList != null && infoList.size() > 0) {
            StartScreenInfo info = infoList.get(0);
            return info;
        }
        return null;
    }

    /**
     * 插入或更新数据（这里只需要一条数据）
     */
    @Override
    public void updateSplashScreenDataRes(StartScreenInfo info) {
        // Removing every row before the put leaves at most the one row written here. A null info
        // just clears the box.
        Query<StartScreenInfo> query = mBox.query().build();
        List<StartScreenInfo> list = find(query);
        remove(list);
        if (info != null) {
            put(info);
        }
    }

    @Override
    public void deleteSplashScreenDataRes() {
        Query<StartScreenInfo> query = mBox.query().build();
        List<StartScreenInfo> list = find(query);
        remove(list);
    }

    @Override
    public List<StartScreenDataBean> getSplashScreenData() {
        StartScreenInfo info = getSplashScreenDataRes();
        if (info != null) {
            return info.getData();
        }
        return null;
    }

    /**
     * With no stored record, info stays null and the call only clears the box, so the list is
     * dropped. A null list leaves the stored data unchanged, but the record is still removed and
     * put back.
     */
    @Override
    public void updateSplashScreenData(List<StartScreenDataBean> list) {
        StartScreenInfo info = getSplashScreenDataRes();
        if (info != null && list != null) {
            info.setData(list);
        }
        updateSplashScreenDataRes(info);
    }
}
