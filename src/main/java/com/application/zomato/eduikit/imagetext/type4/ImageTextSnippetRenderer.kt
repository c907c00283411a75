/*
 * Creates ImageTextSnippetView cells for a RecyclerView and applies partial-update payloads to
 * them. createViewHolder sizes each cell from the renderer orientation and inherits async
 * inflation from the parent. bindView lets the base renderer bind the data first, then applies
 * toggle and loader payloads to the bottom container or the toggle image.
 */
package com.application.zomato.eduikit.imagetext.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ImageTextSnippetRenderer(
    val interaction: ImageTextSnippetView.Interaction,
    visibleCardCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType4>(
    EdImageTextSnippetDataType4::class.java,
    visibleCardCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v =
            ImageTextSnippetView(parent.context, interaction = interaction).apply {
                // A minimum height keeps an empty cell from collapsing to zero before its content
                // binds.
                minimumHeight = getDimenPixelSize(R.dimen.size_20, context = parent.context)
                // Only orientation 1 makes the cell fill its parent's height; the default of 3
                // wraps content. ImageTextSnippetView.refresh later reads this height to size its
                // root.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
                // Async is enabled only when the parent is an AsyncAllowable that reports true;
                // any other parent gives false.
                asyncAllowedForRv = (parent as? AsyncAllowable)?.isAsyncAllowed() == true
            }
        v.inflate2(ImageTextType4UnitSupplier(0))
        return ImageTextSnippetViewHolder(v)
    }
    override fun bindView(item: EdImageTextSnippetDataType4, holder: ViewRendererHolder<EdImageTextSnippetDataType4>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        // Each payload is handled independently in list order. A holder whose itemView is not an
        // ImageTextSnippetView, or an unknown payload type, is skipped.
        payloads.forEach { payload ->
            when (payload) {
                is UpdateToggleIconPayload -> {
                    val view = holder?.itemView as? ImageTextSnippetView
                    view?.let {
                        val state = (payload as UpdateToggleIconPayload).data?.state
                        it.bottomContainer?.toggleIconView?.updateState(state, false)
                    }
                }
                is HideLoaderPayload -> {
                    val view = holder?.itemView as? ImageTextSnippetView
                    view?.let {
                        // Makes the bottom container's toggle icon visible again once loading
                        // ends.
                        it.bottomContainer?.toggleIconView?.showIcon()
                    }
                }

                is UpdateToggleImagePayload -> {
                    val view = holder?.itemView as? ImageTextSnippetView
                    view?.let {
                        val state = (payload as UpdateToggleImagePayload).data?.state
                        it.toggleImageView?.applyState(state = state)
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
