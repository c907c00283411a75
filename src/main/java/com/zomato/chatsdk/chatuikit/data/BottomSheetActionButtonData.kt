package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A button of a selection bottom sheet and the action it runs. */
data class BottomSheetActionButtonData(
    val button: ButtonData?,
    val buttonAction: ActionItemData?
) : Serializable
