/*
 * Employee entry with id and type, both defaulting to empty strings.
 */
package com.alveren.service.login.model

data class Emp(
    val empl_id: String = "",
    val type: String = ""
)
