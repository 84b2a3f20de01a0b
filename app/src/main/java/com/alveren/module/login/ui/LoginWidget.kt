/*
 * Builds the login screen's Compose pieces. The header overlays a language link on a background
 * image. The phone field has an area-code prefix. The verification-code field has a send button
 * that shows a countdown. The password field has clear and show/hide controls. Every text field is
 * controlled: it shows the text from the State passed in and only reports edits through
 * onValueChange, so the caller must write each edit back for it to appear. Each field keeps its
 * own remembered focus flag, and its clear icon appears only while that field is focused and holds
 * text.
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * Stacks a right-aligned clickable language row on top of the background image, both anchored at
 * the top start of the Box.
 */
@Composable
fun Language(modifier: Modifier = Modifier, controller: NavHostController = rememberNavController()) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		Image(
			painter = painterResource(id = com.alveren.module_login_compose.R.drawable.cp_login_top_bg),
			contentDescription = null
		)
		// The 56dp top padding places the row inside the image area rather than on its top edge.
		// fillMaxWidth with Arrangement.End pushes the icon, label and arrow to the right, and the
		// arrow's 20dp end padding keeps them off the screen edge.
		Row(
			modifier = Modifier
				.padding(top = 56.dp)
				.fillMaxWidth()
				.height(20.dp)
				.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null
				) {
					// Navigation goes through the controller passed in, so the caller must supply
					// one whose NavHost defines a "language" route.
					controller.navigate("language")
				},
			horizontalArrangement = Arrangement.End,
			verticalAlignment = Alignment.Top
		) {
			Image(
				painter = painterResource(id = com.alveren.module_login_compose.R.drawable.login_language),
				contentDescription = null,
				modifier = Modifier
					.padding(end = 8.dp)
					.fillMaxHeight() // 填充所有高度
			)
			Text(
				text = stringResource(id = com.alveren.module_login_compose.R.string.login_language),
				modifier = Modifier
					.fillMaxHeight(), // 填充所有高度
				color = colorResource(id = com.alveren.module_login_compose.R.color.login_aff_999999),
				fontSize = 14.sp
			)
			Image(
				painter = painterResource(id = com.alveren.module_login_compose.R.drawable.login_language_arrow),
				contentDescription = null,
				modifier = Modifier
					.padding(start = 4.dp, end = 20.dp)
					.fillMaxHeight() // 填充所有高度
			)
		}
	}
}

/**
 * Phone input row: a 70dp block holds the "+code" prefix, the country dropdown button and a
 * separator line, and the text field fills the rest of the 40dp-high row.
 */
