/*
 * Builds the registration form as a series of Compose fields: phone, verification code with a
 * countdown button, nickname, password, password confirmation and a privacy checkbox that can
 * shake. Register reads the form values as State from LoginViewModel and passes each field a
 * callback into the view model, so the fields never store their own text. Locally they remember
 * only focus and, for passwords, masking. The verification-code click disables the button, starts
 * the countdown and sends the message, and the emitted timer values then drive the button's label.
 * Privacy wraps its row in ShakeBox, which offsets the row while shakeOn is true and reports the
 * end through onShakeFinish, which Register uses to clear the flag.
 */
package com.alveren.module.login.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.LoginViewModel
import com.alveren.module_login_compose.R
import kotlinx.coroutines.delay

/**
 * Every label uses this width, so all input fields start at the same horizontal position.
 */
val REGISTER_SIGN_WIDTH = 70.dp

/**
 * Emits its fields one after another with no Column of its own, so the caller's layout decides how
 * they stack. Default arguments fetch the view model and create a navigation controller when the
 * caller passes none.
 */
@Composable
fun Register(
    model: LoginViewModel = viewModel(),
    controller: NavHostController = rememberNavController()
) {
    // The phone field receives the controller plus the area-code and phone states. Every edit goes
    // back through inputRegisterPhone, and the field only shows the updated state.
    InputPhone(
        Modifier,
        controller,
        model.areaCode,
        model.registerPhone
    ) { model.inputRegisterPhone(it) }
    // -1 is the initial value until the flow emits. The verify-code button shows its plain label
    // for -1.
    val timer = model.timerCountDown.collectAsState(-1L)
    // The click reads registerPhone and areaCode at the moment of the tap. The button is disabled
    // before the countdown and the send start, so its clickable turns off once the state change is
    // observed.
    InputRegisterVerifyCode(
        verifyCode = model.verifyCode,
        getVerifyCodeBtnEnabled = model.getVerifyCodeBtnEnabled,
        countdown = timer,
        onValueChange = { model.inputVerifyCode(it) },
        getVerifyCodeClick = {
            model.updateVerifyCodeBtnState(false)
            model.start1MinCountDown()
            model.registerSendMsg(model.registerPhone.value, model.areaCode.value)
        }
    )
    // The nickname's text lives in the view model, and each keystroke is forwarded to
    // inputNickname.
    Nickname(model.nickname) { model.inputNickname(it) }
    // Type 0 gives this field the password labels. The next call passes 1 for the confirmation
    // labels.
    InputRegisterPassword(0, model.registerPassword) { model.inputRegisterPassword(
        it
    ) }
    // Each InputRegisterPassword call has its own remembered focus and mask state, so showing the
    // confirmation in clear text does not unmask the first field.
    InputRegisterPassword(1, model.confirmPassword) { model.inputConfirmPassword(it) }
    // privacyShakeOn is read here as a plain Boolean, so a change to it recomposes Register and
    // restarts the shake effect.
    Privacy(
        model.privacyShakeOn.value,
        model.privacyChecked,
        onShakeFinish = { model.updateShakeOn(false) }
    ) { model.onPrivacyCheckedChange(it) }
}

/**
 * A labelled single-line text field with a grey hint and a clear button, underlined by a divider.
 * With the defaults it shows an empty field whose edits go nowhere.
 */
