/*
 * Holds one emergency contact for a worker: name, phone with area code, relation and audit fields.
 */
package com.alveren.sailor_contact

data class EmergencyContact(
    val createTime: String,
    val createUser: String,
    val id: String,
    val modifyTime: String,
    val modifyUser: String,
    val name: String,
    val phone: String,
    val phoneAreaCode: String,
    val relation: String,
    val workId: String
)
