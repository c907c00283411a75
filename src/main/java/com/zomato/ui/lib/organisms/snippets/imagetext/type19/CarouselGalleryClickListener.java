/*
 * Click listener that captures a gallery item's data, the gallery view and an action when it is
 * created. On click it forwards all three to CarouselGalleryView.onItemAction; the clicked View is
 * not used.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.view.View;

import com.zomato.ui.atomiclib.data.action.ActionItemData;

public final class CarouselGalleryClickListener implements View.OnClickListener {

    public final ZCarouselGalleryRvData data;
    public final CarouselGalleryView view;
    public final ActionItemData action;

    public CarouselGalleryClickListener(
            ZCarouselGalleryRvData data, CarouselGalleryView view, ActionItemData action) {
        this.data = data;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        CarouselGalleryView.onItemAction(data, view, action);
    }
}
