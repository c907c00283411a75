/*
 * Creates YoutubeSnippetType3View item views and patches them from RecyclerView payloads. Each
 * view gets the shared interaction callback and lifecycle owner. bindView lets the base renderer
 * bind the item, then redraws only the toggle button loader or the toggle image that each payload
 * names.
 */
package com.application.zomato.eduikit.youtubesnippet.type3

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class YoutubeSnippetType3Renderer(
    val interaction: YoutubeSnippetType3View.YoutubeSnippetType3Interaction,
    visibleCount: Int,
    orientation: Int,
    val lifecycleOwner: LifecycleOwner?
) : SnippetRenderer<YoutubeSnippetDataType3>(
    YoutubeSnippetDataType3::class.java, visibleCount, orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = YoutubeSnippetType3View(parent.context, interaction = interaction, lifecycleOwner = lifecycleOwner)
        // When orientation equals 1 the item fills its parent in both directions; any other value
        // keeps full width but lets the height wrap its content.
        view.layoutParams = if (orientation == 1) {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder<YoutubeSnippetDataType3>(view)
    }

    override fun bindView(
        item: YoutubeSnippetDataType3,
        holder: ViewRendererHolder<YoutubeSnippetDataType3>?,
        payloads: List<Any>
    ) {
        // Base binding runs first; payloads are then applied in list order, and any other payload
        // type is ignored.
        super.bindView(item, holder, payloads)
        for (payload in payloads) {
            when (payload) {
                is UpdateToggleButtonPayload ->
                    (holder?.itemView as? YoutubeSnippetType3View)?.let { view ->
                        val payload = payload as? UpdateToggleButtonPayload
                        val model = payload?.data
                        // The loader shows only when the stored isLoading is exactly true, so a
                        // null flag or missing snippet data draws the button as not loading.
                        view.binding?.button?.runAfterLayout(null, view.snippetData?.toggleButtonData?.isLoading == true)
                        view.updateToggleViews()
                    }

                is HideLoaderPayload ->
                    (holder?.itemView as? YoutubeSnippetType3View)?.let { view ->
                        view.snippetData?.toggleButtonData?.isLoading = false
                        // Clearing isLoading in the stored data first keeps any later redraw from
                        // that data in step with the button drawn here without a loader.
                        view.binding?.button?.runAfterLayout(null, false)
                    }

                is UpdateToggleImagePayload ->
                    (holder?.itemView as? YoutubeSnippetType3View)?.let { view ->
                        val payload = payload as? UpdateToggleImagePayload
                        val model = payload?.data
                        // If the payload carries no data, applyState is called with null.
                        view.binding?.toggleImage?.applyState(model?.state)
                    }

                else ->{

                }
            }
        }
    }
}
