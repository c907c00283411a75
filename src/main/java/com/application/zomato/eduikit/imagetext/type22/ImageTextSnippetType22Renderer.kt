/*
 * Builds and binds ImageTextSnippetType22View cells for a RecyclerView through SnippetRenderer,
 * which is given the data class, visible count and orientation. createViewHolder makes and sizes
 * the view, then wraps it as both arguments of a ViewRendererHolder. bindView runs the base bind
 * first, then applies any LoadingStatePayload entries to the view's stored data and its bottom
 * button.
 */
package com.application.zomato.eduikit.imagetext.type22

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType22Renderer(val interaction: ImageTextSnippetType22View.Interaction, visibleCount: Int = 1, orientation: Int = 3) : SnippetRenderer<DImageTextSnippetDataType22>(DImageTextSnippetDataType22::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ImageTextSnippetType22View(parent.context, interaction = interaction).apply {
        // Only orientation 1 makes the cell fill its parent's height; the default of 3 and any
        // other value wrap the content.
        val height = if (this@ImageTextSnippetType22Renderer.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        layoutParams = params
        inflate2(ActivityManagerProvider(0))
    }.let { ViewRendererHolder(it, it) }

    override fun bindView(item: DImageTextSnippetDataType22, holder: ViewRendererHolder<DImageTextSnippetDataType22>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        // The safe cast yields null for any other view type, and the payloads are then ignored.
        val imageTextSnippetType22View = holder?.itemView as? ImageTextSnippetType22View
        payloads.forEach {
            if (it is LoadingStatePayload) {
                imageTextSnippetType22View?.apply {
                    val isLoading = it.shouldShowLoader
                    // The flag is written into the bound data too, so a later setData with the
                    // same data object keeps this loader state.
                    data?.isLoading = isLoading
                    bottomButton?.runAfterLayout(null, isLoading)

                }
            }
        }

    }
}