@Composable
fun InputPhone(
	modifier: Modifier = Modifier,
	controller: NavHostController = rememberNavController(), areaCode: State<String> = mutableStateOf("86"),
	phone: State<String> = mutableStateOf(""),
	onValueChange: (String) -> Unit = {}
) {
	// Remembered so focus survives recomposition; it is written by onFocusChanged and read to
	// decide whether the clear button is shown.
	val hasFocus = remember {
		mutableStateOf(false)
	}
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(id = com.alveren.module_login_compose.R.string.login_phone),
			fontSize = 14.sp
		)
		Row(
			modifier = Modifier
				.height(40.dp)
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Row(
				modifier = Modifier
					.fillMaxHeight()
					.width(70.dp),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// Prefixes the stored code with a plus sign, e.g. areaCode "86" is shown as "+86".
				Text(
					text = "+${areaCode.value}",
					modifier = Modifier
						.padding(end = 4.dp),
					fontSize = 17.sp,
					textAlign = TextAlign.Center
				)
				// This composable never writes areaCode, so whatever handles the "country_code"
				// route must update the State passed in for a new prefix to show.
				IconButton(
					onClick = { controller.navigate("country_code") },
					modifier = Modifier
						.width(32.dp)
						.padding(start = 4.dp, end = 12.dp)

				) {
					Icon(
						imageVector = Icons.Default.KeyboardArrowDown,
						contentDescription = null
					)
				}
				// Modifier order shapes the separator: the 7.5dp end gap comes first, and the 8dp
				// vertical padding sits before background, so only 40 - 16 = 24dp of the 1dp-wide
				// strip is painted.
				Box(
					modifier = Modifier
						.padding(end = 7.5.dp)
						.fillMaxHeight()
						.width(1.dp)
						.padding(vertical = 8.dp)
						.background(colorResource(id = com.alveren.module_login_compose.R.color.login_line1)) // 设置颜色
				)
			}

			// Edits go straight to onValueChange with no filtering, so length and digit checks are
			// up to the caller. KeyboardType.Phone only picks the keyboard layout.
			BasicTextField(
				value = phone.value,
				onValueChange = onValueChange,
				modifier = Modifier
					.fillMaxWidth()
					.fillMaxHeight()
					.padding(start = 8.5.dp, end = 20.dp)
					.onFocusChanged {
						hasFocus.value = it.isFocused
					},
				textStyle = TextStyle(
					fontSize = 17.sp
				),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Phone
				),
				singleLine = true,
				cursorBrush = SolidColor(colorResource(id = com.alveren.module_login_compose.R.color.login_brand)),
				decorationBox = { innerTextField ->
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically
					) {
						// The hint and the real text share this Box, so the hint lies under the
						// cursor and vanishes with the first typed character.
						Box(
							contentAlignment = Alignment.CenterStart
						) {
							// 显示提示文字
							if (phone.value.isEmpty()) {
								Text(
									text = stringResource(id = com.alveren.module_login_compose.R.string.login_prompt_phone),
									style = TextStyle(color = Color(0, 0, 0, 100), fontSize = 17.sp)
								)
							}
							// innerTextField is the actual editable text and must be placed inside
							// the decoration for the field to work.
							innerTextField()
						}
						// Clearing sends an empty string through onValueChange, so it only takes
						// effect once the caller stores it like any other edit.
						if (hasFocus.value && phone.value.isNotEmpty()) {
							IconButton(
								onClick = { onValueChange("") }
							) {
								Image(
									painter = painterResource(id = com.alveren.module_login_compose.R.drawable.ic_login_clear),
									contentDescription = "清除员密码",
									modifier = Modifier.size(16.dp)
								)
							}
						}
					}
				}
			)
		}
		// The divider stops 20dp short of the right edge, matching the field's end padding above
		// it.
		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.padding(end = 20.dp) // 仅保留水平内边距
				.background(
					colorResource(id = com.alveren.module_login_compose.R.color.login_line2),
				), // 设置分割线颜色
			thickness = 0.5.dp
		)
	}
}

/**
 * Verification-code row: a weighted text field followed by a get-code button. The button's enabled
 * state and its label come from separate States, so the caller must keep getVerifyCodeBtnEnabled
 * and countdown in step.
 */
