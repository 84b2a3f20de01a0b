/*
 * Holds one named service entry; every field is nullable and defaults to null, so Service() with
 * no arguments is valid.
 */
package com.alveren.appst.bean

data class Service(
    var iOSScreenFull: Int? = null,
    var index: Int? = null,
    var iosControl: Int? = null,
    var name: String? = null,
    var screenColor: Int? = null,
    var screenFull: Int? = null,
    var title: Int? = null,
    var titleBack: Int? = null,
    var value: String? = null
)
