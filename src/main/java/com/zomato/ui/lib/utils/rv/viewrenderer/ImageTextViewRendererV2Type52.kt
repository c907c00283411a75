package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetConfigType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetView
import ticketnew.android.ui.R

/**
 * Renders type 52 snippets, forwarding the optional config to each view.
 */
class ImageTextViewRendererV2Type52(val config: V2ImageTextSnippetConfigType52? = null,
                                    viewType: Int = 1) : BaseViewRenderer<V2ImageTextSnippetDataType52>(V2ImageTextSnippetDataType52::class.java, viewType)  {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        // spanCount is passed as horizontalSpacing, so the snippet receives the column count of the
        // list it sits in.
        val snippet = V2ImageTextSnippetView(parent.context, callback = config, horizontalSpacing = spanCount)
        snippet.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Item width from the type 52 dimen and spanCount is applied after the layout params are
        // set.
        SpanUtils.applyItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_v2_type_52, spanCount, 0, 124)
        // The cell inflates its layout here; the onInflate callback (index 3) only returns Unit.
        snippet.inflate(SwitchedNullableFunction(3))
        return ViewRendererHolder(snippet, snippet)
    }
}
