/*
 * Keeps a per-user, per-channel folder tree under the app's internal files directory and creates
 * each folder on demand. initOnApplicationCreate must run before initDirs, which needs the stored
 * Application for a Context. Each getter returns its cached folder while it still exists.
 * Otherwise it runs checkInit, rebuilds its path from its parent getter and creates the folder, so
 * Lapp sits under channel, which sits under user.
 */
package com.alveren.appst;

import android.app.Application;
import android.content.Context;

import com.alveren.net.NetConfiguration;
import com.alveren.net.NetModuleConfig;

import java.io.File;

/**
 * 目录管理
 */
public class FolderManager {
    /**
     * 应用
     */
    private static Application sApplication = null;
    /**
     * 用户 id
     */
    private static String sUserId = null;
    /**
     * 渠道 id
     */
    private static String sChannelId = null;
    /**
     * 应用内部文件根目录
     */
    private static File sFileDir;
    /**
     * files/UserId 目录
     */
    private static File sUserDir = null;
    /**
     * files/UserId/ChannelId 目录
     */
    private static File sChannelDir = null;
    /**
     * files/UserId/ChannelId/Lapp 目录
     */
    private static File sLappDir = null;

    /**
     * 应用创建时调用
     */
    public static void initOnApplicationCreate(Application application)
    {
        sApplication = application;
    }

    /**
     * 设置用户 id 和渠道 id, 并取得根目录
     */
    public static void initDirs(String userId, String channelId)
    {
        sUserId = userId;
        sChannelId = channelId;
        // the folders of the ids before are made again for these
        sUserDir = null;
        sChannelDir = null;
        sLappDir = null;
        // Throws NullPointerException here if initOnApplicationCreate has not run yet, since
        // sApplication is still null.
        Context context = sApplication.getApplicationContext().getApplicationContext();
        // 根目录
        sFileDir = context.getFilesDir();
    }

    public static void checkInit()
    {
        // Only a null user id triggers the lookup, so once ids are set the network configuration
        // is not read again.
        if (sUserId == null)
        {
            // 尚未初始化时从网络模块配置中取得用户和渠道
            NetConfiguration netConfiguration = NetModuleConfig.INSTANCE.getNetConfiguration();
            if (netConfiguration != null)
            {
                FolderManager.initDirs(netConfiguration.getUid(), netConfiguration.getChannelId());
            }
        }
    }

    /**
     * 用户根目录
     */
    public static File getUserDir()
    {
        // The exists check means a folder deleted from disk is rebuilt and recreated on the next
        // call rather than returned stale.
        if (sUserDir != null && sUserDir.exists())
        {
            return sUserDir;
        }

        checkInit();
        // For example, user id "u1" gives <filesDir>/u1.
        sUserDir = new File(sFileDir + File.separator + sUserId);
        if (!sUserDir.exists())
        {
            sUserDir.mkdirs();
        }
        return sUserDir;
    }

    /**
     * 渠道目录
     */
    public static File getChannelDir()
    {
        if (sChannelDir != null && sChannelDir.exists())
        {
            return sChannelDir;
        }

        checkInit();
        // Going through getUserDir() makes sure the parent is resolved and created first, giving
        // for example <filesDir>/u1/c2.
        sChannelDir = new File(getUserDir() + File.separator + sChannelId);
        if (!sChannelDir.exists())
        {
            sChannelDir.mkdirs();
        }
        return sChannelDir;
    }

    /**
     * Lapp 模块目录
     */
    public static File getLappDir()
    {
        if (sLappDir != null && sLappDir.exists())
        {
            return sLappDir;
        }

        checkInit();
        // Continuing the example, this gives <filesDir>/u1/c2/Lapp.
        sLappDir = new File(getChannelDir() + File.separator + "Lapp");
        if (!sLappDir.exists())
        {
            sLappDir.mkdirs();
        }
        return sLappDir;
    }
}
