/*
 * Runnable that sizes the holder's type6 container from its own height and then pushes a matching
 * start offset into the horizontal list. It sets the container width to scaleFactor times the
 * measured height, adds base spacing to get the offset, and stores that offset as the data's
 * marginStart and the decoration's extra space before refreshing item 0. It relies on
 * getMeasuredHeight, so it gives a useful width only after the container has been measured.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder;

import android.view.ViewGroup;

import com.zomato.ui.atomiclib.utils.rv.helper.HeaderSpaceItemDecoration;
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData;

import ticketnew.android.ui.R;

public final class OverlayWidthRunnable implements Runnable {
    public final HorizontalOverlayViewHolder holder;
    public final float scaleFactor;

    public OverlayWidthRunnable(HorizontalOverlayViewHolder horizontalOverlayViewHolder, float scaleFactor) {
        this.holder = horizontalOverlayViewHolder;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final void run() {
        float scaleFactor = this.scaleFactor;
        HorizontalOverlayViewHolder horizontalOverlayViewHolder = this.holder;
        // The float product is truncated toward zero: a scale of 0.75 and a height of 201 give
        // 150.75, stored as 150.
        int startOffset = (int) (scaleFactor * ((float) horizontalOverlayViewHolder.getType6Container().getMeasuredHeight()));
        ViewGroup.LayoutParams layoutParams = horizontalOverlayViewHolder.getType6Container().getLayoutParams();
        layoutParams.width = startOffset;
        horizontalOverlayViewHolder.getType6Container().setLayoutParams(layoutParams);
        // The same variable now becomes the list offset: the new width plus the base spacing, e.g.
        // 150 + 16 = 166 if that dimension resolves to 16px.
        startOffset += horizontalOverlayViewHolder.getRecyclerView().getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base);
        HorizontalOverlayRvData overlayRvData = horizontalOverlayViewHolder.getHorizontalOverlayData();
        if (overlayRvData != null) {
            Integer marginStart = overlayRvData.getMarginStart();
            // An equal marginStart means this offset was already applied, so the run stops before
            // touching the decoration or adapter; the container width above is still set.
            if (marginStart != null && marginStart.intValue() == startOffset) {
                return;
            }
        }
        overlayRvData = horizontalOverlayViewHolder.getHorizontalOverlayData();
        if (overlayRvData != null) {
            overlayRvData.setMarginStart(startOffset);
        }
        HeaderSpaceItemDecoration headerSpacingDecoration = horizontalOverlayViewHolder.getHeaderSpacingDecoration();
        if (headerSpacingDecoration != null) {
            headerSpacingDecoration.setExtraSpace(startOffset);
        }
        // Only position 0 is refreshed, so the first item is bound again with the new margin and
        // extra space.
        horizontalOverlayViewHolder.getAdapter().notifyItemChanged(0);
    }
}
