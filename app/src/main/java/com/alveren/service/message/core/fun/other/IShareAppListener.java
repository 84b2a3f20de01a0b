/*
 * Callback that receives the info bean of a shared light app.
 */
package com.alveren.service.message.core.fun.other;

import com.alveren.service.message.core.model.LightAppShareInfoBean;

//分享轻应用信息监听器
public interface IShareAppListener {

    void onShareApp(LightAppShareInfoBean shareInfoBean);

}
