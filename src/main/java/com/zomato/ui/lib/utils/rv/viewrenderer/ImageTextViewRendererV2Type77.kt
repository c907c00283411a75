/*
 * Renders V2ImageTextSnippetDataType77 items, creating one V2ImageTextSnippetViewType77 per holder
 * from the nested config type and relying on BaseViewRenderer for binding.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetViewType77
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type77(
    val config: V2ImageTextSnippetViewType77.V2ImageTextSnippetConfigType77? = null,
    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType77>(V2ImageTextSnippetDataType77::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = V2ImageTextSnippetViewType77(parent.context, config = config)
        // Item width comes from the type-77 items-per-screen dimension combined with spanCount,
        // applied before the holder is returned.
        SpanUtils.applyItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_v2_type_77, spanCount, 0, 124)
        return ViewRendererHolder(snippet, snippet)
    }
}
