package com.zomato.ui.lib.utils

import android.view.View

/** Touch phases of a pressable view: pressed, released as a click, or cancelled. */
interface TouchActionListener {
    fun onClick(v: View)
    fun onPress(v: View) {}
    fun onCancel(v: View) {}
}
