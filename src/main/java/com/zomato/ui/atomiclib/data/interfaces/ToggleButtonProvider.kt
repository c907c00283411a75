package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Data that holds toggle buttons, looked up by key (implementers with one button ignore the key).
 */
interface ToggleButtonProvider {
    fun getToggleButton(key: String?): ToggleButtonData?
}
