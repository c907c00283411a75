/*
 * Turns DTImageTextSnippetDataType32 items into DTImageTextSnippetType32View rows for a
 * RecyclerView. createViewHolder builds and inflates the view, then wraps it in a SizedViewHolder
 * sized by visibleCount and orientation. bindView lets the base renderer bind first. It then walks
 * the payloads and updates only the matching toggle control on the view that is already bound.
 */
package com.application.zomato.eduikit.imagetext.type32

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTImageTextSnippetType32Renderer(
    val interaction: DTImageTextSnippetType32View.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<DTImageTextSnippetDataType32>(
        DTImageTextSnippetDataType32::class.java,
        visibleCount,
        orientation
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTImageTextSnippetType32View(parent.context, interaction = interaction)
        // The flag is true only when the parent implements AsyncAllowable and reports true; any
        // other parent, such as a plain RecyclerView, gives false.
        view.asyncAllowedForRv = (parent as? AsyncAllowable)?.isAsyncAllowed() == true
        view.inflate {}
        return SizedViewHolder<DTImageTextSnippetDataType32>(view, visibleCount, orientation)
    }

    override fun bindView(
        item: DTImageTextSnippetDataType32,
        dv: ViewRendererHolder<DTImageTextSnippetDataType32>?,
        payloads: List<Any>
    ) {
        super.bindView(item, dv, payloads)
        // Payloads of other types match no branch and are ignored, so an empty list leaves only
        // the base bind.
        payloads.forEach {
            when (it) {
                is UpdateToggleIconPayload -> {
                    (dv?.itemView as? DTImageTextSnippetType32View)?.run {
                        toggleIcon?.updateState(
                            (it as? UpdateToggleIconPayload)?.data?.state,
                            isDataUpdate = true
                        )
                    }
                }
                is UpdateToggleButtonPayload -> {
                    (dv?.itemView as? DTImageTextSnippetType32View)?.run {
                        (it as? UpdateToggleButtonPayload)?.data
                        // The loading flag comes from the view's stored snippetData, not from the
                        // payload, so that data must already carry the new isLoading. bindToggles
                        // then rebinds the image, icon and button from the same data.
                        button?.runAfterLayout(null, this.snippetData?.toggleButtonData?.isLoading == true)

                        bindToggles()
                    }
                }

                is UpdateToggleImagePayload -> {
                    (dv?.itemView as? DTImageTextSnippetType32View)?.run {
                        // The new state comes from the payload, and is null when the payload
                        // carries no data.
                        toggleImage?.applyState(
                            (it as? UpdateToggleImagePayload)?.data?.state
                        )
                    }
                }
            }
        }
    }
}
