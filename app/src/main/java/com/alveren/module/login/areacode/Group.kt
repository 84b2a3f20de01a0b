/*
 * Pairs a group label with its Area list; the list reference can be reassigned after construction.
 */
package com.alveren.module.login.areacode

data class Group(
    var area: List<Area>,
    val group: String
)
