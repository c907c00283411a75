/*
 * Builds and binds recycler items for type 19 image-text snippets. When reuseViews is true it
 * first tries to take a ready-made snippet view from ImageTextV2Type19Pool, and otherwise it
 * constructs a new one sized for spanCount. Creation wires the renderer's interaction into
 * whichever view is used. Binding runs the base bind first, then applies any
 * LineCountChangePayload to the bound snippet, so line counts can change without a full rebind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.dimenPixels
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.LineCountChangePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextV2Type19Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextV2Type19Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type19(val interaction: ImageTextV2Type19Interaction? = null, spanCount: Int = 1, val reuseViews: Boolean? = false) : BaseViewRenderer<V2ImageTextSnippetDataType19>(V2ImageTextSnippetDataType19::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var snippet: ZV2ImageTextSnippetType19? = null
        if (reuseViews == true) {
            // Take a prebuilt snippet from the shared pool when one is left
            try {
                val pool = ImageTextV2Type19Pool
                val index = pool.index
                // The pool is read in order: pool.index points at the next unused view and moves
                // forward only when a non-null view is taken. For example, with three pooled views
                // and index 3, no view is taken here and a new one is built below.
                if (index < pool.items.size) {
                    snippet = pool.items.getListItemOrNull(pool.index)
                        ?.also { pool.index++ }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
            }
        }

        // Reached when pooling is off, the pool is used up, or the read failed.
        if (snippet == null) {
            snippet = ZV2ImageTextSnippetType19(parent.context, interaction = interaction).apply {
                SpanUtils.applySpan(this,R.dimen.items_per_screen_image_text_v2_type_19,spanCount)
                minimumHeight = dimenPixels(R.dimen.size_70, context)
                inflate { null }
            }
        }

        // Set again here because a pooled view may have been built with a different interaction or
        // with none.
        snippet.interaction = interaction
        return ImageTextV2Type19ViewHolder(snippet)
    }

    override fun onBindViewHolder(item: V2ImageTextSnippetDataType19, holder: ViewRendererHolder<V2ImageTextSnippetDataType19>?, payloads: List<Any>) {
        super.onBindViewHolder(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is LineCountChangePayload) {
                holder?.itemView?.let { view ->
                    (view as? ZV2ImageTextSnippetType19)?.apply {
                        // Applies the payload's minimum line counts to the title and subtitle
                        updateLineCount(payload)
                    }
                }
            }
        }
    }
}
