package com.zomato.ui.lib.organisms.snippets.imagetext.type1

/** Taps on the image-text type-1 snippet. */
interface ImageTextType1Listener {
    fun onImageTextType1Click(data: ImageTextSnippetDataType1?)
}
