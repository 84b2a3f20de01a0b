package com.alveren.ring

/**
 * value is not stored as a property, so it cannot be read back.
 */
enum class ResponderId(value: String) {
    CMEETING("cmeeting")
}
