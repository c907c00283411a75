package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on a v4 type 18 snippet and on its button, and the tracking of the button tap. */
interface V4ImageTextSnippetType18Interaction {
    fun onClickAction(view: View, action: ActionItemData?, tapTrackers: Any?)

    fun onButtonActionClicked(view: View, action: ActionItemData?)

    fun onButtonActionTrack(button: ButtonData)

    fun onV4ImageTextSnippetType18ButtonClicked(data: V4ImageTextSnippetDataType18?)
}
