package com.alveren.net

/**
 * Tells the net module whether the stored login is still valid.
 */
interface Check {
    fun check(): Boolean
}
