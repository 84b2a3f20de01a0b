/*
 * Shows short toasts through a shared Application context from any thread, and holds the nickname
 * pattern.
 */
@file:JvmName("ExtendKt")

package com.alveren.module.login

import android.app.Application
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Must be assigned before toast runs, since both branches pass it to Toast.makeText.
 */
internal var context: Application? = null

/**
 * Toasts need the main looper, so calls from other threads are relaunched on Dispatchers.Main.
 */
fun toast(msg: String?) {
  if (Looper.getMainLooper() == Looper.myLooper())
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  else CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }
}

/**
 * Allows 1 to 12 ASCII letters, digits, underscores or CJK ideographs, so "ab_12" fits and a
 * 13-character name does not.
 */
val nicknameRegex = "[A-Za-z\\d_\\u4e00-\\u9fa5]{1,12}".toRegex()
