/*
 * Shows a grouped, searchable list of area entries and lets the user pick one. CountryAreaCode
 * holds two state lists: originData is the full set loaded once, and data is what is shown.
 * SearchInput reports every edit, and each edit rebuilds data from originData. The SideBar
 * callback turns a group key into a LazyColumn item index worked out from data. That index depends
 * on the list emitting one sticky header followed by that group's rows, so changing the item
 * layout means changing the offset sum too. Tapping a row hands its key to the view model and pops
 * the back stack.
 */
package com.alveren.module.login.ui

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.LoginViewModel
import com.alveren.module.login.areacode.AreaLanguage
import com.alveren.module.login.areacode.Group
import com.alveren.module.login.areacode.filterDataWithKeyWord
import com.alveren.module.login.areacode.getAreaCode
import com.alveren.module_login_compose.R
import kotlinx.coroutines.launch

/**
 * 国家地区编码
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryAreaCode(model: LoginViewModel = LoginViewModel(), controller: NavHostController = rememberNavController()) {
    //一级列表数据
    val data = remember { mutableStateOf(emptyList<Group>()) }
    // Kept unfiltered so every search starts from the complete list rather than from a previous
    // result.
    val originData = remember { mutableStateOf(emptyList<Group>()) }
    // Shared by the side-bar callback, which scrolls it, and by the LazyColumn, which it drives.
    val listState = rememberLazyListState()
    // scrollToItem is a suspend call, so it is launched in this composition-bound scope from the
    // non-suspending callback.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it loads once when the composable enters composition and is not re-run on
    // recomposition.
    LaunchedEffect(Unit) {
        // Only a currentLanguageType of 3 selects AreaLanguage.EN; every other value falls back to
        // CN.
        val type = if (model.currentLanguageType.value == 3) AreaLanguage.EN else AreaLanguage.CN
        // originData keeps the complete list for searching, while data holds what the list shows
        // and what side-bar offsets are computed from.
        originData.value = getAreaCode(type)
        // Both lists start out identical, so the whole list shows until the first search edit.
        data.value = originData.value
    }

    Column(Modifier.fillMaxSize().background(Color.White)) {
        //标题
        Box(Modifier.fillMaxWidth().height(88.dp).padding(top = 44.dp)) {
            Image(painter = painterResource(id = R.drawable.login_close),
                  contentDescription = "关闭",
                  Modifier.padding(start = 11.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                      controller.popBackStack()
                  })
            Text(text = stringResource(id = R.string.login_choice_area_code),
                 Modifier.fillMaxWidth(),
                 style = TextStyle(color = Color(0xFF333333), fontSize = 18.sp,
                                   fontWeight = FontWeight.W600, textAlign = TextAlign.Center)
            )
        }
        // Called on every keystroke, including the one that clears the field.
        SearchInput(Modifier.height(52.dp)) {
            // The filter always starts from originData, so deleting characters widens the results
            // again.
            data.value = filterDataWithKeyWord(originData.value, it)
        }
        // Offsets are computed from data, the list currently shown, not from the unfiltered
        // originData.
        SideBar(textChanged = { key ->
            var pos = 0
            var index = -1
            //寻找目标的下标和偏移量
            for (group in data.value) {
                // Only an exact string match counts; break keeps the first matching group, and pos
                // then equals its index in data.
                if (group.group == key) {
                    index = pos
                    break;
                }
                // If no group matches, index stays -1, the offset loop is skipped, offset stays 0
                // and the list still scrolls to item 1.
                pos++
            }
            var offset = 0
            for (i in 0 until index) {
                //区域总数
                offset += data.value[i].area.size + 1
            }
            //list的跳转坐标与listState不一致，listState坐标=sticker分组+实际区域总数
            if (offset >= 0) {
                Log.d("CountryAreaCode", "CountryAreaCode: " + "$key $index   $offset")
                scope.launch {
                    // Worked example: if the tapped key is the third group and the first two
                    // groups hold 3 and 2 areas, offset is 7 and the list scrolls to item 8.
                    // Sticky headers are counted in offset.
                    listState.scrollToItem(offset + 1)
                }
            }
        }) {
            // Item order is header, rows, header, rows…, the same order the offset loop counts.
            LazyColumn(Modifier.fillMaxSize().padding(top = 4.dp), state = listState) {
                for (group in data.value) {
                    //第一层的分组
                    stickyHeader {
                        // A group whose key is "0" gets a fixed label as its header; every other
                        // group shows its key.
                        GroupHeader(name = if ("0" == group.group) "热门国家和地区" else group.group)
                    }
                    val list = group.area
                    // One row per area, in the order the group's list gives.
                    items(list) { area ->
                        Row(modifier = Modifier.height(50.dp).fillMaxWidth().padding(start = 16.dp, end = 32.dp).clickable {
                            // Stores the row's key, the right-hand text, not the left-hand value,
                            // and then closes the screen.
                            model.updateAreaCode(area.key)
                            controller.popBackStack()
                        },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(text = area.value,
                                 style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp))
                            Text(text = area.key,
                                 style = TextStyle(color = Color(0xFF333333), fontSize = 15.sp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Owns its own text and focus state and reports every change to the caller through textChanged.
 */
