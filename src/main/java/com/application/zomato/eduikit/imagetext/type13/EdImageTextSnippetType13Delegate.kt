/*
 * Creates and updates the list cells for type 13 image-text snippets. createViewHolder builds an
 * EdImageTextSnippetType13View, sizes it from the visible count and orientation, and wraps it in a
 * ViewRendererHolder. bindView first lets the base renderer bind the item, then applies any
 * toggle-state payloads to the cell's container.
 */
package com.application.zomato.eduikit.imagetext.type13

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetType13Delegate(
    private val interaction: EdImageTextSnippetType13View.ItemInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3,
): SnippetRenderer<EdImageTextSnippetDataType13>(EdImageTextSnippetDataType13::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val v = EdImageTextSnippetType13View(context, interaction = interaction)
        v.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, context)
        // One visible item fills the width, several items size to content.
        val width = if(visibleCount == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        // The card fills the parent's height only in a vertical list.
        val height = if(orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        // Example: visibleCount 1 with the default orientation 3 gives MATCH_PARENT width and
        // WRAP_CONTENT height, because 3 is not RecyclerView.VERTICAL. visibleCount 2 gives
        // WRAP_CONTENT for both.
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            width,
            height
        )
        v.layoutParams = layoutParams
        v.inflate(SwitchedNullableFunction(1))
        return ViewRendererHolder(v, v)
    }

    override fun bindView(
        item: EdImageTextSnippetDataType13,
        holder: ViewRendererHolder<EdImageTextSnippetDataType13>?,
        payloads: List<Any>
    ) {
        // The base bind runs first, so payload updates are applied on top of it.
        super.bindView(item, holder, payloads)
        payloads.forEach {
            if (it is UpdateToggleImagePayload) {
                // If the item view is not this cell type, the whole bind ends here and any later
                // payloads are skipped.
                val view = holder?.itemView as? EdImageTextSnippetType13View ?: return
                val newState = (it as? UpdateToggleImagePayload)?.data?.state
                view.containerView?.apply {
                    // The state is applied only when it differs from the current toggle state, so
                    // a repeated payload leaves the image untouched.
                    if(data?.toggleImageData?.currentState != newState) {
                        toggleImageView.applyState(newState)
                    }
                }
            }
        }
    }
}
