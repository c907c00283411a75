/*
 * Forwards a retry tap from the overlay to the load-more holder's provider together with the
 * stored payload; the provider is looked up on each tap, not at construction.
 */
package com.zomato.android.zcommons.utils;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;

public final class OverlayRetryListener implements BaseNitroOverlay.RetryListener {
    public final CommonsLoadMoreViewHolder holder;
    public final Object payload;

    public OverlayRetryListener(CommonsLoadMoreViewHolder commonsLoadMoreViewHolder, Object obj) {
        this.holder = commonsLoadMoreViewHolder;
        this.payload = obj;
    }

    @Override
    public final void onRetryClicked() {
        this.holder.getProvider().onRetryClicked(this.payload);
    }
}
