/*
 * Builds the login screen's credential inputs and the row below them that switches login mode or
 * opens registration. SocialCrewInput reads and writes all field state through LoginViewModel. It
 * always shows the phone field, then either a verification-code field with a countdown or a
 * password field, depending on loginType. ChangeLoginType holds no state: it shows the label for
 * the other mode and passes taps to callbacks given by the caller.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.LoginType
import com.alveren.module.login.LoginViewModel
import com.alveren.module.login.areacode.handleAreaCode
import com.alveren.module_login_compose.R

/**
 * When no arguments are passed, the view model and nav controller are taken from the current
 * composition, so the default screen uses password mode.
 */
@Composable
fun SocialCrewInput(
    loginViewModel: LoginViewModel = viewModel(),
    controller: NavHostController = rememberNavController(),
    loginType: LoginType = LoginType.PASSWORD
) {
    InputPhone(
        controller = controller,
        areaCode = loginViewModel.areaCode,
        phone = loginViewModel.phone,
        onValueChange = { text -> loginViewModel.inputPhone(text) }
    )
    if (loginType == LoginType.VERIFY_CODE) {
        // Until the countdown flow emits, the State holds -1L. Passing the State itself lets
        // InputVerifyCode read new ticks as they arrive.
        val time = loginViewModel.timerCountDown.collectAsState(initial = -1L)
        // On tap, the button is disabled and the countdown starts before the code is requested.
        // The number sent is handleAreaCode's result joined to the phone text with no separator.
        InputVerifyCode(
            modifier = Modifier.padding(top = 18.dp, bottom = 32.dp),
            verifyCode = loginViewModel.verifyCode,
            getVerifyCodeBtnEnabled = loginViewModel.getVerifyCodeBtnEnabled,
            countdown = time,
            onValueChange = { loginViewModel.inputVerifyCode(it) },
            getVerifyCodeClick = {
                loginViewModel.updateVerifyCodeBtnState(false)
                loginViewModel.start1MinCountDown()
                loginViewModel.getVerifyCode((handleAreaCode(loginViewModel.areaCode.value) + loginViewModel.phone.value))
            }
        )
    } else {
        // The padding matches the verification-code field, so switching modes keeps the same
        // spacing.
        InputPassword(
            modifier = Modifier.padding(top = 18.dp, bottom = 32.dp),
            password = loginViewModel.password,
            onValueChange = { loginViewModel.updatePassword(it) }
        )
    }
}

@Composable
fun ChangeLoginType(
    modifier: Modifier = Modifier,
    changeLoginType: () -> Unit = {},
    register: () -> Unit = {},
    loginType: LoginType = LoginType.PASSWORD
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        Arrangement.Center, Alignment.Top
    ) {
        // The label names the mode the user would switch to, so PASSWORD shows the
        // verification-code login text. This when has no else branch, so every LoginType value
        // needs a branch here.
        val changeLoginTypeMessage = when (loginType) {
            LoginType.PASSWORD ->
                stringResource(id = R.string.login_verify_code_login)

            LoginType.VERIFY_CODE ->
                stringResource(id = R.string.login_password_login)
        }

        // The null indication removes the press ripple. The remembered interaction source survives
        // recomposition.
        Text(
            text = changeLoginTypeMessage,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                changeLoginType()
            },
            fontSize = 14.sp,
            style = TextStyle(background = Color.Transparent),
            textAlign = TextAlign.Center,
        )

        // Thin vertical divider between the two links, 1dp wide and 12.5dp tall. The 3dp top
        // padding shifts it down to line up with the text.
        Box(
            modifier = Modifier
                .padding(top = 3.dp)
                .padding(horizontal = 12.dp)
                .height(12.5.dp)
                .width(1.dp)
                .background(
                    colorResource(id = R.color.login_line1)
                )
        )

        // The registration link is styled like the mode link, but leaves out the transparent
        // TextStyle.
        Text(
            text = stringResource(id = R.string.login_register_account),
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                register()
            },
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
