/*
 * Answers every splash screen data request without storing anything. The list and lookup methods
 * return null, and all update, delete, put and remove calls do nothing. Calls share no state, so
 * an updateSplashScreenData followed by getSplashScreenData still yields null.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.model.StartScreenInfo;

import java.util.List;

public class SplashScreenDataOperation implements ISplashScreenDataOperation {
    @Override
    public void updateSplashScreenDataRes(StartScreenInfo screenInfo) {

    }

    @Override
    public void deleteSplashScreenDataRes() {

    }

    @Override
    public List<StartScreenDataBean> getSplashScreenData() {
        // Returns null rather than an empty list, so any loop over the result needs a null check
        // first.
        return null;
    }

    @Override
    public void updateSplashScreenData(List<StartScreenDataBean> startScreenData) {

    }

    @Override
    public List<StartScreenInfo> find(Object query) {
        return null;
    }

    @Override
    public StartScreenInfo findFirst(Object query) {
        return null;
    }

    @Override
    public List<StartScreenInfo> findLimit(Object query, long limit) {
        return null;
    }

    @Override
    public void put(StartScreenInfo startScreenDataRes) {

    }

    @Override
    public void put(List<StartScreenInfo> t) {

    }

    @Override
    public void remove(StartScreenInfo startScreenDataRes) {

    }

    @Override
    public void remove(List<StartScreenInfo> startScreenDataRes) {

    }
}