@Composable
fun InputVerifyCode(
	modifier: Modifier = Modifier,
	verifyCode: State<String> = mutableStateOf(""),
	getVerifyCodeBtnEnabled: State<Boolean> = mutableStateOf(false),
	countdown: State<Long> = mutableStateOf(0L),
	onValueChange: (String) -> Unit = {},
	getVerifyCodeClick: () -> Unit = {}
) {
	val hasFocus = remember {
		mutableStateOf(false)
	}
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(id = com.alveren.module_login_compose.R.string.login_verify_code),
			fontSize = 14.sp
		)
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(40.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// weight(1f) gives the field whatever width remains after the wrap-content button is
			// measured, and the 4dp end padding keeps the text off the button.
			BasicTextField(
				value = verifyCode.value,
				onValueChange = onValueChange,
				modifier = Modifier
					.weight(1f)
					.height(40.dp)
					.padding(end = 4.dp)
					.onFocusChanged {
						hasFocus.value = it.isFocused
					},
				textStyle = TextStyle(
					fontSize = 17.sp
				),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Phone
				),
				singleLine = true,
				cursorBrush = SolidColor(colorResource(id = com.alveren.module_login_compose.R.color.login_brand)),
				decorationBox = { innerTextField ->
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically
					) {
						Box(
							contentAlignment = Alignment.CenterStart
						) {
							// 显示提示文字
							if (verifyCode.value.isEmpty()) {
								Text(
									text = stringResource(id = com.alveren.module_login_compose.R.string.login_prompt_verify_code),
									style = TextStyle(color = Color(0, 0, 0, 100), fontSize = 17.sp)
								)
							}
							innerTextField()
						}
						if (hasFocus.value && verifyCode.value.isNotEmpty()) {
							IconButton(
								onClick = { onValueChange("") }
							) {
								Image(
									painter = painterResource(id = com.alveren.module_login_compose.R.drawable.ic_login_clear),
									contentDescription = "清除员密码",
									modifier = Modifier.size(16.dp)
								)
							}
						}
					}
				}
			)
			// Remembered so the same interaction source is kept across recompositions of the
			// button.
			val source = remember { MutableInteractionSource() }
			// The 8dp top padding plus 26dp height place the button at 8–34dp inside the 40dp row.
			// clip comes before clickable and background so both respect the 4dp rounded corners.
			// When getVerifyCodeBtnEnabled is false, clicks are ignored but the button still
			// draws.
			Box(
				modifier = Modifier
					.wrapContentWidth()
					.padding(top = 8.dp, end = 20.dp)
					.height(26.dp)
					.clip(RoundedCornerShape(4.dp)) // 添加圆角
					.clickable(
						interactionSource = source,  // 设置 interactionSource，如果你想使用水波纹效果
						indication = null,  // 设置为 null 来禁用水波纹效果
						enabled = getVerifyCodeBtnEnabled.value,
						onClick = {
							getVerifyCodeClick()
						}
					)
					.background(Color(0xFFEBEEF5))
					.padding(horizontal = 8.dp, vertical = 4.dp),
				contentAlignment = Alignment.TopStart
			) {
				Text(
					text = if (countdown.value == -1L) {
						stringResource(id = com.alveren.module_login_compose.R.string.login_get_verify_code)
					} else {
						"${countdown.value}${
							stringResource(
								id = com.alveren.module_login_compose.R.string.login_get_verify_code_delay
							)
						}"
					},
					modifier = Modifier
						.background(Color.Transparent)
						.fillMaxHeight(),
					color = if (getVerifyCodeBtnEnabled.value) {
						// A stronger brand colour marks the enabled state, and the lighter variant
						// below signals the disabled one.
						colorResource(id = com.alveren.module_login_compose.R.color.login_ff1e7aff)
					} else {
						colorResource(id = com.alveren.module_login_compose.R.color.login_a60_1e7aff)
					},
					fontSize = 13.sp,
					style = TextStyle()
				)

			}
		}
		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.padding(end = 20.dp) // 仅保留水平内边距
				.background(
					colorResource(id = com.alveren.module_login_compose.R.color.login_line2),
				), // 设置分割线颜色
			thickness = 0.5.dp
		)
	}
}

/**
 * Password field whose masking flag lives here but is flipped by TextClearAndChangePwd, which
 * receives it together with the focus flag as MutableStates.
 */
