package com.alveren.service.message.cmimlib.bean.network;

/**
 * Reply of hostPlatform/user/config: the log-upload settings of this user.
 */
public class LogUploadConfigInfoRes {
    LogUploadConfig data;

    public LogUploadConfig getData() {
        return data;
    }


    /**
     * autoUploadLog "Y": the app zips and uploads its logs without being asked.
     */
    public static class LogUploadConfig {

        public String autoUploadLog;
    }
}
