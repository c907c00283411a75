package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31

/** Taps on a type-31 image-text snippet; [data] is the bound item, null before a bind. */
interface ImageTextType31Listener {
    fun onImageTextType31Click(data: ImageTextSnippetDataType31?)
}
