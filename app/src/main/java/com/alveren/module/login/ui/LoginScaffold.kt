/*
 * Builds the login screen in Jetpack Compose. The screen has a header with an optional close icon,
 * a portrait or logo and a language selector, then a welcome title, caller-supplied content, a
 * login/register button, and a footer that switches login group. LoginViewModel state drives
 * everything: loginUserGroupState picks which icons, labels and click actions appear, and
 * loginBtnState enables the button and picks its color. Click handlers write back to the view
 * model and to the global Login.loginType, so the group and the login type change together on each
 * switch.
 */
package com.alveren.module.login.ui

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.request.ImageResult
import com.alveren.module.login.LoginBtnState
import com.alveren.module.login.LoginUserGroup
import com.alveren.module.login.LoginViewModel
import com.alveren.module.login.areacode.handleAreaCode
import com.alveren.module.login.toast
import com.alveren.module.login.ui.theme.SailorsLoginSampleTheme
import com.alveren.module.login.ui.theme.blackText
import com.alveren.module_login_compose.R
import com.alveren.service.login.Login
import com.alveren.service.login.LoginType
import com.alveren.service.login.utils.UserInfoSp
import com.alveren.service.login.utils.cookie
import com.alveren.service.login.utils.portrait

/**
 * 登录页面
 */
