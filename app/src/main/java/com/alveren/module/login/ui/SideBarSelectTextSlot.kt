/*
 * Forwards the text to DefaultSideBarSelectText; callable only with a BoxScope receiver in scope.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScope.SideBarSelectTextSlot(
    text: String
) {
    DefaultSideBarSelectText(text)
}
