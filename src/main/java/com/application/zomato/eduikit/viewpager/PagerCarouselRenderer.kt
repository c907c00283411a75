/*
 * Renders PagerCarouselData as a PagerCarouselView inside a RecyclerView. createViewHolder builds
 * the view with the interaction provider and optional lifecycle owner given to the renderer.
 * bindView runs the base binding, then forwards each recognised partial-update payload to that
 * view by position.
 */
package com.application.zomato.eduikit.viewpager

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.callbacks.UpdateHorizontalItemPayload
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PagerCarouselRenderer(
    val interactionProvider: EdSnippetContract,
    val lifecycleOwner: LifecycleOwner? = null
) : SnippetRenderer<PagerCarouselData>(
    PagerCarouselData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val carouselView = PagerCarouselView(
            parent.context,
            interaction = interactionProvider,
            lifecycleOwner = lifecycleOwner
        )
        return ViewRendererHolder(carouselView, carouselView)
    }

    override fun bindView(
        item: PagerCarouselData,
        d: ViewRendererHolder<PagerCarouselData>?,
        payloads: List<Any>
    ) {
        // The base binding always runs before payloads are applied, so with an empty payload list
        // only the base binding takes effect.
        super.bindView(item, d, payloads)
        // Payloads are applied in list order. Any other payload type is ignored, and nothing
        // happens if d is null or its itemView is not a PagerCarouselView.
        payloads.forEach {
            when (it) {
                is UpdatePagerCarouselViewPayload -> {
                    (d?.itemView as? PagerCarouselView)?.updateItem(
                        pos = it.position,
                        pld = it.payload
                    )
                }

                is UpdateHorizontalItemPayload -> {
                    (d?.itemView as? PagerCarouselView)?.updateSnippet(
                        position = it.index,
                        data = it.item
                    )
                }
            }
        }
    }

}
