/*
 * Adapts ZV4ImageTextSnippetDataType6 items to a RecyclerView by creating ImageTextSnippetView
 * holders sized by screen width and by handling a selection payload. createViewHolder gives every
 * view the renderer's shared interaction. bindViewHolder lets the base class bind first; then, for
 * each SelectSnippetPayload, it updates the selection flag and redraws only the background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

class ZV4ImageTextViewRendererType6(
    private val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1,
) : BaseViewRenderer<ZV4ImageTextSnippetDataType6>(ZV4ImageTextSnippetDataType6::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = ImageTextSnippetView(context, interaction = interaction)
        snippetView.apply {
            // Sizes the view from the items_per_screen_image_text_v3_type_32 dimension together
            // with the renderer's spanCount.
            SpanUtils.applyItemsPerScreenWidth(
                snippetView,
                R.dimen.items_per_screen_image_text_v3_type_32,
                this@ZV4ImageTextViewRendererType6.spanCount,
            )
        }
        // The same view is passed as both the item view and the data-bindable target.
        return BaseViewHolder(snippetView, snippetView)
    }

    override fun bindViewHolder(
        item: ZV4ImageTextSnippetDataType6,
        holder: ViewRendererHolder<ZV4ImageTextSnippetDataType6>?,
        payloads: List<Any>,
    ) {
        super.bindViewHolder(item, holder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is SelectSnippetPayload -> {
                    // The safe cast gives null for any holder whose view is not an
                    // ImageTextSnippetView, so such holders are skipped.
                    val snippetView =
                        holder?.itemView.run {
                            this as? ImageTextSnippetView
                        }
                    if (snippetView != null) {
                        val isSelected = payload.isSelected
                        // Writes the flag into the item the view already holds and redraws the
                        // background, leaving the texts, images and buttons as they are.
                        snippetView.snippetData?.isSelected = isSelected
                        snippetView.applyBackground()
                    }
                }
            }
        }
    }
}
