package com.zomato.kits.zcommonscore.base.interfaces

/** Told by the screen's layout listener whether the soft keyboard is open. */
interface BackPressCallback {
    fun onKeyboardOpened()
    fun onKeyboardClosed()
}
