/*
 * Renders YouTubeSnippetDataType1 items in a RecyclerView through YouTubeSnippetType1View holders
 * and applies partial updates to the snippet's button. createViewHolder sizes each view by list
 * orientation. bindWithPayloads runs the base bind first, then walks the payloads to show, refresh
 * or clear the button's loader.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class YouTubeSnippetType1Renderer(
    private val interaction: YouTubeSnippetType1View.YouTubeSnippetType1Interaction,
    maxSpan:Int,
    orientation: Int,
    private val lifecycleOwner: LifecycleOwner?
) : SnippetRenderer<YouTubeSnippetDataType1>(
    YouTubeSnippetDataType1::class.java,
    maxSpan,
    orientation = orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = YouTubeSnippetType1View(parent.context, interaction = interaction ,lifecycleOwner = lifecycleOwner
        )
        // In a vertical list the snippet fills the parent in both directions; otherwise it matches
        // the width and wraps its height.
        viewHolder.layoutParams =
            if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) else
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

        return ViewRendererHolder<YouTubeSnippetDataType1>(viewHolder)
    }

    override fun bindWithPayloads(
        item: YouTubeSnippetDataType1,
        holder: ViewRendererHolder<YouTubeSnippetDataType1>?,
        payloads: List<Any>
    ) {
        // The base bind runs before any payload is applied, so the payload changes below are
        // applied after it.
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled in list order, and types other than the two below are ignored. An
        // empty list leaves only the base bind.
        payloads.forEach { it ->
            when (it) {
                is UpdateToggleButtonPayload -> {
                    (holder?.itemView as? YouTubeSnippetType1View)?.let { view ->
                        it.data
                        // The loader is shown only when the bound toggle data has isLoading set to
                        // true; a null data or toggle data counts as false. updateButtons then
                        // rebinds the button for the current toggle state.
                        view.binding?.button?.runAfterLayout(
                            endDrawables = null,
                            shouldShowLoader = view.data?.toggleButtonData?.isLoading ?: false
                        )
                        view.updateButtons()
                    }
                }

                is HideLoaderPayload -> {
                    (holder?.itemView as? YouTubeSnippetType1View)?.let { view ->
                        view.data?.toggleButtonData?.isLoading = false
                        // The flag is cleared on the data as well as on the button, so a later
                        // updateButtons call or rebind does not bring the loader back.
                        view.binding?.button?.runAfterLayout(
                            endDrawables = null,
                            shouldShowLoader = false
                        )
                    }
                }
            }
        }
    }
}
