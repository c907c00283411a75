package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

/** Taps on a v2 image-text type 2 card. */
interface ImageTextSnippetInteraction {
    fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?)
}