@Composable
fun Nickname(
    nickname: State<String> = mutableStateOf(""),
    onValueChange: (String) -> Unit = {}
) {
    // This is per-field focus, updated by onFocusChanged, and only used to show or hide the clear
    // icon.
    val focused = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // The fixed 48 dp row height keeps this row the same height as the other register rows,
        // whatever the text field and icon measure.
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.login_nickname),
                modifier = Modifier.width(REGISTER_SIGN_WIDTH),
                fontSize = 17.sp
            )
            // The end padding comes after fillMaxWidth, so it is taken from inside the row width
            // and leaves a 20 dp gap at the right edge. With singleLine true, BasicTextField uses
            // one line and ignores the Int.MAX_VALUE maxLines.
            BasicTextField(
                value = nickname.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .padding(start = 8.5.dp)
                    .fillMaxWidth()
                    .padding(end = 20.dp)
                    .onFocusChanged { focused.value = it.isFocused },
                enabled = true,
                readOnly = false,
                textStyle = TextStyle(fontSize = 17.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = true,
                maxLines = Int.MAX_VALUE,
                cursorBrush = SolidColor(colorResource(id = R.color.login_brand)),
                decorationBox = { innerTextField ->
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically
                    ) {
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint sits in the same Box as innerTextField, so it occupies the
                            // text's position and disappears with the first character.
                            if (nickname.value.isEmpty()) {
                                // Color(0, 0, 0, 100) is black at alpha 100 of 255, about 39 %
                                // opacity, which keeps the hint lighter than entered text.
                                Text(
                                    text = stringResource(id = R.string.login_input_nickname),
                                    style = TextStyle(
                                        color = Color(0, 0, 0, 100), fontSize = 17.sp
                                    )
                                )
                            }
                            // innerTextField is added after the hint, so it draws on top in the
                            // same Box.
                            innerTextField()
                        }
                        // The clear icon shows only while the field has focus and holds text.
                        // Clearing passes "" to the caller, which owns the value.
                        if (focused.value && nickname.value.isNotEmpty()) {
                            IconButton(
                                onClick = { onValueChange("") },
                                enabled = true,
                            ) {
                                // contentDescription is null, so accessibility services get no
                                // label for the clear icon.
                                Icon(
                                    modifier = Modifier.size(18.dp),
                                    painter = painterResource(id = R.drawable.ic_login_clear),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            )
        }
        // The padding comes before the background, so the line stops 20 dp short of the right
        // edge, in line with the field above.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp)
                .background(colorResource(id = R.color.login_line2)),
            thickness = 0.5.dp
        )
    }
}

/**
 * passwordType 0 is the password field, any other value the confirmation field.
 */
@Composable
fun InputRegisterPassword(
    passwordType: Int = 1,
    password: State<String> = mutableStateOf(""),
    onValueChange: (String) -> Unit = {}
) {
    // Masking is on by default. TextClearAndChangePwd receives this same state, which
    // visualTransformation reads.
    val focused = remember { mutableStateOf(false) }
    // This is kept across recompositions but not across leaving composition, so the field is
    // masked again when it is recreated.
    val hidden = remember { mutableStateOf(true) }
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // Any passwordType other than 0 selects the confirmation label. For example 1, 2 or -1
            // all give login_confirm_password.
            Text(
                text = stringResource(
                    when (passwordType) {
                        0 -> R.string.login_password
                        else -> R.string.login_confirm_password
                    }
                ),
                modifier = Modifier.width(REGISTER_SIGN_WIDTH),
                fontSize = 17.sp
            )
            // The field swaps PasswordVisualTransformation in and out from hidden.value. It
            // changes only what is displayed: onValueChange still receives the real characters.
            BasicTextField(
                value = password.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .padding(start = 8.5.dp)
                    .fillMaxWidth()
                    .padding(end = 20.dp)
                    .onFocusChanged { focused.value = it.isFocused },
                enabled = true,
                readOnly = false,
                textStyle = TextStyle(fontSize = 17.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = true,
                maxLines = Int.MAX_VALUE,
                visualTransformation = if (hidden.value) PasswordVisualTransformation() else VisualTransformation.None,
                cursorBrush = SolidColor(colorResource(id = R.color.login_brand)),
                decorationBox = { innerTextField ->
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically
                    ) {
                        Box(contentAlignment = Alignment.CenterStart) {
                            if (password.value.isEmpty()) {
                                // The hint follows the same rule as the label. Type 0 asks the
                                // user to set a password, and any other type asks for the
                                // confirmation.
                                Text(
                                    text = stringResource(
                                        id = when (passwordType) {
                                            0 -> R.string.login_setting_password
                                            else -> R.string.login_input_confirm_password
                                        }
                                    ),
                                    style = TextStyle(
                                        color = Color(0, 0, 0, 100), fontSize = 17.sp
                                    )
                                )
                            }
                            // The field draws after the hint. When the field is masked, the hint
                            // still shows in plain text because the transformation applies only to
                            // the entered value.
                            innerTextField()
                        }
                        // The fixed 44 dp width keeps the text area from shifting when
                        // TextClearAndChangePwd changes its content.
                        TextClearAndChangePwd(
                            Modifier.width(44.dp),
                            focused,
                            password,
                            onValueChange,
                            hidden
                        )
                    }
                }
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp)
                .background(colorResource(id = R.color.login_line2)),
            thickness = 0.5.dp
        )
    }
}

