/*
 * Emits nothing; fills a BoxScope content slot that should stay empty.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScope.RegisterEmptyBoxContent() {
}
