package com.application.zomato.eduikit.viewpager.circular

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.callbacks.UpdateHorizontalItemPayload
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders wrap-around carousels ([CircularPagerCarouselData]) in a [PagerCarouselView], the same
 * view and payloads as the linear carousel's renderer.
 */
class CircularViewPagerRenderer(
    val interactionProvider: EdSnippetContract,
    val lifecycleOwner: LifecycleOwner? = null
) : SnippetRenderer<CircularPagerCarouselData>(CircularPagerCarouselData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val carouselView = PagerCarouselView(
            parent.context,
            interaction = interactionProvider,
            lifecycleOwner = lifecycleOwner
        )
        return ViewRendererHolder(carouselView, carouselView)
    }

    override fun bindWithPayloads(
        item: CircularPagerCarouselData,
        holder: ViewRendererHolder<CircularPagerCarouselData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? PagerCarouselView ?: return
        payloads.forEach {
            when (it) {
                is UpdatePagerCarouselViewPayload -> view.updateItem(it.position, it.payload)
                is UpdateHorizontalItemPayload -> view.updateSnippet(it.index, it.item)
            }
        }
    }
}
