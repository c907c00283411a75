/*
 * When the shimmer ViewStub inflates, this stores the inflated view on the BaseNitroOverlay as its
 * ShimmerView. It then calls bindData so the shimmer reflects the current overlay data. The layout
 * must be a ShimmerView.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;

import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class ShimmerInflateListener implements ViewStub.OnInflateListener {
    public final BaseNitroOverlay overlay;

    public ShimmerInflateListener(BaseNitroOverlay baseNitroOverlay) {
        this.overlay = baseNitroOverlay;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        BaseNitroOverlay baseNitroOverlay = this.overlay;
        baseNitroOverlay.setShimmerView((ShimmerView) view);
        baseNitroOverlay.bindData();
    }
}
