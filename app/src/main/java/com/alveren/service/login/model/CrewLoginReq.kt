/*
 * Crew login credentials; options alone is mutable and nullable, settable after construction.
 */
package com.alveren.service.login.model

data class CrewLoginReq(
    val accountId:String,
    val password:String,
    var options: Options?
)
