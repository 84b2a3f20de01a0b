package com.alveren.appst.bean

/**
 * Only multiLanguage is optional. appType is an Int here but a String in App.
 */
data class NavigationAppInfo(
    val tabId: String,//标识符
    val tabName: String,//名称
    val tabWeight: Int,//权重值
    val tabIcons: TabIcons,//图标
    val tabStyle: String,//样式
    var multiLanguage: List<MultiLanguage>? = null,//多语言
    val appId: String,//应用标识
    val appType: Int,//应用类型
)
