/*
 * Phone parameters. areaCode defaults to "86" and mobilePhoneAccount copies mobilePhone.
 */
package com.alveren.service.login.model

data class Params(
    val areaCode: String = "86",//手机区号
    val mobilePhone: String,//手机号
    val mobilePhoneAccount: String = mobilePhone,
)
