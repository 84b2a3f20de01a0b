/*
 * Two-case outcome type; Success needs a non-null payload, while Failed allows null.
 */
package com.alveren.service.login

sealed class Result<out T> {
    data class Success<out T : Any>(val msg: T) : Result<T>()
    data class Failed<out T>(val msg: T) : Result<T>()
}
