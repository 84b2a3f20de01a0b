/*
 * Builds coroutine scopes whose context carries a handler that drops uncaught exceptions without
 * logging them.
 */
package com.alveren.authcenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

val exceptionHandler: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught coroutine exceptions are silently ignored.
        }
    }

/**
 * The handler is added last, so it replaces any exception handler in context. CoroutineScope adds
 * a Job when context has none.
 */
fun AuthCenterScope(context: CoroutineContext = EmptyCoroutineContext) =
    CoroutineScope(context + exceptionHandler)
