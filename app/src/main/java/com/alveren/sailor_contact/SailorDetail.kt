/*
 * Holds one sailor's contact and assignment details as an immutable value covering company,
 * department, ship, contact and manager data. Only crewWorkId must be given; every other property
 * defaults to null, so a partial record can still be built.
 */
package com.alveren.sailor_contact

/**
 * As a data class, equality, hashCode, copy and toString cover all twenty properties. managerList
 * can be null and can also hold null entries, so code that reads it must check both.
 */
data class SailorDetail(
    val authType: String? = null,
    val crewCompanyId: String? = null,
    val crewCompanyName: String? = null,
    val crewDeptId: String? = null,
    val crewDeptName: String? = null,
    val crewName: String? = null,
    val crewPsId: String? = null,
    val crewUid: String? = null,
    val crewWorkId: String,
    val email: String? = null,
    val gender: String? = null,
    val iconUrl: String? = null,
    val managerDeptName: String? = null,
    val managerList: List<Manager?>? = null,
    val ownCompanyId: String? = null,
    val ownCompanyName: String? = null,
    val phone: String? = null,
    val portrait: String? = null,
    val shipId: String? = null,
    val shipName: String? = null
)
