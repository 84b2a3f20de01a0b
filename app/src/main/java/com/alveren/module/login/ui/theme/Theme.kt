package com.alveren.module.login.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Dark grey of the login titles, the same as the other dark texts of the login screens.
 */
val blackText = Color(0xFF333333)

/**
 * The login palette, from the login_purple / login_teal colours.
 */
private val LightColorPalette = lightColors(
    primary = Color(0xFF6200EE),
    primaryVariant = Color(0xFF3700B3),
    secondary = Color(0xFF03DAC5),
    secondaryVariant = Color(0xFF018786)
)

@Composable
fun SailorsLoginSampleTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = LightColorPalette, content = content)
}
