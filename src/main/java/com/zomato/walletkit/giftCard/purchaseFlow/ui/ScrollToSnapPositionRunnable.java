/*
 * Moves the selection inside the page's horizontal snap list. It locates the first
 * HorizontalSnapRvData in the adapter's items, stores the new child position as that row's scroll
 * target, then asks the adapter to refresh the new and old child positions within that row. The
 * adapter is re-read from the fragment before each step, and any step where it is null is skipped.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui;

import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR;
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData;
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScrollToSnapPositionRunnable implements Runnable {

    public final GiftCardCustomisationFragment fragment;
    /**
     * Child position to select inside the snap row; values below 0 skip the scroll target update.
     */
    public final int newPosition;
    /**
     * Child position that was selected before; values below 0 skip its refresh.
     */
    public final int oldPosition;

    public ScrollToSnapPositionRunnable(GiftCardCustomisationFragment giftCardCustomisationFragment, int i, int i2) {
        this.fragment = giftCardCustomisationFragment;
        this.newPosition = i;
        this.oldPosition = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GiftCardCustomisationFragment giftCardCustomisationFragment = this.fragment;
        HelperAdapter helperAdapter = giftCardCustomisationFragment.getAdapter();
        if (helperAdapter != null) {
            ArrayList<UniversalRvData> list = helperAdapter.items;
            if (list != null) {
                // Position of the horizontal snap list, or -1 if there is none.
                Iterator<UniversalRvData> iterator = list.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (iterator.next() instanceof HorizontalSnapRvData) {
                        break;
                    } else {
                        i++;
                    }
                }
                int i2 = this.newPosition;
                if (i2 > -1) {
                    HelperAdapter currentAdapter = giftCardCustomisationFragment.getAdapter();
                    Object obj = null;
                    if (currentAdapter != null) {
                        obj = (UniversalRvData) currentAdapter.getItem(i);
                    }
                    // The instanceof check leaves the value null when the item at that index is
                    // not a snap row, so the scroll target is only written on a real
                    // HorizontalSnapRvData.
                    HorizontalSnapRvData horizontalSnapRvData = (HorizontalSnapRvData) (!(obj instanceof HorizontalSnapRvData) ? null : obj);
                    if (horizontalSnapRvData != null) {
                        horizontalSnapRvData.getScrollData().setScrollToPos(i2);
                    }
                }
                HelperAdapter adapterToNotify = giftCardCustomisationFragment.getAdapter();
                ImageTextViewRendererType8.Payload.SelectionChanged payload = ImageTextViewRendererType8.Payload.SelectionChanged.INSTANCE;
                if (adapterToNotify != null) {
                    // The new position is refreshed even when it is below 0. The payload wraps the
                    // child position and SelectionChanged so the change is aimed at one child of
                    // row i. Example: items [header, snap, text] with new 2 and old 0 give row 1,
                    // scroll target 2, then refreshes of children 2 and 0 in row 1.
                    adapterToNotify.notifyItemChanged(i, new HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(i2, payload));
                }
                int i3 = this.oldPosition;
                if (i3 > -1) {
                    HelperAdapter previousAdapter = giftCardCustomisationFragment.getAdapter();
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(i, new HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(i3, payload));
                    }
                }
            }
        }
    }
}