@Composable
fun SearchInput(modifier: Modifier = Modifier, textChanged: (String) -> Unit = {}) {
    // Set by onFocusChanged; together with input it decides whether the placeholder is drawn.
    var hasFocus = remember { mutableStateOf(false) }
    var input = remember { mutableStateOf("") }
    Box(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp), contentAlignment = Alignment.BottomStart) {
        // The local input state is updated before textChanged runs, so the field keeps showing
        // what was typed whatever the caller does.
        BasicTextField(value = input.value,
                       onValueChange = {
                           input.value = it
                           textChanged(it)
                       },
                       textStyle = TextStyle(color = Color.Unspecified, fontSize = 17.sp, textAlign = TextAlign.Start),
                       keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                       singleLine = true,
                       modifier = Modifier.height(36.dp)
                           .fillMaxWidth()
                           .background(color = Color(0xFFEDEDED), shape = RoundedCornerShape(3.dp))
                           .padding(start = 10.dp)
                           .onFocusChanged {
                               // Losing focus while the field is empty brings the placeholder
                               // back.
                               hasFocus.value = it.isFocused
                           },
                       cursorBrush = SolidColor(colorResource(id = R.color.login_brand)),
                       decorationBox = { innerTextField ->
                           Row(modifier = Modifier.fillMaxSize(),
                               horizontalArrangement = Arrangement.Start,
                               verticalAlignment = Alignment.CenterVertically) {
                               // The padding sits inside the 24 dp size, so it shrinks the icon
                               // rather than adding space after it.
                               Image(painter = painterResource(id = R.drawable.login_ic_search), contentDescription = null,
                                     Modifier.size(24.dp).padding(end = 13.dp))
                               // 未获得焦点且无输入时显示提示文字
                               if (!hasFocus.value && input.value.isEmpty()) {
                                   // Drawn in the same Row as innerTextField, ahead of it, and
                                   // only while the field is unfocused and empty, so it never
                                   // overlaps typed text.
                                   Text(text = stringResource(id = R.string.login_search),
                                        Modifier.padding(start = 8.dp),
                                        color = colorResource(id = R.color.login_ffb2b2b2),
                                        style = MaterialTheme.typography.subtitle1)
                               }
                               // The editable text goes after the icon and the optional
                               // placeholder in the row.
                               innerTextField()
                           }
                       }
        )
    }
}

//头部分组
@Composable
fun GroupHeader(name: String) {
    // Height is 45 × ½ dp = 22.5 dp; the grey background fills the width so the sticky header
    // covers the rows scrolling beneath it.
    Text(text = name, Modifier.fillMaxWidth()
        .height(45f * (1f / 2f).dp)
        .background(color = Color(0xFFF5F5F5))
        .padding(start = 16.dp, end = 20.dp), color = Color(0xFFB2B2B2), textAlign = TextAlign.Left)
}
