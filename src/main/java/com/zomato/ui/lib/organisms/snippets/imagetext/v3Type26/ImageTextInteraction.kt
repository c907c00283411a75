package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onCtaClicked(action: ActionItemData?, snippet: V3ImageTextSnippetView, view: View?)

    fun onV3ImageTextType26AddIconClick(data: ActionItemData?)

    fun onV3ImageTextType26BottomButtonClicked(action: ActionItemData?)

    fun onV3ImageTextType26Click(type: V3ImageTextSnippetDataType26?)
}
