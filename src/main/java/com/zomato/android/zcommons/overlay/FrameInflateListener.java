/*
 * When the overlay's frame ViewStub inflates, this hands the inflated view to the BaseNitroOverlay
 * as its shimmer container and then rebinds the overlay's data, so binding waits until the
 * container exists. The inflated view must be a FrameLayout or the cast fails.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

public final class FrameInflateListener implements ViewStub.OnInflateListener {
    public final BaseNitroOverlay overlay;

    public FrameInflateListener(BaseNitroOverlay baseNitroOverlay) {
        this.overlay = baseNitroOverlay;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        int cachedBottomSpace = BaseNitroOverlay.cachedBottomSpace;
        BaseNitroOverlay baseNitroOverlay = this.overlay;
        baseNitroOverlay.setShimmerContainer((FrameLayout) view);
        baseNitroOverlay.bindData();
    }
}
