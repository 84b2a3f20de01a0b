/*
 * Relays login results from module-internal callers to any collectors through one shared flow.
 */
package com.alveren.module.login

import com.alveren.service.login.LoginResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LoginCompleteNotifier {
  private val loginComplete = MutableSharedFlow<LoginResult>(
    replay = 0,
    extraBufferCapacity = 0,
    onBufferOverflow = BufferOverflow.SUSPEND
  )
  val loginNotifier: SharedFlow<LoginResult> = loginComplete.asSharedFlow()
  /**
   * With no replay and no buffer, emit suspends until every current collector takes the result;
   * with no collectors, the result is lost.
   */
  internal suspend fun notifyLoginResult(loginResult: LoginResult) {
    loginComplete.emit(loginResult)
  }
}
