/*
 * A PagerAdapter over a list of gallery items. Each page is an ImageView built on demand and
 * removed when destroyed. The image comes from the item's vr data: an ImageData is used as is, an
 * ImageBackgroundData supplies its image, and any other type yields null. Every page gets its own
 * click listener, built from this adapter and the page's item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zomato.android.zcommons.genericlisting.view.GenericListingActionClickListener;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import java.util.Collections;
import java.util.List;

/**
 * Pages of a carousel gallery: each page shows its item's image, and a tap on it reports the item
 * to {@link #listener} (GenericListingActionClickListener case 3).
 */
public class CarouselGalleryAdapter extends PagerAdapter {

    public CarouselGalleryView.Listener listener;

    private final List<ZCarouselGalleryRvDataItem> items;

    public CarouselGalleryAdapter(List<ZCarouselGalleryRvDataItem> items, CarouselGalleryView.Listener listener) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.items = items == null ? Collections.<ZCarouselGalleryRvDataItem>emptyList() : items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null entry is allowed; the page then gets a null image and a listener holding null.
        ZCarouselGalleryRvDataItem item = items.get(position);
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object data = item == null ? null : item.getVrData();
        ImageData image = null;
        if (data instanceof ImageData) {
            image = (ImageData) data;
        } else if (data instanceof ImageBackgroundData) {
            image = ((ImageBackgroundData) data).getImageData();
        }
        ViewUtils2.setImageData(page, image, null, null);
        // A new listener is made for each page, so each one carries the item of its own position.
        page.setOnClickListener(new GenericListingActionClickListener(3, this, item));
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are not reused; each instantiateItem call builds a fresh ImageView.
        container.removeView((View) object);
    }
}
