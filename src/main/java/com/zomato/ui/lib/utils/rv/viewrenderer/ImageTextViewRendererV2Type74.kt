/*
 * Renders V2ImageTextSnippetDataType74 items, creating one ImageTextSnippetType74 per holder with
 * the stored interaction and no custom rebind handling.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type74(
    val config: ImageTextInteraction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType74>(V2ImageTextSnippetDataType74::class.java, viewType) {


    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = ImageTextSnippetType74(parent.context, interaction = config)
        // Sizing reads the items_per_screen_image_text_v2_type_40 dimension, so changing that
        // resource also changes how Type40 items are sized.
        SpanUtils.applyItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_v2_type_40, spanCount, 0, 124)
        return ViewRendererHolder(snippet, snippet)
    }
}
