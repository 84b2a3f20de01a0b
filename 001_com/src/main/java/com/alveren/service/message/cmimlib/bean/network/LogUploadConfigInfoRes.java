package com.alveren.service.message.cmimlib.bean.network;

/**
 * Reply of hostPlatform/user/config: the log-upload settings of this user.
 */
public class LogUploadConfigInfoRes {

    /**
     * autoUploadLog: the app zips and uploads its logs without being asked.
     */
    public static class LogUploadConfig {

        public boolean autoUploadLog;
    }
}
