/*
 * Callbacks a screen implements to learn which popup button was pressed and when a popup closed or
 * was dismissed.
 */
package com.application.zomato.eduikit.popup

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PopupActionListener {

    fun onClose()
    /**
     * First and third come from type 1 popups through PopupManager; second and fourth come from
     * type 2 through PopupType2Controller.
     */
    fun onFirstAction(data: ActionItemData)

    fun onSecondAction(data: ActionItemData)

    fun onThirdAction(data: ActionItemData)
    fun onFourthAction(data: ActionItemData)
    fun onDismissAction(data: ActionItemData)
}
