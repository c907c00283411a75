/*
 * Runnable that warms the images next to one position of a ResCardCarouselSnippetType3 and then
 * flags the snippet's current carousel data as preloaded. Each of the two neighbours is resolved
 * by calling getCurrentCarouselData, passing the raw index through getCarouselPosition, and
 * unwrapping the media item to an ImageData. A null at any stage, or media that is not an image,
 * skips just that neighbour. Both images are sized from the current data's visible card count
 * before they load. The flag goes on the data object current when the loop finishes, so it follows
 * the data rather than the snippet.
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

public final class ResCardPreloaderC3 implements Runnable {
    public final int position;
    public final ResCardCarouselSnippetType3 carousel;

    public ResCardPreloaderC3(int position, ResCardCarouselSnippetType3 resCardCarouselSnippetType3) {
        this.position = position;
        this.carousel = resCardCarouselSnippetType3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultIndex = ResCardCarouselSnippetType3.DEFAULT_INDEX;
        // Preloads the images of the items on both sides of the current position.
        Iterator<?> it = CollectionsKt.listOf(new Integer[]{this.position - 1, this.position + 1}).iterator();
        while (it.hasNext()) {
            int adjacentPosition = ((Number) it.next()).intValue();
            // getCurrentCarouselData is called anew for every neighbour; a null result skips that
            // one only.
            ZV2ResCardData3 zV2ResCardData3 = this.carousel.getCurrentCarouselData();
            if (zV2ResCardData3 != null) {
                List<MediaSnippetType1Data> mediaCarousel = zV2ResCardData3.getMediaCarousel();
                if (mediaCarousel != null) {
                    // For position 0 the left neighbour is -1; getCarouselPosition maps it before
                    // the list lookup, and a null item skips this side.
                    MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(this.carousel.getCarouselPosition(adjacentPosition), mediaCarousel);
                    if (mediaSnippetType1Data != null) {
                        Media mediaContent = mediaSnippetType1Data.getMediaContent();
                        Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                        // Media whose data is not an ImageData is passed over, so only images are
                        // loaded early.
                        ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                        if (imageData != null) {
                            ResCardCarouselSnippetType3 resCardCarouselSnippetType3 = this.carousel;
                            BaseSnippetData baseSnippetData = resCardCarouselSnippetType3.getCurrentCarouselData();
                            Float visibleCards;
                            // Without current data or a visible card count the image is sized for
                            // one column; a count of 3.0 would size for three.
                            float visibleColumns = baseSnippetData != null && (visibleCards = baseSnippetData.getVisibleCards()) != null ? visibleCards : 1.0f;
                            ImageDimensionHelper.setDimensionsByScreenColumns(imageData, visibleColumns, null);
                            ImageDimensionHelper.loadImage(imageData);
                        }
                    }
                }
            }
        }
        // Completion is recorded after both neighbours regardless of how many images were found,
        // provided current data exists at this point.
        ZV2ResCardData3 carouselData = this.carousel.getCurrentCarouselData();
        if (carouselData != null) {
            carouselData.setPreloadProcessCompleted(true);
        }
    }
}
