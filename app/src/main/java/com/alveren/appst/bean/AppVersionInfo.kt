/*
 * Groups three nullable fields, each defaulting to null, so any may be absent.
 */
package com.alveren.appst.bean

data class AppVersionInfo(
    val appSysVersion: Int? = null,
    val applicationVersion: ApplicationVersion? = null,
    val isUpgrade: Boolean? = null,
)
