package com.alveren.net

/**
 * Login system sent in the AuthSystem header of each request.
 */
enum class AuthSystem(val value: String) {
    NUC("NUC"),
    IAM("IAM")
}
