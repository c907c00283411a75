/*
 * Links type-35 snippet data to its view in the shared recycler rendering framework. It builds the
 * view with the given listener and lets the base class do the full bind. It then handles toggle
 * payloads by replaying the toggle animation on the view's current data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V3ImageTextViewRendererType35(
    val interactionListener: V3ImageTextSnippetType35View.V3ImageTextSnippetType35Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V3ImageTextSnippetDataType35>(
    V3ImageTextSnippetDataType35::class.java,
    viewType
) {
    /**
     * Each holder gets a new view, and that same view object fills both holder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V3ImageTextSnippetDataType35> {
        return V3ImageTextSnippetType35View(
            parent.context,
            null,
            0,
            0,
            interactionListener
        ).let {
            ViewRendererHolder(it, it)
        }
    }

    override fun bindView(
        data: V3ImageTextSnippetDataType35,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType35>?,
        payloads: List<Any>
    ) {
        super.bindView(data, holder, payloads)
        // Only ToggleButtonPayload is handled. Nothing runs if the holder is null, its view is
        // another type, or the view has no current data, and each toggle payload animates with its
        // own isSelected.
        payloads.forEach { payload ->
            if (payload is ToggleButtonPayload) {
                (holder?.itemView as? V3ImageTextSnippetType35View)?.let {
                    val currentData = it.currentData
                    if (currentData != null) {
                        SnippetHelper.playToggleAnimation(
                            currentData,
                            it.topRightLottie,
                            payload.isSelected
                        )
                    }
                }
            }
        }
    }
}
