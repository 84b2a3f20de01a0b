/*
 * Holds the account, business-unit, role and token details carried inside a token-check result.
 */
package com.alveren.service.login.model

/**
 * Only uid lacks a default, so every construction must supply it.
 */
data class CheckTokenData(
    var accountId: String = "",
    var acountList: AcountList? = null,
    var apiList: List<Any>? = null,
    var businessUnit: String = "",
    var businessUnitName: String = "",
    var buttonList: List<Any>? = null,
    var currentAccountId: String = "",
    var empList: List<Emp>? = null,
    var menuList: List<Any>? = null,
    var name:String = "",
    var roles: List<String>? = null,
    var token: String = "",
    var uid: String
)
