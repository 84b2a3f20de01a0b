package com.alveren.service.message.core.constant;

/**
 * PRODUCTION_VERSION is not final and reads false (test) until assigned.
 */
public class VersionConfigConstant {

    /**
     * false: 测试环境
     * true: 生产环境
     */
    public static boolean PRODUCTION_VERSION;
}
