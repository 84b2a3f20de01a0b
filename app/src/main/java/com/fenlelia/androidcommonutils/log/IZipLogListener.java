package com.fenlelia.androidcommonutils.log;

/**
 * 备份日志的回调
 */
public interface IZipLogListener {

    /**
     * 当获取到日志文件准备上传
     */
    void onSuccess(String zipPath);

    /**
     * 没有可以上传的日志文件
     */
    void onFailed();
}
