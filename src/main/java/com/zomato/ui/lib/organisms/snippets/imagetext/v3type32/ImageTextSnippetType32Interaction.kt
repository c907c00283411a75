/*
 * Callbacks a type 32 snippet sends to its host. Most take the snippet data as nullable. The last
 * two also pass an ActionItemData along with the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Selection, taps, tooltip swipes and stepper changes of a v3 type 32 snippet. */
interface ImageTextSnippetType32Interaction {
    fun onCardSelected(data: ZV3ImageTextSnippetDataType32?, isChecked: Boolean)

    fun onSnippetClicked(data: ZV3ImageTextSnippetDataType32?)

    fun notifyUser(data: ZV3ImageTextSnippetDataType32?)

    /**
     * Unlike the other callbacks, data here is non-null, so a caller must have bound data before
     * reporting a swipe.
     */
    fun onTooltipSwipe(data: ZV3ImageTextSnippetDataType32)

    fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperIncrementFail(type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32Click(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32ButtonClick(data: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)
}
