/*
 * Draws the login arrow drawable at its intrinsic size with no description, so accessibility
 * services skip it.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alveren.module_login_compose.R

@Composable
fun LoginArrowIcon() {
    Image(
        painter = painterResource(R.drawable.login_arrow),
        contentDescription = null
    )
}
