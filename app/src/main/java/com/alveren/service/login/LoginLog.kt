@file:JvmName("LoginLog")

package com.alveren.service.login

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "Login"

/**
 * Logs msg and appends it, with the time, to login.log in the app's files folder. Without a
 * context it is only logged.
 */
fun log2File(ctx: Context?, msg: String) {
    log(msg)
    val dir = ctx?.filesDir ?: return
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
    try {
        File(dir, "login.log").appendText("$time $msg\n")
    } catch (e: Exception) {
        Log.w(TAG, "log2File: ${e.message}")
    }
}

fun log(msg: String) {
    Log.d(TAG, msg)
}
