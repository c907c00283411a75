/*
 * Runnable that preloads the images beside one position in a ResCardV2Type3CarouselView, then
 * records on the view's current carousel data that preloading has finished. For each of the two
 * neighbours it looks up getCurrentCarouselData, converts the index with the view's
 * getCarouselPosition, and walks the media item to an ImageData. A null or non-image value at any
 * step skips only that neighbour. Sizing comes from the current data's visible card count, and
 * because the flag sits on the data object, it marks whichever data is current when the loop ends.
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

public final class ResCardPreloaderB3 implements Runnable {
    public final int position;
    public final ResCardV2Type3CarouselView carousel;

    public ResCardPreloaderB3(int position, ResCardV2Type3CarouselView resCardV2Type3CarouselView) {
        this.position = position;
        this.carousel = resCardV2Type3CarouselView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultIndex = ResCardV2Type3CarouselView.DEFAULT_INDEX2;
        // Preloads the images of the items on both sides of the current position.
        Iterator<?> it = CollectionsKt.listOf(new Integer[]{this.position - 1, this.position + 1}).iterator();
        while (it.hasNext()) {
            int adjacentPosition = ((Number) it.next()).intValue();
            // The view's current data is requested on each pass instead of being held once, and a
            // null here drops only this neighbour.
            ZV2ResCardData3 zV2ResCardData3 = this.carousel.getCurrentCarouselData();
            if (zV2ResCardData3 != null) {
                List<MediaSnippetType1Data> mediaCarousel = zV2ResCardData3.getMediaCarousel();
                if (mediaCarousel != null) {
                    // The raw neighbour, which is -1 when position is 0, goes through
                    // getCarouselPosition first; a null item from getListItemOrNull skips this
                    // side.
                    MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(this.carousel.getCarouselPosition(adjacentPosition), mediaCarousel);
                    if (mediaSnippetType1Data != null) {
                        Media mediaContent = mediaSnippetType1Data.getMediaContent();
                        Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                        // Non-image media yields null and is not preloaded.
                        ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                        if (imageData != null) {
                            ResCardV2Type3CarouselView resCardV2Type3CarouselView = this.carousel;
                            BaseSnippetData baseSnippetData = resCardV2Type3CarouselView.getCurrentCarouselData();
                            Float visibleCards;
                            // If the current data or its visible card count is null, the image is
                            // sized for a single column, 1.0f.
                            float visibleColumns = baseSnippetData != null && (visibleCards = baseSnippetData.getVisibleCards()) != null ? visibleCards : 1.0f;
                            ImageDimensionHelper.setDimensionsByScreenColumns(imageData, visibleColumns, null);
                            ImageDimensionHelper.loadImage(imageData);
                        }
                    }
                }
            }
        }
        // The completion flag is set even when neither neighbour produced an image, as long as
        // current data is present now.
        ZV2ResCardData3 carouselData = this.carousel.getCurrentCarouselData();
        if (carouselData != null) {
            carouselData.setPreloadProcessCompleted(true);
        }
    }
}
