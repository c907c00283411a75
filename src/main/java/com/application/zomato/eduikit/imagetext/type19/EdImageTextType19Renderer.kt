/*
 * Creates and binds the RecyclerView holders for EdImageTextSnippetDataType19 items.
 * createViewHolder builds an EdImageTextType19View and sizes it from the renderer's orientation.
 * bindView runs the normal bind first and then handles toggle-state payloads, so a toggle change
 * can update only the toggle image instead of the whole cell.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type2.LazyInitializer
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextType19Renderer(
    val interaction: EdImageTextType19View.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdImageTextSnippetDataType19>(
    EdImageTextSnippetDataType19::class.java,
    visibleCount, orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdImageTextType19View(context, interaction = interaction)
        // The cell fills the parent's height only when orientation is 1
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // The width always matches the parent.
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Async is allowed only when the parent implements AsyncAllowable and also reports it as
        // allowed. Any other parent gets false.
        view.asyncAllowedForRv = parent is AsyncAllowable && parent.isAsyncAllowed()
        // The layout params and the async flag are set before inflate runs.
        view.inflate(LazyInitializer(1))
        return ViewRendererHolder(view, view)
    }

    override fun bindView(item: EdImageTextSnippetDataType19, d: ViewRendererHolder<EdImageTextSnippetDataType19>?, payloads: List<Any>) {
        super.bindView(item, d, payloads)

        // Only UpdateToggleImagePayload gets extra handling here. Any other payload type is
        // ignored after the super bind.
        payloads.forEach { payload ->
            when (payload) {
                is UpdateToggleImagePayload -> {
                    // The safe cast and the null-safe calls make this a no-op if the item view is
                    // not an EdImageTextType19View or has no toggle view. A null payload.data
                    // passes a null state to applyState.
                    val view = (d?.itemView as? EdImageTextType19View)
                    view?.toggleImageView?.applyState(payload.data?.state)
                }
            }
        }
    }
}
