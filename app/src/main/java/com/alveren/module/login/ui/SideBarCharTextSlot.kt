/*
 * Forwards the text unchanged to DefaultSideBarCharText and adds nothing else.
 */
package com.alveren.module.login.ui

import androidx.compose.runtime.Composable

@Composable
fun SideBarCharTextSlot(
    text: String
) {
    DefaultSideBarCharText(text)
}
