/*
 * Handles a tap on an update notification by starting UpdateVersionService from the current
 * activity. The build number, file MD5 and download URL go in as extras whose keys must match
 * those UpdateVersionService.onStartCommand reads. init does nothing.
 */
package com.alveren.module.notification.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.service.appconfig.ui.activity.UpdateDialog;
import com.alveren.service.message.core.model.UpdateInfo;
import com.fenlelia.androidcommonutils.LogUtil;

@Route(path = "/notice/UpdateServiceHandler")
public class UpdateServiceHandler implements UpdateDialog.INotificationEventHandler{

    @Override
    public void onNotificationOpen(UpdateInfo updateInfo) {
        LogUtil.d("onNotificationOpen: " + updateInfo);
        //点击弹出对话框事件
        final Activity activity = ActivityMgr.getInstance().getCurrentActivity();
        Intent intent = new Intent(ActivityMgr.getInstance().getCurrentActivity(), UpdateVersionService.class);
        intent.putExtra("buildNum", updateInfo.getBuildNum());
        intent.putExtra("fileMd5", updateInfo.getResourceMd5());
        intent.putExtra("url", updateInfo.getUrl());
        activity.startService(intent);
    }

    @Override
    public void init(Context context) {

    }
}
