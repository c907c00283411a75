/*
 * Connects CrystalVideoSnippetDataType1 items in a recycler list to CrystalVideoSnippetType1
 * views. Each holder is built with a width derived from the renderer's span count. Full binds go
 * to the base renderer, and partial-update payloads are routed to the view's lifecycle, sound and
 * visibility hooks.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class CrystalVideoSnippetType1Renderer(
    val interaction: CrystalVideoSnippetType1.Interaction,
    viewTypeValue: Int = 1
) : BaseViewRenderer<CrystalVideoSnippetDataType1>(
    CrystalVideoSnippetDataType1::class.java, viewTypeValue) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CrystalVideoSnippetDataType1> {
        val view = CrystalVideoSnippetType1(
            parent.context,
            interaction = interaction
        )

        // The width comes from the items-per-screen dimension together with the renderer's
        // spanCount.
        SpanUtils.setItemWidth(view, R.dimen.items_per_screen_crystal_video_type_1, spanCount)

        val viewHolder = object : ViewRendererHolder<CrystalVideoSnippetDataType1>(view) {}
        return viewHolder
    }

    override fun bindViewHolder(
        data: CrystalVideoSnippetDataType1,
        holder: ViewRendererHolder<CrystalVideoSnippetDataType1>?,
        payloads: List<Any>
    ) {

        // The base bind runs first, and the payloads below are handled afterwards in list order.
        super.bindViewHolder(data, holder, payloads)

        // Unrecognised payload types are ignored, and the safe cast drops a payload when the item
        // view lacks the matching interface.
        payloads.forEach { it ->

            if (it is Lifecycle.State) {
                (holder?.itemView as? LifecycleStateListenerView)?.onLifecycleStateChanged(it)
            } else if (it is SoundChangedPayload) {
                (holder?.itemView as? CrystalVideoSnippetType1)?.setSoundState(it.isSoundEnabled)
            }
            else if (it is CompletelyVisiblePayload) {
                (holder?.itemView as? CompletelyVisibleScrollListenerView)?.apply {
                    onScrollVisibilityListener(it)
                }
            }
        }
    }
}
