/*
 * Mutable holder for the data part of a login response. Every string starts empty and bandDevice
 * starts true, so unset fields never read as null.
 */
package com.alveren.service.login.model

class LoginData {
    var accessToken: String = ""
    var accountId: String = ""

    var bandDevice: Boolean = true

    var cmToken: String = ""
    var bindDeviceId: String = ""

    var birthday: String = ""
    var currentAccountId: String = ""
    var id: String = ""
    var name: String = ""
    var nickname: String = ""
    var refreshToken: String = ""

    var sex: String = ""
    var uid: String = ""
    var userType: String = ""
    var type: String = ""

    var identityImprove: String = ""

    /**
     * These two fields stay null until they are set.
     */
    var imageCodeVerifyRequired: Boolean? = null
    var ssoCookies: List<String>? = null
    var ssoRefreshToken: String = ""
}
