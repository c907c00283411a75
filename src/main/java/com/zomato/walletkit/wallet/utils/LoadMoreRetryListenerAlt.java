/*
 * Retry callback holding a load-more view holder and an item; clicking retry forwards the stored
 * item to that holder's interaction.
 */
package com.zomato.walletkit.wallet.utils;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;

public final class LoadMoreRetryListenerAlt implements BaseNitroOverlay.RetryListener {
    public final ZWalletLoadMoreViewHolder holder;
    public final Object item;

    public LoadMoreRetryListenerAlt(ZWalletLoadMoreViewHolder zWalletLoadMoreViewHolder, Object obj) {
        this.holder = zWalletLoadMoreViewHolder;
        this.item = obj;
    }

    @Override // com.zomato.android.zcommons.overlay.BaseNitroOverlay.RetryListener
    public final void onRetryClicked() {
        ZWalletLoadMoreViewHolder zWalletLoadMoreViewHolder = this.holder;
        // The item goes out as stored at construction, while the holder's interaction field is
        // read only when retry is clicked.
        zWalletLoadMoreViewHolder.interaction.onRetryClicked(this.item);
    }
}
