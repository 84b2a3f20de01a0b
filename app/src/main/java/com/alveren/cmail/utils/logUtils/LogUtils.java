/*
 * Routes every log call, log setting and listener registration to the logger that CmailCenter
 * currently holds, so callers never touch that logger directly. Each method looks the logger up
 * again and forwards only when it is non-null. With no logger set, the void methods do nothing and
 * the two queries return fixed fallbacks.
 */
package com.alveren.cmail.utils.logUtils;

import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.utils.LogListener;

/**
 * 描述:日志工具方法
 */
public class LogUtils {
    /**
     * 显示日志
     *
     * @param showLog    是否显示日志
     * @param showDetail 是否显示简略日志
     */
    public static void showLog(boolean showLog, boolean showDetail) {
        // The logger is looked up on each call rather than cached, so whichever logger CmailCenter
        // holds at that moment receives the settings.
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().showLog(showLog, showDetail);
        }
    }

    /**
     * 打印堆栈信息
     */
    public static void showStackTrace(boolean showStackTrace) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().showStackTrace(showStackTrace);
        }
    }

    /**
     * Log.d方法
     *
     * @param tag     日志tag
     * @param message 日志信息
     */
    public static void debug(String tag, String message) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().debug(tag, message);
        }
    }


    /**
     * Log.i方法
     *
     * @param tag     日志tag
     * @param message 日志信息
     */
    public static void info(String tag, String message) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().info(tag, message);
        }
    }

    /**
     * Log.w方法
     *
     * @param tag     日志tag
     * @param message 日志信息
     */
    public static void warning(String tag, String message) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().warning(tag, message);
        }
    }

    /**
     * Log.e方法
     *
     * @param tag     日志tag
     * @param message 日志信息
     */
    public static void error(String tag, String message) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().error(tag, message);
        }
    }

    /**
     * 监控调用了哪些方法
     *
     * @param message 日志信息
     */
    public static void monitor(String message) {
        if (CmailCenter.getLogger() != null) {
            CmailCenter.getLogger().monitor(message);
        }
    }

    /**
     * 是否是监控模式
     */
    public static boolean isMonitorMode() {
        if (CmailCenter.getLogger() != null) {
            return CmailCenter.getLogger().isMonitorMode();
        }

        // With no logger, monitor mode reads as off, so a caller checking this first sees
        // monitoring as disabled.
        return false;
    }

    /**
     * 获取默认tag
     */
    public static String getDefaultTag() {
        if (CmailCenter.getLogger() != null) {
            return CmailCenter.getLogger().getDefaultTag();
        }

        // An empty string rather than null, so a caller can use the tag without a null check when
        // no logger exists.
        return "";
    }

    /**
     * 注册监听器
     */
    public static void registerListener(LogListener logListener) {
        if (CmailCenter.getLogger() != null) {
            // A listener passed before a logger exists is not stored here, so it has to be
            // registered again once CmailCenter has a logger.
            CmailCenter.getLogger().registerListener(logListener);
        }
    }
}
