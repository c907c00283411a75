/*
 * Runnable that warms the image cache for the carousel slides on either side of a given position
 * in a type-14 restaurant card, then marks the card's data as having finished preloading. Each
 * neighbour index is mapped through the view's normalisePosition before lookup, and only slides
 * whose media is ImageData are preloaded.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel;

import android.widget.ImageView;

import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.media.Media;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data;
import com.zomato.zimageloader.ZImageLoader;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CarouselPreloadRunnable implements Runnable {
    public final int position;
    public final ResCardCarouselType14View snippet;

    public CarouselPreloadRunnable(int i, ResCardCarouselType14View resCardCarouselType14View) {
        this.position = i;
        this.snippet = resCardCarouselType14View;
    }

    @Override
    public final void run() {
        int i;
        List list;
        ResCardCarouselType14View resCardCarouselType14View;
        // Preload the images of the neighbouring carousel items
        Iterator it = ((Iterable) CollectionsKt.listOf(new Integer[]{Integer.valueOf(this.position - 1), Integer.valueOf(this.position + 1)})).iterator();
        // Snippet data and its media list are re-read for each neighbour, so a null data or list
        // skips that neighbour instead of ending the loop.
        while (true) {
            boolean hasNext = it.hasNext();
            resCardCarouselType14View = this.snippet;
            if (!hasNext) {
                break;
            }
            int intValue = ((Number) it.next()).intValue();
            ZV2ResCardCarouselData14 zV2ResCardCarouselData14 = resCardCarouselType14View.getSnippetData();
            if (zV2ResCardCarouselData14 != null && (list = (List) zV2ResCardCarouselData14.getMediaCarousel()) != null) {
                // For position 3 the raw neighbours are 2 and 4; each is normalised first, and a
                // null item from getListItemOrNull skips that slide.
                i = resCardCarouselType14View.normalisePosition(intValue);
                MediaSnippetType1Data mediaSnippetType1Data = (MediaSnippetType1Data) ViewUtils3.getListItemOrNull(i, list);
                if (mediaSnippetType1Data == null) {
                    continue;
                } else {
                    Media mediaContent = mediaSnippetType1Data.getMediaContent();
                    Object mediaData = mediaContent != null ? mediaContent.getMediaData() : null;
                    // Any media that is not ImageData fails the instanceof check and is not
                    // preloaded.
                    ImageData imageData = mediaData instanceof ImageData ? (ImageData) mediaData : null;
                    if (imageData != null) {
                        ZImageLoader.preloadImage(imageData.getUrl(), 7, ImageView.ScaleType.FIT_CENTER, null);
                    }
                }
            }
        }
        // The completed flag is set after the loop even when no image was preloaded, as long as
        // the data is present at this point.
        ZV2ResCardCarouselData14 zV2ResCardCarouselData142 = resCardCarouselType14View.getSnippetData();
        if (zV2ResCardCarouselData142 != null) {
            zV2ResCardCarouselData142.setPreloadProcessCompleted(true);
        }
    }
}
