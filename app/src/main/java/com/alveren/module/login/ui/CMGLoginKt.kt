/*
 * Builds the login form's input section from a LoginViewModel: a phone field with area code, an
 * employee ID field and a verification code field. Each field reads its value from a State owned
 * by the view model and sends edits back through the view model's input methods, so the view model
 * holds the only copy of the form data. InputEmployeeID is a controlled text field that shows a
 * hint when empty and a clear button while focused and non-empty.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.LoginViewModel
import com.alveren.module.login.areacode.handleAreaCode
import com.alveren.module_login_compose.R

@Composable
fun CMGLoginInput(loginViewModel: LoginViewModel,controller: NavHostController = rememberNavController()) {
    // The phone field gets both the area code and phone State from the view model, and its
    // trailing lambda receives edited phone text only.
    InputPhone(
            controller = controller,
            areaCode = loginViewModel.areaCode,
            phone = loginViewModel.phone
        ) {
            loginViewModel.inputPhone(it)
        }
    InputEmployeeID(
        modifier = Modifier.padding(top = 18.dp),state = loginViewModel.employeeId
    ) {
        loginViewModel.inputEmployeeId(it)
    }
    // collectAsState supplies -1 until the view model's countdown flow emits its first value, and
    // recomposes the verify code field on each later emission.
    var timerState  = loginViewModel.timerCountDown.collectAsState(-1L)
    InputVerifyCode(
        modifier = Modifier.padding(top = 18.dp,bottom = 32.dp),
        getVerifyCodeBtnEnabled = loginViewModel.getVerifyCodeBtnEnabled,
        verifyCode = loginViewModel.verifyCode,
        countdown = timerState,
        onValueChange = {
            loginViewModel.inputVerifyCode(it)
        },
        getVerifyCodeClick = {
            loginViewModel.updateVerifyCodeBtnState(enabled = false)
            loginViewModel.getVerifyCode(
                "${handleAreaCode(loginViewModel.areaCode.value)}${loginViewModel.phone.value}"
            )
        }
    )
}
@Composable
fun InputEmployeeID(modifier: Modifier= Modifier,state: State<String> = mutableStateOf(""),onValueChange:(String)->Unit={}){
    // remember keeps the focus flag across recompositions; onFocusChanged updates it, and it
    // decides whether the clear button is shown.
    val hasFocus = remember {
        mutableStateOf(false)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(id = R.string.login_staff_num), fontSize = 14.sp)
        // The field is controlled: it shows state.value and only changes when the caller updates
        // that State from onValueChange, so with the default no-op callback typing has no visible
        // effect.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(end = 20.dp)
                .onFocusChanged { focusState ->
                    hasFocus.value = focusState.isFocused
                },
            textStyle = TextStyle(
                fontSize = 17.sp
            ),
            value = state.value,
            decorationBox = { innerTextField ->
                // places the hint with the text field, and the trailing clear button in a row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Box(
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The hint shows only while the value is empty, e.g. "" shows it and "A"
                        // hides it.
                        if (state.value.isEmpty()) {
                            Text(
                                stringResource(id = R.string.login_prompt_staff_num),
                                style = TextStyle(
                                    color = Color(0, 0, 0, 100),
                                    fontSize = 17.sp
                                )
                            )
                        }
                        // The inner field is drawn in the same Box after the hint, so the cursor
                        // and typed text sit at the hint's start position.
                        innerTextField()
                    }
                    // only show clear icon when there is text and the focus is on the field
                    if (hasFocus.value && state.value.isNotEmpty()) {
                        // Clearing goes through onValueChange(""), so the owner of the State
                        // performs the reset just as it does for typed edits.
                        IconButton(
                            onClick = { onValueChange("") }
                        ) { }
                    }
                }
            },
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = R.color.login_brand)),
            onValueChange = { onValueChange(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
        )
        // The divider uses the same end padding as the field, so the underline ends where the text
        // area ends.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp)
                .background(colorResource(id = R.color.login_line2)),
            thickness = 0.5.dp
        )
    }

}
