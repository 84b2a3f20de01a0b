package com.alveren.ring

/**
 * Kind of a ring message (RingMessage.type): a call or a meeting invitation.
 */
enum class Type(val value: Int) {
    CALL(1),
    MEETING(2)
}
