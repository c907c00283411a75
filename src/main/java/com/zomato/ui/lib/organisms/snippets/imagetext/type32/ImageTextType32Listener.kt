package com.zomato.ui.lib.organisms.snippets.imagetext.type32

/** Taps on the type 32 image-text snippet, reported to the screen that shows it. */
interface ImageTextType32Listener {
    fun onSnippetType32Clicked(data: ImageTextSnippetDataType32?)

    fun onSnippetType32BottomButtonClicked(data: ImageTextSnippetDataType32?)

    fun onSnippetType32BottomRightButtonClicked(data: ImageTextSnippetDataType32?)
}
