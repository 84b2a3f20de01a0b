/*
 * Advertising entry in which only id is required; notShow defaults to false and every other field
 * defaults to null.
 */
package com.alveren.appst.bean

data class AdvertisingData(
    var attrAppId: String? = null,
    var attrType: String? = null,
    var attrValue: String? = null,
    var coverUrl: String? = null,

    var hits: Int? = null,
    var id: String,
    var name: String? = null,
    var remark: String? = null,
    var status: Int? = null,
    var tenantId: String? = null,
    var type: String? = null,
    var weight: Int? = null,
    var notShow: Boolean = false
)
