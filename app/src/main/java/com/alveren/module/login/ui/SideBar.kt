/*
 * Lays an index strip over the right edge of the caller's content and turns touches on the strip
 * into letter picks. The tap detector and the drag detector each have their own pointerInput, and
 * both pass the finger's y offset to the local select. select maps that offset to a letter and
 * calls textChanged only when the letter differs from the remembered one. Lifting, ending or
 * cancelling a touch clears the selection, which removes the centred overlay.
 */
package com.alveren.module.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveren.module_login_compose.R

/**
 * Letters of the index bar beside the area-code list.
 */
val SIDE_BAR_CHARS = ('A'..'Z').map { it.toString() }

/**
 * Shows content with an A–Z index bar on its right edge. Touching or dragging over the bar reports
 * the letter under the finger through textChanged (once per letter change) and shows it large in
 * the middle until the finger lifts.
 */
@Composable
fun SideBar(
    modifier: Modifier = Modifier,
    chars: List<String> = SIDE_BAR_CHARS,
    textChanged: (String) -> Unit = {},
    charText: @Composable (String) -> Unit = { SideBarCharTextSlot(it) },
    selectText: @Composable BoxScope.(String) -> Unit = { SideBarSelectTextSlot(it) },
    content: @Composable () -> Unit = {}
) {
    // Null while no finger is down. A non-null value shows the overlay and is also what select
    // compares against.
    val selected = remember { mutableStateOf<String?>(null) }
    // Set by onSizeChanged. Both onSizeChanged and pointerInput come after padding in the chain,
    // so this height and the touch offsets are measured in the same inner area.
    val barHeight = remember { mutableStateOf(0) }

    fun select(y: Float) {
        // Before the first measurement this avoids a division by zero, and with an empty list it
        // avoids coerceIn(0, -1), which would throw.
        if (barHeight.value <= 0 || chars.isEmpty()) return
        // With 26 letters and a 520 px strip, y = 130 gives 130 / 520 * 26 = 6.5, which truncates
        // to 6, so G. A drag above or below the strip clamps to A or Z.
        val index = (y / barHeight.value * chars.size).toInt().coerceIn(0, chars.size - 1)
        val key = chars[index]
        // Moving within one letter's band yields the same key again, so this check keeps
        // textChanged to one call per change.
        if (key != selected.value) {
            selected.value = key
            textChanged(key)
        }
    }

    Box(modifier.fillMaxSize()) {
        content()
        Column(
            Modifier
                .align(Alignment.CenterEnd)
                .width(24.dp)
                .padding(vertical = 8.dp)
                .onSizeChanged { barHeight.value = it.height }
                .pointerInput(chars) {
                    // onPress picks a letter at once, then waits in tryAwaitRelease until the
                    // finger lifts or the gesture is cancelled. Either way the selection is
                    // cleared afterwards.
                    detectTapGestures(
                        onPress = { offset ->
                            select(offset.y)
                            tryAwaitRelease()
                            selected.value = null
                        }
                    )
                }
                .pointerInput(chars) {
                    detectVerticalDragGestures(
                        onDragStart = { select(it.y) },
                        onDragEnd = { selected.value = null },
                        onDragCancel = { selected.value = null },
                        onVerticalDrag = { change, _ -> select(change.position.y) }
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (char in chars) {
                charText(char)
            }
        }
        selected.value?.let { selectText(it) }
    }
}

@Composable
fun DefaultSideBarCharText(text: String) {
    Text(
        text = text,
        color = colorResource(id = R.color.login_ff1e7aff),
        fontSize = 11.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun BoxScope.DefaultSideBarSelectText(text: String) {
    Box(
        Modifier
            .align(Alignment.Center)
            .size(64.dp)
            .background(Color(0x99000000), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = Color.White, fontSize = 30.sp)
    }
}
