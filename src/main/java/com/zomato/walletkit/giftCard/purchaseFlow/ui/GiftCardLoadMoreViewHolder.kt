package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import androidx.annotation.ColorInt
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * The load-more row of the gift card lists: a progress overlay while the next page loads, and an
 * error overlay whose retry asks [provider] for the page again.
 */
class GiftCardLoadMoreViewHolder(
    context: Context,
    val provider: UniversalAdapter.LoadMoreProvider
) : BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    @Suppress("UNCHECKED_CAST")
    val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    override fun showDefaultState() {
        // Overlay type 2 (kept in paddingBottom) is the progress state.
        overlay.setItem(NitroOverlayData().apply {
            paddingBottom = 2
            spanCount = 3
        })
    }

    override fun showError(item: Any?, message: String?) {
        // Overlay type 1 is the error state; its no-content type tells offline (0) from a failed call (1).
        overlay.setItem(NitroOverlayData().apply {
            paddingBottom = 1
            spanCount = 1
            noContentData.type = if (NetworkUtils.isNetworkAvailable()) 1 else 0
            noContentData.subtitle = message.orEmpty()
            (item as? PayloadLoadingView)?.size?.let { backgroundColor = it }
        })
        overlay.setOverlayClickInterface(object : BaseNitroOverlay.RetryListener<NitroOverlayData> {
            override fun onRetryClicked() = provider.onRetryClicked(item)
        })
    }

    /** Loading payloads; [size] is the background colour of the row. */
    sealed class PayloadLoadingView(@param:ColorInt open val size: Int? = null) {
        class PROGRESS(@param:ColorInt override val size: Int? = null) : PayloadLoadingView(size)
    }
}
