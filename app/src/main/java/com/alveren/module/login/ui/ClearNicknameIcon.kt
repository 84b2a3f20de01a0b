/*
 * Renders the shared clear drawable at a fixed 16 dp size, labelled for accessibility services.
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
fun ClearNicknameIcon() {
    // Drawable and size match the other clear icons; only the description differs.
    Image(
        painter = painterResource(id = R.drawable.ic_login_clear),
        contentDescription = "清除员昵称",
        modifier = Modifier.size(16.dp)
    )
}
