package com.zomato.ui.lib.organisms.snippets.imagetext.type8


/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextSnippetType8Clicked(data: ImageTextSnippetDataType8?)
}
