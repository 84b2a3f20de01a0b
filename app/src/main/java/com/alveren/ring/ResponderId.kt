package com.alveren.ring

/**
 * The businesses a ring's answer goes to: value is the ring's responderId and the handler's getResponseId().
 */
enum class ResponderId(val value: String) {
    CMEETING("cmeeting")
}
