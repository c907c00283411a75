/*
 * Runnable with two behaviours picked by caseId. Case 0 notifies a RecyclerView adapter that the
 * item at position changed, passing a CompletelyVisiblePayload built with false. Every other value
 * points a GiftCardCustomisationFragment's smooth scroller at position and starts it through the
 * recycler view's layout manager.
 */
package com.zomato.ui.atomiclib.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

public final class ScrollRunnable implements Runnable {

    public final int caseId;

    public final Object target;

    public final int position;

    /**
     * Arguments come as target, position, then case id; swapping the two ints changes which branch
     * runs.
     */
    public ScrollRunnable(Object obj, int i2, int i3) {
        this.caseId = i3;
        this.target = obj;
        this.position = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;
                if (adapter != null) {
                    // Supplying a payload lets the adapter do a partial bind, since
                    // onBindViewHolder receives it in its payload list instead of a full rebind.
                    adapter.notifyItemChanged(this.position, new CompletelyVisiblePayload(false, null));
                }
                break;
            default:
                GiftCardCustomisationFragment giftCardCustomisationFragment = (GiftCardCustomisationFragment) this.target;
                RecyclerView.SmoothScroller smoothScroller = giftCardCustomisationFragment.getInteractionHelper();
                if (smoothScroller != null) {
                    // getInteractionHelper is read twice, here and when scrolling starts, so both
                    // reads must return the same scroller for this target position to be used.
                    smoothScroller.setTargetPosition(this.position);
                }
                RecyclerView recyclerView = giftCardCustomisationFragment.getRecyclerView();
                // With no recycler view or no layout manager, nothing scrolls.
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(giftCardCustomisationFragment.getInteractionHelper());
                        break;
                    }
                }
                break;
        }
    }
}
