/*
 * Converts app navigation entries into tab configuration objects, one per entry in input order,
 * copying each entry's per-language names into new MultiLanguage objects rather than reusing the
 * source ones.
 */
package com.alveren.waltz.core.data

import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.waltz.model.bean.MultiLanguage
import com.alveren.waltz.model.bean.TabConfigInfo

/**
 * app数据转换为tab数据
 */
fun navigationInfo2TabConfigInfo(list: List<NavigationAppInfo>?) : List<TabConfigInfo> {
    val result = mutableListOf<TabConfigInfo>()
    // A null input list skips the loop, so the result is an empty list.
    list?.forEach {
        val resultMulti = mutableListOf<MultiLanguage>()
        // A null multiLanguage leaves resultMulti empty rather than null.
        it.multiLanguage?.forEach { lan ->
            val newMulti = MultiLanguage()
            newMulti.run {
                language = lan.language
                name = lan.name
            }
            resultMulti.add(newMulti)
        }

        val tabConfigInfo = TabConfigInfo()
        tabConfigInfo.run {
            tabId = it.tabId
            tabName = it.tabName
            // The app type fills both tabType and tabLappType, and tabWeight becomes tabIndex.
            tabType = it.appType
            tabLappCode = it.appId
            tabLappType = it.appType
            tabIndex = it.tabWeight
            iconNormal = it.tabIcons.normal
            iconSelected = it.tabIcons.selected
            multiLanguage = resultMulti
        }
        result.add(tabConfigInfo)
    }
    return result
}
