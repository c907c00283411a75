/*
 * Touch listener for a carousel gallery item that reports the item to its owner's gallery listener
 * when the finger lifts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.view.MotionEvent;
import android.view.View;

public final class CarouselGalleryTouchListener implements View.OnTouchListener {
    
    public final CarouselGalleryItemView owner;
    public final ZCarouselGalleryRvDataItem item;

    public CarouselGalleryTouchListener(CarouselGalleryItemView owner, ZCarouselGalleryRvDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int defaultInt = CarouselGalleryItemView.DEFAULT_INT;
        int action = event.getAction();
        
        // 1 is MotionEvent.ACTION_UP, so the callback fires once per gesture at release, not on
        // press or move.
        if (action == 1) {
            CarouselGalleryView.Listener listener = owner.listener;
            if (listener != null) {
                listener.onCarouselGalleryItemClicked(item);
            }
        }
        // Returning true for every event consumes the whole gesture, so the view's own click
        // handling does not receive it.
        return true;
    }
}
