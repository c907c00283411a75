package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10


/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)
}
