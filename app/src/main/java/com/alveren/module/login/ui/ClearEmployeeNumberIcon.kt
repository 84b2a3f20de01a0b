/*
 * Renders the shared clear drawable in a fixed 16 dp square with an accessibility description for
 * screen readers.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveren.module_login_compose.R

@Composable
fun ClearEmployeeNumberIcon() {
    // Default Fit scaling keeps the drawable's aspect ratio inside the square.
    Image(
        painter = painterResource(id = R.drawable.ic_login_clear),
        contentDescription = "清除员工号",
        modifier = Modifier.size(16.dp)
    )
}
