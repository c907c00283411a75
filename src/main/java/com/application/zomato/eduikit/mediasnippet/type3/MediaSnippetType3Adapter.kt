/*
 * Renders DTMediaSnippetDataType3 items as MediaSnippetType3View rows in a RecyclerView and
 * applies partial updates without a full rebind. createViewHolder builds the view wired to the
 * interaction listener and sizes it by orientation. bindView runs the base binding first, then
 * walks the payloads and, for each known toggle payload, updates only the matching control on the
 * view.
 */
package com.application.zomato.eduikit.mediasnippet.type3

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * [com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View] + [ViewRenderer] = [MediaSnippetType3Adapter].
 */
class MediaSnippetType3Adapter(
    private val interaction: MediaSnippetType3View.ItemInteractionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTMediaSnippetDataType3>(DTMediaSnippetDataType3::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MediaSnippetType3View(parent.context, listener = interaction)
        // An orientation of 1 fills the parent in both directions; any other value, including the
        // default 3, matches the parent's width and wraps the height.
        view.layoutParams = if(orientation == 1) ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) else ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return ViewRendererHolder<DTMediaSnippetDataType3>(view)
    }

    override fun bindView(
        item: DTMediaSnippetDataType3,
        holder: ViewRendererHolder<DTMediaSnippetDataType3>?,
        payloads: List<Any>
    ) {
        // The base binding runs first, so the payload handlers below act on a view that has
        // already been bound.
        super.bindView(item, holder, payloads)
        payloads.forEach {
            // If the holder is null or its view is not a MediaSnippetType3View, the safe cast
            // yields null and the payload is skipped.
            when (it) {
                is UpdateToggleIconPayload -> {
                    (holder?.itemView as? MediaSnippetType3View)?.rightToggleIcon?.updateState(it.data?.state, false)
                }
                is UpdateToggleButtonPayload -> {
                    (holder?.itemView as? MediaSnippetType3View)?.let {
                        // Missing snippet data, missing toggle data or a null flag all count as
                        // not loading.
                        val isLoading = it.snippetData?.toggleButtonData?.isLoading ?: false
                        it.rightButton.runAfterLayout(shouldShowLoader = isLoading)
                        it.updateControls()
                    }
                }
                is UpdateToggleImagePayload -> {
                    (holder?.itemView as? MediaSnippetType3View)?.rightToggleView?.applyState(it.data?.state)
                }
                else -> {
                    // No-Op
                }
            }
        }
    }
}
