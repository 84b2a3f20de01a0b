/*
 * Splash screen store whose entity type is StartScreenInfo, yet whose read and batch update work
 * on StartScreenDataBean lists. The StartScreenInfo resource is updated and deleted separately.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.model.StartScreenInfo;

import java.util.List;

public interface ISplashScreenDataOperation extends IBaseOperation<StartScreenInfo> {

    List<StartScreenDataBean> getSplashScreenData();

    void updateSplashScreenData(List<StartScreenDataBean> startScreenDataBeans);

    void updateSplashScreenDataRes(StartScreenInfo res);

    void deleteSplashScreenDataRes();
}
