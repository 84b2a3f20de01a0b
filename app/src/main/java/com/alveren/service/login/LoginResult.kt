/*
 * Carries one login response's fields; isSuccess queries Login's live state instead of storing a
 * value.
 */
package com.alveren.service.login

class LoginResult {
    var needBindToken : Boolean = false
    var bindDeviceId : String = ""
    var uid : String = ""
    var name : String = ""
    var accountId : String = ""
    var errorMsg : String = ""
    var psId : String? = ""
    val isSuccess : Boolean
        get() {
            return Login.isLoggedIn()
        }
}
