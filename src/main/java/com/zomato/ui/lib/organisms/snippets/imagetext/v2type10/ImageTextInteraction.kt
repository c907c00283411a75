package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10


/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)

    fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType10TopButtonClicked(type: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextType10RightAction2Click(type: V2ImageTextSnippetDataType10?)
}
