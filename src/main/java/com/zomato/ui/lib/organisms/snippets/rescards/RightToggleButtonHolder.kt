package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData

/** An item that carries a right toggle button (such as a bookmark), found by the toggle's id. */
interface RightToggleButtonHolder {
    val rightToggleButton: ToggleButtonData?
}
