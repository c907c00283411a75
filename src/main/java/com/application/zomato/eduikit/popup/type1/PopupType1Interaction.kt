/*
 * Receives the type-1 popup's primary, secondary and close events from PopupType1View.
 */
package com.application.zomato.eduikit.popup.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PopupType1Interaction {
    fun onPrimaryAction(actionData: ActionItemData?)
    fun onSecondaryAction(actionData: ActionItemData?)
    fun onClose()
}
