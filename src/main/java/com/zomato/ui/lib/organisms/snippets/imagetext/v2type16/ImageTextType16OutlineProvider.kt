package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the outline of the v2 type 16 snippet's root container with the snippet's corner radius,
 * read when the outline is built (the snippet sets this provider after working the radius out).
 */
class ImageTextType16OutlineProvider(private val snippetView: ImageTextSnippetType16View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, snippetView.cornerRadius)
    }
}
