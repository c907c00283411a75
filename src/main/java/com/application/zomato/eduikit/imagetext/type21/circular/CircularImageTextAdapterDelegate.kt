/*
 * Renders circular image-text snippets in a RecyclerView. createViewHolder builds a
 * CircularImageTextView tied to the interaction contract and wraps it in a SizedViewHolder using
 * this renderer's orientation. bindWithPayloads lets the base renderer bind first and then applies
 * toggle-state payloads straight to the bound view.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CircularImageTextAdapterDelegate(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTCircularImageTextSnippetDataType21>(
    DTCircularImageTextSnippetDataType21::class.java,
    visibleCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val containerLayout = CircularImageTextView(
            parent.context,
            interaction = interaction
        )
        return SizedViewHolder<DTCircularImageTextSnippetDataType21>(containerLayout, orientation)
    }

    override fun bindWithPayloads(item: DTCircularImageTextSnippetDataType21, holder: ViewRendererHolder<DTCircularImageTextSnippetDataType21>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)

        // Toggle payloads only refresh the toggle image state of the bound view
        for (payload in payloads) {
            // Only UpdateToggleImagePayload is acted on, and any other payload type falls through
            // untouched. The safe cast and null-safe chain make the update do nothing when the
            // holder is null, its view is not a DTImageTextSnippetType21View, or the bottom
            // container or toggle view is missing.
            when (payload) {
                is UpdateToggleImagePayload -> (holder?.itemView as? DTImageTextSnippetType21View) ?.bottomContainerType2?.rightToggleView?.applyState(payload.data?.state)
            }
        }

    }
}
