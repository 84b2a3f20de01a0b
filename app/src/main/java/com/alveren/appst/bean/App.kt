package com.alveren.appst.bean

/**
 * Only appId and appSysVersion have no defaults, so every construction must supply both. Every
 * other field may stay null.
 */
data class App(
    //应用描述
    var appDescription: String? = null,
    //环境类型
    var appEnvType: String? = null,
    //应用图标
    var appIcon: String? = null,
    //应用标识
    var appId: String,
    //应用名称
    var appName: String? = null,
    //应用状态
    var appStatus: Int? = null,
    //应用版本
    var appSysVersion: Int,
    //应用类型
    var appType: String? = null,
    //应用版本标识
    var appVersionId: String? = null,
    //应用版本名称
    var appVersionName: String? = null,
    //权限控制
    var authType: String? = null,
    //唯一标识符
    var id: String? = null,
    //权重值
    var weight: Int? = null,
    //本地访问地址
    var localUrl: String? = null,
    //压缩包更新时间
    var zipLastModified: String? = null,
)
