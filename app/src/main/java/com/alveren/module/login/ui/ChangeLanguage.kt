/*
 * Renders a language picker screen with a top bar (cancel, title, done) and two rows, simplified
 * Chinese and English. The user's pick lives in a local state until it is confirmed. The screen
 * starts from the caller's language code, where 3 selects English and any other value selects
 * Chinese; tapping a row only changes the local code. The done button accepts taps only while the
 * local code differs from the caller's. On tap it passes the code to the view model, pops the
 * navigation back stack, then calls the callback, while cancel only pops the back stack.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.LoginViewModel
import com.alveren.module_login_compose.R

@Composable
fun ChangeLanguage(
    currentLanguageType: State<Int> = mutableStateOf(3),
    controller: NavHostController = rememberNavController(),
    viewModel: LoginViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    onLanguageChanged: () -> Unit = {}
) {
    // The local copy is remembered without keys, so it is seeded from currentLanguageType once, on
    // first composition. Later changes to the caller's state don't reset it, but the comparison
    // below still reads the caller's live value.
    val currentLanguageState = remember {
        mutableStateOf(currentLanguageType.value)
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        Row(
            modifier = Modifier
                .height(88.dp)
                .fillMaxWidth()
                .background(Color(0xFFF6F6F6))
                .padding(top = 44.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Cancel discards the local pick: it only pops the back stack, so the view model never
            // receives the change.
            Text(
                text = stringResource(id = R.string.login_cancel),
                modifier = Modifier
                    .padding(start = 11.dp)
                    .clickable(interactionSource = remember {
                        // A remembered interaction source with a null indication gives taps no
                        // ripple; every clickable on this screen uses the same pattern.
                        MutableInteractionSource()
                    }, indication = null){
                        controller.popBackStack()
                    },
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                )
            )

            Text(
                text = stringResource(id = R.string.login_language_setting),
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                )
            )

            // Example: the caller holds 3 and the user taps the Chinese row, so the local value
            // becomes 1 and completed is true. Tapping English again restores 3 and disables the
            // button.
            val completed = currentLanguageState.value != currentLanguageType.value

            // Modifier order matters here. The end padding sits outside the clipped background,
            // size fixes the 52 by 28 rounded blue box, and the later padding insets the label
            // inside it. The box stays blue when completed is false; only its clicks are turned
            // off.
            Box(
                modifier = Modifier
                    .padding(end = 21.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(colorResource(id = R.color.login_ff1e7aff))
                    .size(52.dp, 28.dp)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 3.5.dp,
                    )
                    .clickable(
                        enabled = completed,
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        // The view model gets the code first, then the screen is popped, and only
                        // then does the callback run.
                        viewModel.updateLanguage(currentLanguageState.value)
                        controller.popBackStack()
                        onLanguageChanged.invoke()
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.login_completed),
                    modifier = Modifier.align(
                        Alignment.Center
                    ),
                    style = TextStyle(
                        color = Color.White
                    )
                )
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.login_line2)),
            thickness = 0.5.dp,
        )

        // Any code other than 3 highlights the Chinese row, while tapping that row writes 1.
        // Example: a caller value of 2 shows Chinese as selected, and tapping Chinese sets 1,
        // which differs from 2, so done becomes enabled.
        val isChineseSelected = currentLanguageState.value != 3

        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 20.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                ) {
                    // Writing this state triggers recomposition, which recolors both rows and
                    // moves the check image.
                    currentLanguageState.value = 1
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "简体中文",
                style = TextStyle(
                    color = if (isChineseSelected) {
                        colorResource(id = R.color.login_ff1e7aff)
                    } else {
                        Color(0xFF333333)
                    },
                    fontSize = 17.sp,
                )
            )

            // The check image is composed only for the selected row. The other row gets no
            // placeholder, so its text sits alone at the start.
            if (isChineseSelected) {
                Image(
                    painter = painterResource(id = R.drawable.language_selected),
                    contentDescription = "中文"
                )
            }
        }

        // Only exactly 3 selects English, so this flag is always the opposite of isChineseSelected
        // and exactly one row shows the check image.
        val isEnglishSelected = currentLanguageState.value == 3

        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 20.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    currentLanguageState.value = 3
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "English",
                style = TextStyle(
                    color = if (isEnglishSelected) {
                        colorResource(id = R.color.login_ff1e7aff)
                    } else {
                        Color(0xFF333333)
                    },
                    fontSize = 17.sp
                )
            )

            if (isEnglishSelected) {
                Image(
                    painter = painterResource(id = R.drawable.language_selected),
                    contentDescription = "English"
                )
            }
        }
    }
}
