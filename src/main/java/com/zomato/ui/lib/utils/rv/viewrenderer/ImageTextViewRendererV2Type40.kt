/*
 * Renders V2ImageTextSnippetDataType40 items by building one ZV2ImageTextSnippetType40 per holder
 * with the stored interaction config. It adds no rebind logic of its own, so updates go through
 * BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetType40Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type40(
    val config: V2ImageTextSnippetType40Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType40>(V2ImageTextSnippetDataType40::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = ZV2ImageTextSnippetType40(parent.context, config = config)
        // Sizes the snippet from the type-40 items-per-screen dimension and the renderer's
        // spanCount before the holder wraps it.
        SpanUtils.applyItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_v2_type_40, spanCount, 0, 124)
        return ViewRendererHolder(snippet, snippet)
    }
}
