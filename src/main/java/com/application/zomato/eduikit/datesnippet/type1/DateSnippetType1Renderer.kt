/*
 * Creates and binds the view holder for the date-row snippet in a recycler. createViewHolder
 * builds one DTDateSnippetType1 wired to the interaction contract, sets its height from the
 * orientation and inflates it once. bindView lets the base renderer bind first. For
 * UpdateUiPayload entries, it then pushes per-item refreshes into the view's inner adapter instead
 * of rebinding the whole row.
 */
package com.application.zomato.eduikit.datesnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemType1Updates
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DateSnippetType1Renderer(
    val interaction: EdSnippetContract,
    maxItemsVisible: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTDateSnippetDataType1>(
    DTDateSnippetDataType1::class.java,
    maxItemsVisible,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Only orientation 1 makes the row fill the parent's height. The default of 3, like any
        // other value, wraps the content. The width always matches the parent.
        val verticalHeight = if (orientation == 1) {
            FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            FrameLayout.LayoutParams.WRAP_CONTENT
        }
        val dateSnippetView = DTDateSnippetType1(context, interaction = interaction).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    verticalHeight,
                )
            // The layout is inflated once here, when the view is created, rather than again on
            // every bind.
            inflate(ProviderFunction0(0))
        }
        return ViewRendererHolder(dateSnippetView, dateSnippetView)
    }

    override fun bindView(
        data: DTDateSnippetDataType1,
        holder: ViewRendererHolder<DTDateSnippetDataType1>?,
        payloads: List<Any>,
    ) {
        // Base binding runs on every call, before the payload loop, so the loop only adds partial
        // item refreshes on top of it.
        super.bindView(data, holder, payloads)
        val dateSnippetType1 = holder?.itemView as? DTDateSnippetType1
        for (payload in payloads) {
            when {
                // Payloads of any other type are ignored, as are all payloads when the holder's
                // view is not a DTDateSnippetType1.
                payload is UpdateUiPayload && dateSnippetType1 != null -> {
                   // Adapter positions follow this list's indices. An entry that is not a
                   // DTDateSnippetItemDataType1 is skipped but still uses up its index, so the
                   // item at index 2 refreshes adapter position 2. A null data or items list
                   // refreshes nothing.
                   payload.data?.items?.forEachIndexed { index, item ->
                       (item as? DTDateSnippetItemDataType1)?.let {
                           dateSnippetType1.adapter?.notifyItemChanged(
                               index,
                               DateSnippetItemType1Updates.DataSnippetItemType1UpdateUIPayload(it),
                           )
                       }
                   }
                }
            }
        }
    }

    /**
     * Carries the updated row data as a bind payload. A null value leads to no item refreshes.
     */
    data class UpdateUiPayload(
        val data: DTDateSnippetDataType1?,
    )
}
