/*
 * Creates type 22 image-text snippet views with a shared listener and, on partial binds, applies
 * ToggleButtonPayload updates to the right toggle button. The base bind runs first. Each toggle
 * payload then writes the new selection into the view's currentData and redraws the toggle through
 * SnippetHelper, so the stored data and the visible state agree.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DualViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type22(
    val listener: V2ImageTextSnippetView.V2ImageTextSnippetListener? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZV2ImageTextSnippetDataType22>(ZV2ImageTextSnippetDataType22::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = V2ImageTextSnippetView(parent.context, listener = listener)
        SpanUtils.applySpan(snippet,R.dimen.items_per_screen_image_text_v2_type_22,spanCount)
        return DualViewHolder(snippet, snippet)
    }
    override fun onBindViewHolder(item: ZV2ImageTextSnippetDataType22, holder: ViewRendererHolder<ZV2ImageTextSnippetDataType22>?,payloads:List<Any>) {
        super.onBindViewHolder(item,holder,payloads)
        // Payloads are ignored when the item view is not a V2ImageTextSnippetView.
        val imageTextView = holder?.itemView as? V2ImageTextSnippetView
        if (imageTextView != null) {
            payloads.forEach {
                if (it is ToggleButtonPayload) {
                    // Keeping currentData in step means a later redraw from that data shows the
                    // same selection. The toggle type falls back to an empty string when the data
                    // or the button is missing.
                    imageTextView.currentData?.rightToggleButton?.isSelected = it.isSelected
                    SnippetHelper.updateToggle(
                        imageTextView.toggleButton,
                        it.isSelected,
                        imageTextView.currentData?.rightToggleButton?.toggleType ?: ""
                    )
                }
            }
        }
    }
}
