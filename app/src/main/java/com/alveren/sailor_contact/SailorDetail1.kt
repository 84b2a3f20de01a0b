package com.alveren.sailor_contact

/**
 * 海员详情
 */
data class SailorDetail1(
    val address: String,
    val area: String,
    val birthday: String,
    val email: String,
    val emergencyContacts: List<EmergencyContact>,
    val iconUrl: String,
    val maritalStatus: Int,
    val name: String,
    val phone: String, // 电话
    val phoneAreaCode: String, // 区号
    val psId: String,
    val uid: String,
    val workId: String // 雇佣编号
)
