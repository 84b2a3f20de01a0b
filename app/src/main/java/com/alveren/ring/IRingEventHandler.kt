/*
 * Handler keyed by getResponseId(), told when a ring is answered or rejected.
 */
package com.alveren.ring

interface IRingEventHandler {
    fun getResponseId(): String
    fun onReject(body: String?)
    fun onAnswer(body: String?)
}
