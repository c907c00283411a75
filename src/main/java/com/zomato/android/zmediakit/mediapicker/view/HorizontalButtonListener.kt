package com.zomato.android.zmediakit.mediapicker.view

/**
 * Callback of the "add new media" tile shown after the picked items (AddNewMediaView).
 */
interface HorizontalButtonListener {
    fun onAddClicked()
}
