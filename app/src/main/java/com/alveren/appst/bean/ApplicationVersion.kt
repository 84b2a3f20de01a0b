/*
 * Pairs an App with a Config; neither may be null.
 */
package com.alveren.appst.bean

data class ApplicationVersion(
    val app: App,
    val config: Config
)
