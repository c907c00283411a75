/*
 * Drives the load-more row of a UniversalAdapter list through a single overlay view that shows a
 * default, loading or error state. The holder builds a BaseNitroOverlay as its item view and keeps
 * a typed handle to it. The three show methods each either replace or edit the overlay's
 * NitroOverlayData and push it back with setItem. PayloadLoadingView items carry optional styling
 * for those states. Retry taps on an error hand the same item back to the LoadMoreProvider.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import android.text.TextUtils
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import ticketnew.android.ui.R

class CommonsLoadMoreViewHolder(context: Context, val provider: UniversalAdapter.LoadMoreProvider) :
    BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    val overlay: BaseNitroOverlay<NitroOverlayData>

    init {
        // The cast relies on the overlay passed to BaseLoadMoreViewHolder becoming itemView;
        // passing any other view type there would throw a ClassCastException here.
        overlay = itemView as BaseNitroOverlay<NitroOverlayData>
    }

    /**
     * Typed payloads a caller passes as the item to choose the loading or error look; every field
     * is optional, and null values are skipped when the overlay is styled.
     */
    sealed class PayloadLoadingView(
        open val size: Int? = null,
        open val messageColor: Int? = null,
        open val refreshButtonColor: Int? = null
    ) {

        /**
         * Carries the size, messageColor and refreshButtonColor that the generic error branch of
         * showError reads.
         */
        class TAB_REFRESH_ERROR(
            message: String? = null,
            override val size: Int? = null,
            override val messageColor: Int? = null,
            override val refreshButtonColor: Int? = null
        ) : PayloadLoadingView()

        /**
         * Selects the error branch that rebuilds the no-content view from this message and the
         * current network state.
         */
        class FILTER_ERROR(val message: String? = null) : PayloadLoadingView()

        /**
         * Only SHIMMER gets the shimmer data in showLoading; PROGRESS and any other item fall
         * through to the plain loading data.
         */
        class SHIMMER(override val size: Int? = null) : PayloadLoadingView(size)
        class PROGRESS(override val size: Int? = null) : PayloadLoadingView(size)
    }

    /**
     * Replaces the overlay data with a fresh object, so error or loading settings from earlier
     * calls are dropped.
     */
    public override fun showDefaultState() {
        val data = NitroOverlayData()
        data.spanCount = 3
        data.paddingTop = 0
        overlay.setItem(data)
    }

    /**
     * A FILTER_ERROR item rebuilds the no-content data. Any other item, including null, only
     * updates the subtitle on the existing data and applies optional colors.
     */
    public override fun showError(item: Any?, message: String?) {
        val isPayloadLoadingView = item is PayloadLoadingView
        if (item is PayloadLoadingView.FILTER_ERROR) {
            overlay.overlayType = 1

            // overlay.data is edited in place and then pushed back through setItem; when it is
            // null, the apply block is skipped.
            overlay.data?.apply {
                val errorMessage = item.message
                val overlayNoContentData =
                    NoContentViewData().apply {
                        subtitle = errorMessage ?: ""
                        // Connectivity decides first, then the message. Offline gives type 0.
                        // Online with an empty message gives 1. Online with a message gives -1
                        // plus the error image, with the message as title. For example, online
                        // with "Failed" gives type -1, and both title and subtitle are "Failed".
                        if (NetworkUtils.isNetworkAvailable()) {
                            if (TextUtils.isEmpty(errorMessage)) {
                                type = 1
                            } else {
                                type = -1
                                imageId = NoContentViewDrawables.errorImage
                                title = errorMessage?.let { it } ?: ""
                            }
                        } else {
                            type = 0
                        }
                    }

                noContentData = overlayNoContentData
                spanCount = 1

                (item as? PayloadLoadingView)?.size?.let { bgColor ->
                    backgroundColor = bgColor
                }
            }

            overlay.setItem(overlay.data)
            // The retry tap passes the original item to provider.onRetryClicked whatever its type.
            overlay.setOverlayClickInterface {
                when {
                    isPayloadLoadingView -> {
                        provider.onRetryClicked(item)
                    }
                    else -> {
                        provider.onRetryClicked(item)
                    }
                }
            }
        } else {
            overlay.overlayType = 1

            overlay.data?.apply {
                // Writes into the existing noContentData, so type, title and image stay as the
                // last setItem left them; only the subtitle follows this call's message.
                noContentData.subtitle = message ?: ""
                if (isPayloadLoadingView) {
                    (item as PayloadLoadingView).size?.let { bgColor ->
                        backgroundColor = bgColor
                    }
                }
            }

            overlay.setItem(overlay.data)
            // Colors are set directly on the overlay after setItem, and only when the item
            // supplies them.
            if (isPayloadLoadingView) {
                val messageColor = (item as PayloadLoadingView).messageColor
                if (messageColor != null) {
                    overlay.setMessageColor(messageColor)
                }

                val refreshButtonColor = (item as PayloadLoadingView).refreshButtonColor
                if (refreshButtonColor != null) {
                    overlay.setRefreshButtonColor(refreshButtonColor)
                }
            }

            overlay.setOverlayClickInterface {
                when {
                    isPayloadLoadingView -> {
                        provider.onRetryClicked(item)
                    }
                    else -> {
                        provider.onRetryClicked(item)
                    }
                }
            }
        }
    }

    /**
     * Each call builds new data instead of editing the current data, so error content from
     * showError does not carry into the loading state.
     */
    public override fun showLoading(item: Any?) {
        if (item is PayloadLoadingView.SHIMMER) {
            overlay.setItem(
                NitroOverlayData().apply {
                    paddingBottom = 3
                    scrollOffset = R.layout.shimmer_home_order
                    (item as? PayloadLoadingView)?.size?.let { bgColor ->
                        backgroundColor = bgColor
                    }
                }
            )
        } else {
            overlay.setItem(
                NitroOverlayData().apply {
                    paddingBottom = 2
                    paddingTop = 0
                    (item as? PayloadLoadingView)?.size?.let { bgColor ->
                        backgroundColor = bgColor
                    }
                }
            )
        }
    }
}
