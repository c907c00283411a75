package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onItemClick(data: V2ImageTextSnippetDataType23?, source: String? = null)

    fun onStepperUpdated(data: V2ImageTextSnippetDataType23?, isIncrement: Boolean)

    fun onSubtitle4ButtonClicked(action: ActionItemData?)

    fun onV2ImageTextSnippetType23Clicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean)

    fun onV2ImageTextSnippetType23ButtonClicked(type: V2ImageTextSnippetDataType23?, isChecked: Boolean)
}
