package com.alveren.net

/**
 * What the host app gives the net module: the request identity (token, device id, user agent), the
 * user and channel ids for folders and the app store, and how to open the login page.
 */
interface NetConfiguration {
    val uid: String?

    val channelId: String?

    fun getToken(): String?

    fun getDeviceId(): String?

    fun getUserAgent(): String?

    fun openLogin()
}
