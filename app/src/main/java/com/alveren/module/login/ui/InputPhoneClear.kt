/*
 * Clears the phone input by passing an empty string to the stored callback.
 */
package com.alveren.module.login.ui

class InputPhoneClear(private val onValueChange : (String) -> Unit) : () -> Unit{
    override fun invoke() {
        onValueChange("")
    }
}
