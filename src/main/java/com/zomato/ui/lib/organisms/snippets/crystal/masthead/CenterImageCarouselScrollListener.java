/*
 * Re-runs center carousel impression tracking on the owning masthead view on every scroll change
 * of the view it is attached to, always with the carousel data given at construction; the scroll
 * offsets are ignored.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead;

import android.view.View;

public final class CenterImageCarouselScrollListener implements View.OnScrollChangeListener {
    public final CenterImageCarouselData carouselData;
    public final MastHeadView owner;

    public CenterImageCarouselScrollListener(MastHeadView mastHeadView, CenterImageCarouselData centerImageCarouselData) {
        this.owner = mastHeadView;
        this.carouselData = centerImageCarouselData;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        this.owner.trackCenterCarouselImpressions(this.carouselData);
    }
}
