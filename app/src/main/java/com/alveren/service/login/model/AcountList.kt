/*
 * Holds six string fields, each defaulting to empty so any may be omitted.
 */
package com.alveren.service.login.model

data class AcountList(
        val DOMAIN: String = "",
        val NUC_EMAIL: String = "",
        val NUC_TEL: String ="",
        val HRM_TEL: String ="",
        val PS_ID: String ="",
        val TEST: String ="")
