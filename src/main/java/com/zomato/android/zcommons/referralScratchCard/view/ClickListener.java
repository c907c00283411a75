/*
 * One click listener whose kind picks one of three behaviours, casting the stored target and data
 * to the types that branch expects. Kind 0 forwards a button's click action to a scratch-card
 * activity. Kind 1 hands a block container's click action to a restaurant-page fragment, then
 * records an event and a view for that block when a shared handler is set. Any other kind passes a
 * carousel gallery item to that item view's listener. The casts run only inside onClick, so a
 * mismatched kind and target pairing fails with a ClassCastException on the first click, not at
 * construction.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryItemView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all fall through to the carousel branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                DetailedScratchCardActivityV2.Companion companion = DetailedScratchCardActivityV2.Companion;
                ((DetailedScratchCardActivityV2) obj2).handleActionItem(((ButtonData) obj).getClickAction());
                return;
            case 1:
                ResPageV2Fragment.Companion companion2 = ResPageV2Fragment.Companion;
                BlockContainerData blockContainerData = (BlockContainerData) obj;
                ((ResPageV2Fragment) obj2).handleClickAction(blockContainerData.getClickAction(), ((ResPageV2Fragment) obj2).getActivity(), null, null);
                GoOutAtomicInitHandler atomicConfig = co.touchlab.kermit.h_2.b;
                GoOutAtomicInitHandler.Companion trackingHandler = GoOutAtomicInitHandler.Companion;
                // Event tracking and view tracking each check the shared field on their own; when
                // it is null the click action has still been handled, only tracking is skipped.
                if (atomicConfig != null) {
                    TrackingProvider.Companion.trackEventWithName(trackingHandler, blockContainerData, null, 14);
                }
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.Companion.trackView(trackingHandler, blockContainerData, null, 14);
                    return;
                }
                return;
            default:
                CarouselGalleryView.Listener clickListener = ((CarouselGalleryItemView) obj2).listener;
                // The item view's listener is optional, and when it is null the click does
                // nothing.
                if (clickListener != null) {
                    clickListener.onCarouselGalleryItemClicked((ZCarouselGalleryRvDataItem) obj);
                    return;
                }
                return;
        }
    }
}
