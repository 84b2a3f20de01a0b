/*
 * Integer codes for a resource's download state, one distinct consecutive value per state from
 * WAIT through FAIL.
 */
package com.alveren.waltz.download;

public class DownloadStatus {

    /**********resource相关**********/
    // 等待
    public static final int WAIT = 0x2A;
    // 准备就绪
    public static final int PREPARE = 0x2B;
    // 加载中
    public static final int LOADING = 0x2C;
    // 暂停
    public static final int PAUSE = 0x2D;
    // 已完成
    public static final int COMPLETE = 0x2E;
    // 失败
    public static final int FAIL = 0x2F;


}
