package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80


/** Taps on a v3 type 80 snippet, its buttons and its stepper, reported to the screen that shows it. */
interface ImageTextInteraction : ImageTextSnippetType80Interaction {
    fun onSnippetClicked(data: ZV3ImageTextSnippetDataType80?)

    fun onBottomButtonClicked(data: ZV3ImageTextSnippetDataType80?)

    fun onRightSideButtonClicked(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80StepperIncrease(type: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80StepperDecrease(type: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80StepperIncrementFail(type: ZV3ImageTextSnippetDataType80?)
}
