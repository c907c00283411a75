package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.ClickDispatcher
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2ResCard15View

/**
 * Holds a type-15 carousel card of a carousel-and-list item. A tap on the card opens the
 * restaurant; after each bind the images beside the shown page are loaded ahead.
 */
class RestaurantCarouselViewHolder(
    val card: CarouselResCardSnippet,
    val interaction: V2ResCard15View.V2ResCard15Interaction?,
) : RecyclerView.ViewHolder(card) {

    @JvmField
    var snippetData: ZV2ResCardCarouselAndListData15? = null

    init {
        card.inflate { card.setOnClickListener(ClickDispatcher(this, 18)) }
    }

    fun bind(data: ZV2ResCardCarouselAndListData15?) {
        snippetData = data
        card.setData(data)
        data ?: return
        card.post(CarouselAdjacentPreloader15(normaliseIndex(data.currentSelectedPage ?: defaultIndex), this))
    }

    /** Maps a page number onto the carousel, e.g. 6 with 4 items gives 2. */
    fun normaliseIndex(i: Int): Int {
        val carouselSize = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return i % carouselSize
    }

    /** Opens the restaurant; with [logImpression] the shown page's own action goes along. */
    fun handleRestaurantClick(logImpression: Boolean) {
        val data = snippetData
        val currentItem = data?.mediaCarousel?.getListItemOrNull(normaliseIndex(data.currentSelectedPage ?: defaultIndex))
        interaction?.onRestaurantClick(
            data,
            if (logImpression) currentItem?.clickAction else null,
            data?.secondaryClickAction
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
