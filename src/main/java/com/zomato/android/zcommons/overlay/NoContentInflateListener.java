/*
 * When the no-content ViewStub inflates, this stores the inflated view on the BaseNitroOverlay as
 * its NoContentView. It then calls bindData so the new view gets the current overlay data. The
 * inflated layout must be a NoContentView.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;

import com.zomato.android.zcommons.nocontentview.NoContentView;

public final class NoContentInflateListener implements ViewStub.OnInflateListener {
    public final BaseNitroOverlay overlay;

    public NoContentInflateListener(BaseNitroOverlay baseNitroOverlay) {
        this.overlay = baseNitroOverlay;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        BaseNitroOverlay baseNitroOverlay = this.overlay;
        baseNitroOverlay.setNoContentView((NoContentView) view);
        baseNitroOverlay.bindData();
    }
}
