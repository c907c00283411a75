package com.zomato.walletkit.wallet.utils

import android.content.Context
import androidx.annotation.ColorInt
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * The load-more row of the wallet lists: a progress overlay while the next page loads, and an
 * error overlay whose retry hands the failed payload back to [interaction].
 */
class ZWalletLoadMoreViewHolder(
    context: Context,
    @JvmField val interaction: UniversalAdapter.LoadMoreProvider
) : BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    @Suppress("UNCHECKED_CAST")
    val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    /** Overlay types, as NitroOverlayData keeps them in paddingBottom. */
    private val overlayError = 1
    private val overlayProgress = 2

    override fun showDefaultState() {
        overlay.setItem(NitroOverlayData().apply {
            paddingBottom = overlayProgress
            spanCount = 3
        })
    }

    override fun showLoading() = showDefaultState()

    override fun showError(item: Any?, message: String?) {
        overlay.setItem(NitroOverlayData().apply {
            paddingBottom = overlayError
            spanCount = 1
            // 0 tells the no-content view that there is no connection, 1 that the server failed.
            noContentData.type = if (NetworkUtils.isNetworkAvailable()) 1 else 0
            noContentData.subtitle = message.orEmpty()
            (item as? PayloadLoadingView)?.size?.let { backgroundColor = it }
        })
        overlay.setOverlayClickInterface(LoadMoreRetryListener(this, item))
    }

    /** Loading payloads; [size] is the background colour of the row. */
    sealed class PayloadLoadingView(@param:ColorInt open val size: Int? = null) {
        class PROGRESS(@param:ColorInt override val size: Int? = null) : PayloadLoadingView(size)
    }
}
