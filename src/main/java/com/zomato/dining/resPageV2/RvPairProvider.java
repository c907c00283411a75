/*
 * Supplies per-item spacing for a list backed by UniversalAdapter. Given an adapter position, it
 * returns a pair of equal pixel offsets for title and carousel gallery items that have a
 * background colour, and null for everything else. Only the first argument affects the result. The
 * other four are still unboxed, so they must be non-null Integer and Boolean values.
 */
package com.zomato.dining.resPageV2;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

// Returns the horizontal spacing pair for items that have a background colour, or null otherwise.
public final class RvPairProvider implements Function5 {
    public final UniversalAdapter adapter;

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Pair pair;
        Pair pair2;
        // The first argument is the adapter position used to look up the item.
        int intValue = ((Integer) obj).intValue();
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        int spacing = ResPageV2SpacingProvider.defaultSpacing;
        UniversalRvData item = (UniversalRvData) this.adapter.getItem(intValue);
        // Example: a TitleRvData with a background colour yields (dimen_14, dimen_14) in pixels,
        // while the same item without a colour yields null.
        if (item instanceof TitleRvData) {
            TitleRvData titleRvData = (TitleRvData) item;
            if (titleRvData.getBgColor() != null) {
                pair2 = new Pair(Integer.valueOf(com.zomato.commons.helpers.ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_14)), Integer.valueOf(com.zomato.commons.helpers.ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_14)));
            } else {
                pair2 = null;
            }
            return pair2;
        } else if (item instanceof ZCarouselGalleryRvData) {
            ZCarouselGalleryRvData zCarouselGalleryRvData = (ZCarouselGalleryRvData) item;
            if (zCarouselGalleryRvData.getBgColor() != null) {
                // Carousel galleries with a background colour get the size_24 offset on both sides
                // of the pair.
                pair = new Pair(Integer.valueOf(com.zomato.commons.helpers.ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_24)), Integer.valueOf(com.zomato.commons.helpers.ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_24)));
            } else {
                pair = null;
            }
            return pair;
        }
        // Any other item type ends here, including a null item, since instanceof is false for
        // null.
        return null;
    }

    public RvPairProvider(UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
    }
}
