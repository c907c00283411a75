package com.zomato.ui.lib.organisms.snippets.imagetext.type4

/** Taps on the image-text type-4 snippet. */
interface ImageTextType4Listener {
    fun onImageTextType4Click(data: ImageTextSnippetDataType4?)
}
