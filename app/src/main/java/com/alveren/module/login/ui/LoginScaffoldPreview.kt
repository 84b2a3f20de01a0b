package com.alveren.module.login.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

/**
 * LoginScaffold 预览
 *
 */
@Composable
private fun LoginScaffoldPreview() {
    // The two middle parameters keep their defaults; only the content slot is given.
    Greeting(rememberNavController()) { }
}