@Composable
fun Greeting(
    controller: NavHostController,
    model: LoginViewModel = viewModel(),
    onLoginBtnClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp)
    ) {
        // Read here in composable scope because stringResource cannot be called inside the toast
        // lambda built below; it also serves as that lambda's remember key.
        val tipStr = stringResource(id = R.string.login_coming_soon)
        Row(
            modifier = Modifier
                .height(162.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                Modifier
                    .padding(top = 44.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The close icon exists only in the SocialLogin group. In every other group a 1dp
                // transparent Box takes its place, so the SpaceBetween column keeps two children
                // and the portrait stays at the bottom of the header.
                if (model.loginUserGroupState.value == LoginUserGroup.SocialLogin) {
                    Image(
                        painter = painterResource(id = R.drawable.login_close),
                        contentDescription = "关闭",
                        modifier = Modifier.clickable {
                            // popBackStack returns false when nothing was popped. In that case,
                            // and only if the group is not already CMLogin, the screen falls back
                            // to the CMLogin group and sets the global type to CMG_CREW. This
                            // turns the close icon into a return to that group when there is no
                            // screen to go back to.
                            val handleBack = controller.popBackStack("login", inclusive = false)
                            Log.d("handleOnBackPressed", "handleOnBackPressed: $handleBack")
                            if (!handleBack && LoginUserGroup.CMLogin != model.loginUserGroupState.value) {
                                model.updateLoginUserGroup(LoginUserGroup.CMLogin)
                                Login.loginType = LoginType.CMG_CREW
                            }
                        })
                } else {
                    Box(
                        Modifier
                            .size(1.dp)
                            .background(Color.Transparent)) {}
                }
                // With no stored portrait, the static logo is drawn. Otherwise Coil loads the
                // portrait with the stored cookie sent as the Cookie header. The logo is used both
                // as the placeholder and on error, and the listener only logs each request stage.
                val painter: Painter = if (UserInfoSp.portrait.isNullOrEmpty()) {
                    painterResource(id = R.drawable.login_top_logo)
                } else {
                    rememberImagePainter(data = UserInfoSp.portrait, builder = {
                        placeholder(R.drawable.login_top_logo)
                        error(R.drawable.login_top_logo)
                        setHeader("Cookie", UserInfoSp.cookie)
                        listener(object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {
                                Log.d("Coil", "Greeting: onCancel")
                            }

                            override fun onError(request: ImageRequest, throwable: Throwable) {
                                Log.d("Coil", "Greeting: onError  ${throwable.message}")
                            }

                            override fun onStart(request: ImageRequest) {
                                Log.d("Coil", "Greeting: onStart")
                            }

                            override fun onSuccess(
                                request: ImageRequest, metadata: ImageResult.Metadata
                            ) {
                                Log.d("Coil", "Greeting: onSuccess  ")
                            }
                        })
                    })
                }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .size(56.dp)
                )
            }
            // The language selector has a fixed width of 176dp and is centered vertically in the
            // 162dp header row. It receives the nav controller.
            Language(Modifier
                .width(176.dp)
                .align(Alignment.CenterVertically), controller)
        }

        Text(text = stringResource(id = R.string.login_welcome),
            Modifier.padding(top = 14.dp, bottom = 54.dp),
            color = blackText,
            style = TextStyle(fontSize = 23.sp, fontWeight = FontWeight.Black)
        )

        // Caller's slot, composed in ColumnScope between the welcome title and the button.
        // Anything it adds pushes the button and the footer down.
        content()

        // 登录
        val interactionSource = remember { MutableInteractionSource() }
        // The button is disabled while loginBtnEnable is false, and its background switches to the
        // second color in that state. The null indication removes the ripple; clip comes before
        // clickable, so the touch area follows the rounded shape.
        Box(Modifier
            .fillMaxWidth()
            .height(45.dp)
            .padding(end = 20.dp)
            .clip(RoundedCornerShape(5.dp))
            .clickable(interactionSource, null, enabled = model.loginBtnState.value.loginBtnEnable) {
                // Register hands the click to the caller's onLoginBtnClick. CMLogin and
                // SocialLogin first replace the button state with isLogin = false, then call
                // login. Any other group ignores the click.
                when (model.loginUserGroupState.value) {
                    LoginUserGroup.Register -> {
                        onLoginBtnClick.invoke()
                    }
                    LoginUserGroup.CMLogin -> {
                        model.updateBtnState(
                            LoginBtnState(
                                isLogin = false
                            )
                        )
                        // The account string is the handleAreaCode output joined directly to the
                        // phone number, with no separator added here. The second argument is the
                        // current verify code.
                        model.login(handleAreaCode(model.areaCode.value) + model.phone.value, model.verifyCode.value)
                    }
                    LoginUserGroup.SocialLogin -> {
                        model.updateBtnState(
                            LoginBtnState(
                                isLogin = false
                            )
                        )
                        model.login(handleAreaCode(model.areaCode.value) + model.phone.value, model.verifyCode.value)
                    }
                    else -> {}
                }
            }
            .background(
                if (model.loginBtnState.value.loginBtnEnable){
                    colorResource(id = R.color.login_ff1e7aff)
                } else {
                    colorResource(id = R.color.login_a60_1e7aff)
                }
            ),
            contentAlignment = Alignment.Center) {
            // The label reads register only in the Register group and login in every other group.
            Text(text = stringResource(id = if (LoginUserGroup.Register == model.loginUserGroupState.value)
                R.string.login_register
            else
                R.string.login_login),
                color = Color.White,
                fontSize = 17.sp)
        }

        // 切换登录类型
        if (LoginUserGroup.SocialLogin == model.loginUserGroupState.value) {
            // Keyed on tipStr, so the same toast lambda is kept across recompositions and is
            // rebuilt only when the resolved string changes, for example after a locale change.
            val current = remember(tipStr) {
                { toast(tipStr) }
            }
            // The register callback switches the group to Register and clears the verify code and
            // button state. After that, the main button routes clicks to onLoginBtnClick.
            ChangeLoginType(modifier = Modifier.padding(top = 12.dp), changeLoginType = current, register = {
                model.updateLoginUserGroup(LoginUserGroup.Register)
                model.resetVerifyCodeAndBtnState()
            }, model.loginType.value)
        }
        // A weighted spacer fills the remaining height of the full-size column and pins the footer
        // switch to the bottom.
        Box(Modifier.weight(1f, true))
        // Modifier order matters here. The first padding is the outer margin, the border is drawn
        // inside it, and the second padding is the space between the border and the icon and text.
        val modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 50.dp)
            .border(0.5.dp, colorResource(id = R.color.login_line1), RoundedCornerShape(15.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
        val switchInteraction = remember { MutableInteractionSource()}
        // Only CMLogin switches to SocialLogin; any other group, Register included, switches to
        // CMLogin. Each branch refreshes the view model data and sets the global login type before
        // the group is updated. The verify code and button state are then reset, so a half-entered
        // code never carries over into the other group.
        Row(modifier = modifier.clickable(switchInteraction, null) {
            val state =
                if (model.loginUserGroupState.value == LoginUserGroup.CMLogin) {
                    model.socialLoginDataChanged()
                    Login.loginType = LoginType.SOCIAL_CREW
                    LoginUserGroup.SocialLogin
                } else {
                    model.cmLoginDataChanged()
                    Login.loginType = LoginType.CMG_CREW
                    LoginUserGroup.CMLogin
                }
            model.updateLoginUserGroup(loginUserGroup = state)
            model.resetVerifyCodeAndBtnState()
        }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // Icon and label are both chosen by whether the group is CMLogin. The pair shown in
            // CMLogin differs from the pair shown in every other group.
            Image(painter = painterResource(if (LoginUserGroup.CMLogin == model.loginUserGroupState.value)
                R.drawable.login_bottom_logo
            else
                R.drawable.login_cm_bottom_logo),
                contentDescription = "社会船员登录",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 8.dp)
            )
            // Aligned to the bottom like the icon, so both sit on the same baseline edge inside
            // the Row.
            Text(text = stringResource(id = if (LoginUserGroup.CMLogin == model.loginUserGroupState.value) R.string.login_social_crew_login else R.string.login_cmg_login),
                modifier = Modifier.align(Alignment.Bottom),
                color = colorResource(id = R.color.login_ff1e7aff))
        }

    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    SailorsLoginSampleTheme {
    }
}
