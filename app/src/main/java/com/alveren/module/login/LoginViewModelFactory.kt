/*
 * Gives ViewModelProvider a new LoginViewModel whenever the requested class is LoginViewModel or
 * one of its supertypes, ViewModel included, and throws IllegalArgumentException for any other
 * class.
 */
package com.alveren.module.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the LoginViewModel that ComposeLoginActivity and its NavHost share.
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
