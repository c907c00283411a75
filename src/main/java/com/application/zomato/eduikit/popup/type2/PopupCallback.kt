/*
 * Receives a popup's primary and secondary action taps, each with possibly null action data, and
 * its dismissal.
 */
package com.application.zomato.eduikit.popup.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PopupCallback {
    fun onPrimaryActionClicked(actionData: ActionItemData?)
    fun onSecondaryActionClicked(actionData: ActionItemData?)
    fun onDismissed()
}
