/*
 * Parses ring messages from the dispatch layer into RingMessage and opens the ring screen only for
 * the MEETING type.
 */
package com.alveren.ring

import android.util.Log

import com.alveren.dispatch.interfaces.CMPMessageListener
import com.alveren.ring.ui.RingActivity
import com.google.gson.Gson

class RingChannel : CMPMessageListener {
    private val TAG = "RingChannel"
    private val gson = Gson()
    override fun onMessage(message: String?) {
        Log.d(TAG, "onMessage: $message")
        var ringMessage: RingMessage? = null
        try {
            ringMessage = gson.fromJson(message, RingMessage::class.java)
        } catch (e: Exception) {
            Log.d(TAG, "onMessage: 解析失败  $e")
        }
        // A failed parse leaves ringMessage null, so type is null and takes the empty else branch.
        val type = ringMessage?.type
        when (type) {
            // 不处理
            Type.CALL.value -> {
            }
            Type.MEETING.value -> {
                // A matched type implies ringMessage parsed, so !! holds.
                RingActivity.startRingActivity(RingSdk.mApp?.applicationContext, ringMessage!!)
            }
            else -> {}
        }
    }
}
