/*
 * Holds one configuration record as a Kotlin data class with no behaviour of its own: every
 * property is a nullable var defaulting to null, so an instance can be built empty and filled
 * field by field. The data class supplies equals, hashCode, toString and copy over all constructor
 * properties, including the nested Service list and the raw JSONObject in additionalInfo.
 */
package com.alveren.appst.bean

import org.json.JSONObject

/**
 * A missing value stays null rather than taking a default, so callers must null-check. Nullable
 * Booleans such as enableVpn have three states, and a check like enableVpn == true treats null as
 * false.
 */
data class Config(var SDKPermission: List<String>? = null
                   , var additionalInfo: JSONObject? = null
                   , var allowFontSizeZoom: Boolean? = null
                   , var appDevelopVersion: String? = null
                   , var appVersionStatus: Int? = null
                   , var bottomSafeArea: String? = null
                   , var cachingStrategy: String? = null
                   , var containerName: String? = null
                   , var disablewebsecurity: Boolean? = null
                   , var domainInterception: Int? = null
                   , var domainList: List<String>? = null
                   , var ebableShortcut: Boolean? = null
                   , var enableVpn: Boolean? = null
                   , var fixedLinks: Int? = null
                   , var infoList: List<String>? = null
                   , var isMustUpgrade: String? = null
                   , var kernel: Int? = null
                   , var lappUnfold: Int? = null
                   , var lib: List<String>? = null
                   , var preLoad: Int? = null
                   , var presentType: Int? = null
                   , var resourceMd5: String? = null
                   , var resourceType: String? = null
                   , var resourceUrl: String? = null
                   , var services: List<Service>? = null
                   , var shareImg: String? = null
                   , var sharePermissions: List<String>? = null
                   , var shouldClearCache: String? = null
                   , var sysVersionNum: Int? = null
                   , var upgradeThreshold: Int? = null
                   , var vpnChannel: String? = null
                   , var waterMark: Int? = null
                   , var waterMarkString: String? = null)
