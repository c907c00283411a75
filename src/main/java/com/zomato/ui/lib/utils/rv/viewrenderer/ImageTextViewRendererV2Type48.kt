/*
 * Renders V2ImageTextSnippetDataType48 items, one ImageTextV2Type48Snippet per holder, with no
 * payload handling beyond what BaseViewRenderer does.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.ImageTextV2Type48Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetConfigType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48

/**
 * The config argument is stored, and every snippet is created with it.
 */
class ImageTextViewRendererV2Type48(private val config: V2ImageTextSnippetConfigType48? = null,
                                    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType48>(V2ImageTextSnippetDataType48::class.java, viewType)  {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = ImageTextV2Type48Snippet(parent.context, config = config)
        // The holder is built from the snippet alone, with the data type given explicitly, and no
        // sizing or layout params are set here.
        return ViewRendererHolder<V2ImageTextSnippetDataType48>(snippet)
    }
}
