package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Receives the button clicks of a popup: primary (positive), secondary (negative) and tertiary
 * (neutral).
 */
interface ItemCommunicator {
    fun onPrimaryButtonClick(data: ButtonData)

    fun onSecondaryButtonClick(data: ButtonData)

    fun onTertiaryButtonClick(data: ButtonData)

    /** The positive action of a popup; a null action does nothing. */
    fun handleButtonClick(data: ButtonData?) {
        data?.let { onPrimaryButtonClick(it) }
    }
}