/**
 * A code field and a "get code" button share one row. The field takes the leftover width, and the
 * button's text and colour follow countdown and getVerifyCodeBtnEnabled. With the default
 * countdown of 0L, the button shows "0" followed by the delay text rather than the plain label,
 * because only -1 selects the plain label.
 */
@Composable
fun InputRegisterVerifyCode(
    modifier: Modifier = Modifier,
    verifyCode: State<String> = mutableStateOf(""),
    getVerifyCodeBtnEnabled: State<Boolean> = mutableStateOf(false),
    countdown: State<Long> = mutableStateOf(0L),
    onValueChange: (String) -> Unit = {},
    getVerifyCodeClick: () -> Unit = {}
) {
    // Tracks focus for this field only, and only for the clear icon.
    val focused = remember { mutableStateOf(false) }
    // The caller's modifier applies to the outer Column only. Inner rows build their own modifiers
    // from scratch.
    Column(modifier.fillMaxWidth()) {
        // The outer row has no fixed height, so it takes the 48 dp of the inner row next to the
        // label.
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.login_verify_code),
                modifier = Modifier.width(REGISTER_SIGN_WIDTH),
                fontSize = 17.sp
            )
            // Top alignment plus the button's 8 dp top padding sets where the 26 dp button sits
            // vertically, instead of centring it.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                // weight(1f) gives the field whatever width remains after the button is measured,
                // so a longer countdown text narrows the field. The Phone keyboard type only
                // chooses the keypad and does not filter the characters passed to onValueChange.
                BasicTextField(
                    value = verifyCode.value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .padding(start = 8.5.dp)
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 4.dp)
                        .onFocusChanged { focused.value = it.isFocused },
                    enabled = true,
                    readOnly = false,
                    textStyle = TextStyle(fontSize = 17.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    maxLines = Int.MAX_VALUE,
                    cursorBrush = SolidColor(colorResource(id = R.color.login_brand)),
                    decorationBox = { innerTextField ->
                        Row(
                            Modifier.fillMaxWidth(),
                            Arrangement.SpaceBetween,
                            Alignment.CenterVertically
                        ) {
                            Box(contentAlignment = Alignment.CenterStart) {
                                if (verifyCode.value.isEmpty()) {
                                    Text(
                                        text = stringResource(id = R.string.login_prompt_verify_code),
                                        style = TextStyle(
                                            color = Color(0, 0, 0, 100), fontSize = 17.sp
                                        )
                                    )
                                }
                                innerTextField()
                            }
                            // As with the nickname field, the clear icon needs focus and non-empty
                            // text. Clearing only calls onValueChange("").
                            if (focused.value && verifyCode.value.isNotEmpty()) {
                                IconButton(
                                    onClick = { onValueChange("") },
                                    enabled = true,
                                ) {
                                    Icon(
                                        modifier = Modifier.size(18.dp),
                                        painter = painterResource(id = R.drawable.ic_login_clear),
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    }
                )
                // Kept with remember so the same source survives recompositions. With indication
                // null, taps on the button show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Modifier order matters here. clip comes before clickable and background, so the
                // touch area and the fill are both rounded. The padding after background is inner
                // spacing inside the grey fill. enabled follows getVerifyCodeBtnEnabled, so taps
                // during the countdown do nothing.
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = 20.dp, top = 8.dp)
                        .height(26.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = getVerifyCodeBtnEnabled.value,
                        ) { getVerifyCodeClick() }
                        .background(Color(0xFFEBEEF5))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // For a countdown value of 45, the label reads "45" followed by
                    // login_get_verify_code_delay.
                    Text(
                        // -1 means no countdown is running
                        text = if (countdown.value == -1L) {
                            stringResource(id = R.string.login_get_verify_code)
                        } else {
                            "${countdown.value}${stringResource(id = R.string.login_get_verify_code_delay)}"
                        },
                        modifier = Modifier
                            .background(Color.Transparent)
                            .fillMaxHeight(),
                        color = if (getVerifyCodeBtnEnabled.value) {
                            // Full-strength colour while the button accepts taps.
                            colorResource(id = R.color.login_ff1e7aff)
                        } else {
                            // A lighter variant while the button is disabled, which also covers
                            // the countdown.
                            colorResource(id = R.color.login_a60_1e7aff)
                        },
                        fontSize = 13.sp,
                        style = TextStyle()
                    )
                }
            }
        }
        // The padding sits before the background, so this divider stops 20 dp short of the right
        // edge like the others.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp)
                .background(colorResource(id = R.color.login_line2)),
            thickness = 0.5.dp
        )
    }
}

