/*
 * A frame holding a full-size, centre-cropped ImageView. setData picks the image from the item's
 * vr data with the same rules as CarouselGalleryAdapter. It also swaps in a touch listener tied to
 * that item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

/**
 * One page of a {@link CarouselGalleryView}: it shows the item's image and reports a tap
 * (finger lift) on it to {@link #listener}.
 */
public class CarouselGalleryItemView extends FrameLayout {

    public static final int DEFAULT_INT = 0;

    public CarouselGalleryView.Listener listener;

    private final ImageView imageView;

    public CarouselGalleryItemView(Context context, CarouselGalleryView.Listener listener) {
        super(context);
        this.listener = listener;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(ZCarouselGalleryRvDataItem item) {
        // An ImageData is used as is and an ImageBackgroundData supplies its image. A null item or
        // any other data type leaves the image null.
        Object data = item == null ? null : item.getVrData();
        ImageData image = null;
        if (data instanceof ImageData) {
            image = (ImageData) data;
        } else if (data instanceof ImageBackgroundData) {
            image = ((ImageBackgroundData) data).getImageData();
        }
        ViewUtils2.setImageData(imageView, image, null, null);
        // A new listener on each bind ties touches to the current item. A null item removes the
        // touch listener, so the page then has no touch handling.
        setOnTouchListener(item == null ? null : new CarouselGalleryTouchListener(this, item));
    }
}
