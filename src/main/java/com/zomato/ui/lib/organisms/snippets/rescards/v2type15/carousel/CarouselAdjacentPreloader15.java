/*
 * Runnable that sizes and starts loading the images at the two slots on either side of one
 * position in a RestaurantCarouselViewHolder. For each neighbour it reads the holder's snippetData
 * when the task runs, not when it is built, maps the raw index through the holder's
 * normaliseIndex, and follows the media item down to its ImageData. At the first null or non-image
 * value it skips that neighbour and moves on. The snippet's visible card count sets the image size
 * before loadImage is called, so this runs after the holder has its data bound.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel;

import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.media.Media;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data;
import com.zomato.ui.lib.utils.ImageDimensionHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CarouselAdjacentPreloader15 implements Runnable {
    public final int position;
    public final RestaurantCarouselViewHolder carousel;

    public CarouselAdjacentPreloader15(int position, RestaurantCarouselViewHolder restaurantCarouselViewHolder) {
        this.position = position;
        this.carousel = restaurantCarouselViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Preloads the images of the items on both sides of the current position.
        for (Object num : CollectionsKt.listOf(new Integer[]{this.position - 1, this.position + 1})) {
            // Elements come from a Kotlin list of boxed Integers, so each one is unboxed through
            // Number.
            int adjacentPosition = ((Number) num).intValue();
            RestaurantCarouselViewHolder restaurantCarouselViewHolder = this.carousel;
            ZV2ResCardCarouselAndListData15 snippetData = restaurantCarouselViewHolder.snippetData;
            if (snippetData != null) {
                List<MediaSnippetType1Data> mediaCarousel = snippetData.getMediaCarousel();
                if (mediaCarousel != null) {
                    // A raw neighbour can fall outside the list, e.g. position 0 gives -1, so it
                    // goes through normaliseIndex before the lookup, and a null from
                    // getListItemOrNull skips this neighbour only.
                    MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(restaurantCarouselViewHolder.normaliseIndex(adjacentPosition), mediaCarousel);
                    if (mediaSnippetType1Data != null) {
                        Media mediaContent = mediaSnippetType1Data.getMediaContent();
                        Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                        // Video or any other non-ImageData media yields null here, so only image
                        // items are preloaded.
                        ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                        if (imageData != null) {
                            BaseSnippetData baseSnippetData = restaurantCarouselViewHolder.snippetData;
                            Float visibleCards;
                            // With no snippet data or no visible card count the image is sized for
                            // one full column, 1.0f; a count of 2.5 would pass 2.5 instead.
                            float visibleColumns = baseSnippetData != null && (visibleCards = baseSnippetData.getVisibleCards()) != null ? visibleCards : 1.0f;
                            ImageDimensionHelper.setDimensionsByScreenColumns(imageData, visibleColumns, null);
                            ImageDimensionHelper.loadImage(imageData);
                        }
                    }
                }
            }
        }
    }
}
