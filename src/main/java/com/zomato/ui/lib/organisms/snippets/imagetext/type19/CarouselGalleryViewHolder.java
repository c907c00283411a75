/*
 * Binds one carousel page to its ImageView. The item's data becomes an image either directly or
 * through the image of an ImageBackgroundData. That image is passed to ViewUtils2, and a click
 * handler built around this holder is attached in the same call. Each bind replaces both the image
 * and the handler, so a recycled holder keeps nothing of its previous item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.dining.resPageV2.ResPageTagClickListener;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

/**
 * One page of a carousel gallery in a list: it shows the item's image, and a tap on it reports the
 * item to {@link #listener} (ResPageTagClickListener type 1).
 */
public class CarouselGalleryViewHolder extends RecyclerView.ViewHolder {

    public final CarouselGalleryView.Listener listener;

    private final ImageView imageView;

    public CarouselGalleryViewHolder(@NonNull ImageView imageView, CarouselGalleryView.Listener listener) {
        super(imageView);
        this.imageView = imageView;
        this.listener = listener;
    }

    public void bind(ZCarouselGalleryRvDataItem item) {
        // A null item gives null data. Data that is neither ImageData nor ImageBackgroundData also
        // leaves image null, and null is still passed to setImageData.
        Object data = item == null ? null : item.getVrData();
        ImageData image = null;
        if (data instanceof ImageData) {
            image = (ImageData) data;
        } else if (data instanceof ImageBackgroundData) {
            image = ((ImageBackgroundData) data).getImageData();
        }
        ViewUtils2.setImageData(imageView, image, null, null);
        // A null item sets a null listener, which removes the handler left by an earlier bind.
        imageView.setOnClickListener(item == null ? null : new ResPageTagClickListener(1, item, this));
    }
}
