/*
 * Runnable that, for one position of a CarouselResCardSnippet, prepares and starts loading the
 * images in the slots just before and just after it. Each neighbour's index goes through the
 * snippet's normaliseIndex, is looked up in the media carousel of getSnippetData, and is unwrapped
 * to an ImageData. A null at any step, or media that is not an image, drops only that neighbour.
 * The snippet data is read when the task runs, and the same visible card count sizes both images
 * before each load starts.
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

public final class CarouselDataPreloader15 implements Runnable {
    public final int position;
    public final CarouselResCardSnippet carousel;

    public CarouselDataPreloader15(int position, CarouselResCardSnippet carouselResCardSnippet) {
        this.position = position;
        this.carousel = carouselResCardSnippet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Preloads the images of the items on both sides of the current position.
        for (Object num : CollectionsKt.listOf(new Integer[]{this.position - 1, this.position + 1})) {
            // Each element is a boxed Integer from the Kotlin list and is unboxed via Number.
            int adjacentPosition = ((Number) num).intValue();
            CarouselResCardSnippet carouselResCardSnippet = this.carousel;
            ZV2ResCardCarouselData15 snippetData = carouselResCardSnippet.getSnippetData();
            if (snippetData != null) {
                List<MediaSnippetType1Data> mediaCarousel = snippetData.getMediaCarousel();
                if (mediaCarousel != null) {
                    // position 0 makes the first neighbour -1; the raw value is passed through
                    // normaliseIndex first, and a null result from getListItemOrNull skips only
                    // this side.
                    MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(carouselResCardSnippet.normaliseIndex(adjacentPosition), mediaCarousel);
                    if (mediaSnippetType1Data != null) {
                        Media mediaContent = mediaSnippetType1Data.getMediaContent();
                        Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                        // A media item whose data is not an ImageData is left alone, so nothing
                        // but images is preloaded.
                        ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                        if (imageData != null) {
                            BaseSnippetData baseSnippetData = carouselResCardSnippet.getSnippetData();
                            Float visibleCards;
                            // A missing snippet or visible card count falls back to 1.0f, one
                            // column; a value such as 1.5 is passed through unchanged.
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