/**
 * A centred checkbox with a consent text inside ShakeBox. The checked state and the shake flag
 * both come from the caller, and toggles are only reported through onPrivacySelected.
 */
@Composable
fun Privacy(
    shakeOn: Boolean = false,
    checked: State<Boolean> = mutableStateOf(false),
    onShakeFinish: () -> Unit = {},
    onPrivacySelected: (Boolean) -> Unit = {}
) {
    // The shake only moves the layer, so the checkbox and text stay where they were laid out.
    ShakeBox(shakeOn, onShakeFinish = onShakeFinish) {
        Row(
            modifier = Modifier
                .padding(end = 20.dp)
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state belongs to the caller. This only reports the toggle through
            // onPrivacySelected.
            Checkbox(
                checked = checked.value,
                onCheckedChange = { onPrivacySelected(it) },
                enabled = true,
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.login_brand),
                    uncheckedColor = colorResource(id = R.color.login_brand),
                    checkmarkColor = Color.White
                )
            )
            // The text's click runs OpenPrivacyPdf and is separate from the checkbox, so tapping
            // the text does not change checked.
            Text(
                text = stringResource(id = R.string.login_agree_privacy),
                modifier = Modifier.clickable(onClick = OpenPrivacyPdf),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Shakes its content horizontally while [shakeOn] is set and calls [onShakeFinish] after 500 ms.
 */
@Composable
fun ShakeBox(
    shakeOn: Boolean,
    modifier: Modifier = Modifier,
    onShakeFinish: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    // The transition runs even while shakeOn is false. The layer below discards its value then.
    val infiniteTransition = rememberInfiniteTransition()
    // Each tween leg lasts 10 ms and reverses, so offset sweeps 0 to 20 to 0 every 20 ms. A 500 ms
    // shake gives about 25 full swings.
    val offset = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 20f,
        animationSpec = infiniteRepeatable(
            tween(
                10, easing = LinearEasing
            ), RepeatMode.Reverse
        )

    )
    // Keyed on shakeOn, so this restarts on every change of it, including first composition and
    // the switch back to false. onShakeFinish is therefore also called 500 ms after shakeOn turns
    // false, not only after a shake.
    LaunchedEffect(shakeOn) {
        // If shakeOn changes within these 500 ms, the effect is cancelled and restarted, so
        // onShakeFinish fires only for the value that lasts the full delay.
        delay(500)
        // Runs in the effect's coroutine on the composition's context. A callback that sets
        // shakeOn to false changes the key again, which starts one more 500 ms wait and a second
        // call.
        onShakeFinish()
    }
    // offset is read inside the graphicsLayer block, so each animation frame only updates the
    // layer and does not recompose the content.
    Box(
        modifier.graphicsLayer { translationX = if (shakeOn) offset.value else 0f },
        contentAlignment = Alignment.TopStart
    ) {
        // The content runs in BoxScope, so its children can use align. The translation moves all
        // of them together because it is applied to the Box's layer.
        content()
    }
}
