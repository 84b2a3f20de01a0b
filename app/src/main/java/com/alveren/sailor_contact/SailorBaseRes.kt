package com.alveren.sailor_contact

import com.alveren.net.IBaseRes

/**
 * data defaults to null and is mutable, so it may be absent even when code is set.
 */
data class SailorBaseRes<T>(
    val code: String,
    var data: T? = null,
    val message: String
) : IBaseRes {
    // A code of "0" marks a successful response
    fun success(): Boolean {
        return "0" == code
    }
}