@Composable
fun InputPassword(
	modifier: Modifier = Modifier,
	password: State<String> = mutableStateOf(""),
	onValueChange: (String) -> Unit = {}
) {
	val hasFocus = remember { mutableStateOf(false) }
	// Starts true, so a freshly shown field masks its content until the eye button is pressed.
	val passwordHidden = remember { mutableStateOf(true) }
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(id = com.alveren.module_login_compose.R.string.login_password),
			fontSize = 14.sp
		)
		BasicTextField(
			value = password.value,
			onValueChange = onValueChange,
			modifier = Modifier
				.fillMaxWidth()
				.height(40.dp)
				.padding(end = 20.dp) // 仅保留水平内边距
				.onFocusChanged { hasFocus.value = it.isFocused },
			textStyle = TextStyle(
				fontSize = 17.sp
			),
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Text
			),
			visualTransformation = if (passwordHidden.value) {
				// Masking changes only what is drawn; the text passed to onValueChange stays
				// unmasked.
				PasswordVisualTransformation()
			} else {
				VisualTransformation.None
			},
			singleLine = true,
			cursorBrush = SolidColor(colorResource(id = com.alveren.module_login_compose.R.color.login_brand)),
			decorationBox = { innerTextField ->
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Box(
						contentAlignment = Alignment.CenterStart
					) {
						if (password.value.isEmpty()) {
							Text(
								text = stringResource(id = com.alveren.module_login_compose.R.string.login_input_password),
								style = TextStyle(color = Color(0, 0, 0, 100), fontSize = 17.sp)
							)
						}
						innerTextField()
					}
					// Given a fixed 44dp so the trailing controls do not change the text area's
					// width as they appear and disappear.
					TextClearAndChangePwd(
						modifier = Modifier.width(44.dp),
						hasFocus = hasFocus,
						password = password,
						onValueChange = onValueChange,
						passwordHidden = passwordHidden
					)
				}
			}
		)
		Divider(
			modifier = Modifier
				.fillMaxWidth()
				.padding(end = 20.dp) // 仅保留水平内边距
				.background(
					colorResource(id = com.alveren.module_login_compose.R.color.login_line2),
				), // 设置分割线颜色
			thickness = 0.5.dp
		)
	}
}

/**
 * Trailing controls for the password field, returned directly as a Row. The clear slot always
 * takes 16dp plus 12dp padding, and the eye takes 16dp, for 44dp in all. This matches the width
 * InputPassword reserves.
 */
@Composable
fun TextClearAndChangePwd(
	modifier: Modifier = Modifier,
	hasFocus: MutableState<Boolean>,
	password: State<String>,
	onValueChange: (String) -> Unit,
	passwordHidden: MutableState<Boolean>
) = Row(
	modifier = modifier,
	horizontalArrangement = Arrangement.Start,
	verticalAlignment = Alignment.Top
) {
	// The clear button keeps its slot even when hidden, so the eye icon does not shift when focus
	// or emptiness changes. It is also disabled then, so the empty slot cannot be tapped.
	IconButton(
		onClick = { onValueChange("") },
		modifier = Modifier
			.padding(end = 12.dp)
			.size(16.dp),
		enabled = hasFocus.value && password.value.isNotEmpty()
	) {
		// The icon is drawn under the same focus-and-non-empty test as the enabled flag, so a
		// disabled button shows nothing.
		if (hasFocus.value && password.value.isNotEmpty()) {
			Image(
				painter = painterResource(id = com.alveren.module_login_compose.R.drawable.ic_login_clear),
				contentDescription = "清除员密码",
				modifier = Modifier.size(16.dp)
			)
		}
	}
	// The eye toggle appears only once there is text. It writes the caller's passwordHidden
	// directly, which makes InputPassword recompose and switch its visual transformation.
	if (password.value.isNotEmpty()) {
		IconButton(
			onClick = { passwordHidden.value = !passwordHidden.value },
			modifier = Modifier.size(16.dp)
		) {
			Image(
				painter = painterResource(
					id = if (passwordHidden.value) {
						// A closed eye shows while the password is masked, and an open eye while
						// it is visible.
						com.alveren.module_login_compose.R.drawable.login_eyes_close
					} else {
						com.alveren.module_login_compose.R.drawable.login_eyes_open
					}
				),
				contentDescription = "清除员密码",
				modifier = Modifier.size(16.dp)
			)
		}
	}
}
