package com.zomato.zfekit.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The button handler of an alert that the kit shows: a tapped button's click action is handled as
 * any other kit action, for the same kit.
 */
class HorizontalButtonListener(
    private val context: Context?,
    private val actionCallback: ActionCallback?,
    private val atomicInitType: String
) : (ButtonData) -> Unit {
    override fun invoke(buttonData: ButtonData) {
        ZfeClickUtils.handleAction(
            context,
            buttonData.clickAction,
            actionCallback,
            atomicInitType = atomicInitType
        )
    }
}
