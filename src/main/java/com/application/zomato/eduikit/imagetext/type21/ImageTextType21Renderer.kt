/*
 * Creates and binds list view holders for type-21 image-text snippets, wrapping each snippet view
 * in a sized holder that uses the given orientation. During binding, the base renderer runs first.
 * Then every toggle-image payload in the list is applied to the right toggle of the snippet's
 * second bottom container, leaving the rest of the view as it is.
 */
package com.application.zomato.eduikit.imagetext.type21

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType21Renderer(
    private val interaction: EdSnippetContract,
    itemCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType21>(
    DTImageTextSnippetDataType21::class.java,
    itemCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view gets the same interaction contract as the renderer, so its clicks reach the
        // same handler.
        val snippet = DTImageTextSnippetType21View(parent.context, interaction = interaction)
        return SizedViewHolder<DTImageTextSnippetDataType21>(snippet, orientation)
    }

    override fun bindView(
        data: DTImageTextSnippetDataType21,
        holder: ViewRendererHolder<DTImageTextSnippetDataType21>?,
        payloads: List<Any>
    ) {
        super.bindView(data, holder, payloads)
        payloads.forEach { payload ->
            if (payload is UpdateToggleImagePayload) {
                // The safe cast yields null when the holder is missing or holds another view type,
                // and the payload is then ignored.
                val snippetView = holder?.itemView as? DTImageTextSnippetType21View
                snippetView?.run {
                    // A null state is still passed on to applyState rather than skipped.
                    val state = (payload as? UpdateToggleImagePayload)?.data?.state
                    bottomContainerType2?.rightToggleView?.applyState(state)
                }
            }
        }
    }
}
