/*
 * Converts one SailorDetail into a MyselfUserInfo. getUserInfoV3 copies the identity fields
 * directly and calls getBusiness, which in turn calls getDepartments, so the result always holds
 * exactly one business containing exactly one department, all taken from the same record.
 */
package com.alveren.service.message.core.util

import com.alveren.sailor_contact.SailorDetail
import com.alveren.service.message.core.model.BaseUserInfoV3
import com.alveren.service.message.core.model.MyselfUserInfo

import java.util.ArrayList

fun getUserInfoV3(sailorDetail: SailorDetail): MyselfUserInfo {

    val myselfUserInfo = MyselfUserInfo()
    myselfUserInfo.uid = sailorDetail.crewUid
    myselfUserInfo.name = sailorDetail.crewName
    myselfUserInfo.portraitUrl = sailorDetail.iconUrl
    myselfUserInfo.mainCompany = sailorDetail.crewCompanyId
    // A single business entry is built, so the list always has one element.
    myselfUserInfo.businessList =  getBusiness(sailorDetail)
    // authType also feeds staffType and departmentIdType below, so the three fields always carry
    // the same value.
    myselfUserInfo.accountType = sailorDetail.authType
    myselfUserInfo.sex = sailorDetail.gender
    return myselfUserInfo
}

fun getBusiness(sailorDetail: SailorDetail): ArrayList<BaseUserInfoV3.Business> {

    val business = BaseUserInfoV3.Business().apply {

        companyName = sailorDetail.crewCompanyName
        businessId = sailorDetail.crewCompanyId
        departmentList = getDepartments(sailorDetail)

        accountId = sailorDetail.crewWorkId
        psId = sailorDetail.crewPsId
        accountEmail = sailorDetail.email
        mobilePhone = sailorDetail.phone
        staffType = sailorDetail.authType
    }

    return arrayListOf(business)
}

fun getDepartments(sailorDetail: SailorDetail): ArrayList<BaseUserInfoV3.Department> {

    val department = BaseUserInfoV3.Department().apply {
        departmentName = sailorDetail.crewDeptName
        departmentId = sailorDetail.crewDeptId
        departmentIdType = sailorDetail.authType
        psId = sailorDetail.crewPsId
    }

    return arrayListOf(department)
}
