/*
 * Runnable that, for one position of a CarouselListType3Snippet, sizes and starts loading the
 * images at the two neighbouring slots. It then marks the snippet's current carousel data as
 * having finished preloading. For each neighbour it fetches getCurrentCarouselData again, maps the
 * raw index with getCarouselPosition, and unwraps the media item to an ImageData, dropping that
 * neighbour at any null or non-image value. The completion flag lives on the data object, not on
 * the snippet, so it is set on whatever data is current when the task finishes.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3;

import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.media.Media;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data;
import com.zomato.ui.lib.utils.ImageDimensionHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResCardPreloaderA3 implements Runnable {
    public final int position;
    public final CarouselListType3Snippet carousel;

    public ResCardPreloaderA3(int position, CarouselListType3Snippet carouselListType3Snippet) {
        this.position = position;
        this.carousel = carouselListType3Snippet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultPage = CarouselListType3Snippet.DEFAULT_PAGE;
        // Preloads the images of the items on both sides of the current position.
        Iterator<?> it = CollectionsKt.listOf(new Integer[]{this.position - 1, this.position + 1}).iterator();
        while (it.hasNext()) {
            int adjacentPosition = ((Number) it.next()).intValue();
            // Current data is fetched again on every pass and is not cached, so a null here skips
            // only this neighbour.
            ZV2ResCardData3 zV2ResCardData3 = this.carousel.getCurrentCarouselData();
            if (zV2ResCardData3 != null) {
                List<MediaSnippetType1Data> mediaCarousel = zV2ResCardData3.getMediaCarousel();
                if (mediaCarousel != null) {
                    // A raw neighbour such as -1 for position 0 is mapped by getCarouselPosition
                    // before the lookup; a null item skips this side.
                    MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(this.carousel.getCarouselPosition(adjacentPosition), mediaCarousel);
                    if (mediaSnippetType1Data != null) {
                        Media mediaContent = mediaSnippetType1Data.getMediaContent();
                        Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                        ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                        if (imageData != null) {
                            CarouselListType3Snippet carouselListType3Snippet = this.carousel;
                            BaseSnippetData baseSnippetData = carouselListType3Snippet.getCurrentCarouselData();
                            Float visibleCards;
                            // Sizing falls back to one column, 1.0f, when the current data or its
                            // visible card count is null; 2.0 would size for two columns.
                            float visibleColumns = baseSnippetData != null && (visibleCards = baseSnippetData.getVisibleCards()) != null ? visibleCards : 1.0f;
                            ImageDimensionHelper.setDimensionsByScreenColumns(imageData, visibleColumns, null);
                            ImageDimensionHelper.loadImage(imageData);
                        }
                    }
                }
            }
        }
        // The flag is set after both neighbours are tried, whether or not any image was found, and
        // only when current data exists at this point.
        ZV2ResCardData3 carouselData = this.carousel.getCurrentCarouselData();
        if (carouselData != null) {
            carouselData.setPreloadProcessCompleted(true);
        }
    }
}
