/*
 * Retry callback that binds one load-more view holder to one item and, on a retry click, passes
 * that item to the holder's interaction.
 */
package com.zomato.walletkit.wallet.utils;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;

public final class LoadMoreRetryListener implements BaseNitroOverlay.RetryListener {
    public final ZWalletLoadMoreViewHolder holder;
    public final Object item;

    public LoadMoreRetryListener(ZWalletLoadMoreViewHolder zWalletLoadMoreViewHolder, Object obj) {
        this.holder = zWalletLoadMoreViewHolder;
        this.item = obj;
    }

    @Override // com.zomato.android.zcommons.overlay.BaseNitroOverlay.RetryListener
    public final void onRetryClicked() {
        ZWalletLoadMoreViewHolder zWalletLoadMoreViewHolder = this.holder;
        // interaction is read at click time, so whatever the holder holds then receives the call.
        zWalletLoadMoreViewHolder.interaction.onRetryClicked(this.item);
    }
}
