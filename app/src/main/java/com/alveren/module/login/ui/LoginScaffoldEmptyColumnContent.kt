/*
 * Emits no UI; supplies a ColumnScope content lambda where nothing should show.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.LoginScaffoldEmptyColumnContent() {
}
