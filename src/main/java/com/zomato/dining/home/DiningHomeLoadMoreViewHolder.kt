/*
 * Drives a list's load-more row through a BaseNitroOverlay, which is both the item view and the
 * only thing each state method changes. The adapter calls the default, loading and error methods,
 * and the PayloadLoadingView subtypes decide which layout is used and supply optional colours.
 * Loading and default states build fresh overlay data, while both error branches edit the
 * overlay's current data. An error therefore needs earlier data to modify. Retry taps are sent
 * back to the provider with the raw payload.
 */
package com.zomato.dining.home

import android.content.Context
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import ticketnew.android.ui.R

/**
 * Shows the progress, shimmer and error states of a list through a [BaseNitroOverlay].
 */
class DiningHomeLoadMoreViewHolder(
    context: Context,
    val provider: UniversalAdapter.LoadMoreProvider
) : BaseLoadMoreViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    /**
     * This cast always succeeds because the holder passes this overlay to the super constructor as
     * its item view.
     */
    val overlay: BaseNitroOverlay<NitroOverlayData> = itemView as BaseNitroOverlay<NitroOverlayData>

    /**
     * Replacing the data with a new object clears any error content left over from an earlier
     * error state.
     */
    override fun showDefaultState() {
        overlay.setItem(NitroOverlayData().apply {
            this.spanCount = 3
            this.paddingTop = 0
        })
    }

    /**
     * FILTER_ERROR builds a new no-content block. Every other payload, including null, only
     * overwrites the message in the existing block. If the overlay has no data yet, both branches
     * pass null to setItem.
     */
    override fun showErrorState(rawData: Any?, message: String?) {
        val payload = rawData as? PayloadLoadingView
        if (payload is PayloadLoadingView.FILTER_ERROR) {
            overlay.overlayType = 1
            overlay.setItem(
                overlay.data
                    ?.also { overlayView ->
                        val errorMessage = payload.message
                        overlayView.noContentData = NoContentViewData().apply {
                            this.message = errorMessage ?: ""
                            // The type is chosen like this: online with an empty message gives 1,
                            // online with a message gives -1 plus the error image and title, and
                            // offline gives 0. For example, "No results" while online gives type
                            // -1 with the title "No results".
                            if (NetworkUtils.isNetworkAvailable()) {
                                if (TextUtils.isEmpty(errorMessage)) {
                                    this.type = 1
                                } else {
                                    this.type = -1
                                    this.imageId = NoContentViewDrawables.errorImage
                                    this.title = errorMessage ?: ""
                                }
                            } else {
                                this.type = 0
                            }
                        }
                        // The filter error overrides any earlier span count with a single span.
                        overlayView.spanCount = 1
                        payload.size?.let { overlayView.backgroundColor = it }
                    }
            )
            overlay.setOverlayClickInterface {
                provider.onRetryClicked(rawData)
            }
        } else {
            overlay.overlayType = 1
            // This branch requires that noContentData is already a NoContentViewData, because the
            // cast is unchecked.
            val overlayData = overlay.data
                ?.also { data ->
                    (data.noContentData as NoContentViewData).message = message ?: ""
                    payload?.size?.let { data.backgroundColor = it }
                }
            overlay.setItem(overlayData)
            // The colours are applied only when a payload is present. In practice only
            // TAB_REFRESH_ERROR overrides messageColor and refreshButtonColor, so the other
            // subtypes leave them null.
            payload?.also { payloadLoadingView ->
                payloadLoadingView.messageColor?.let {
                    overlay.setMessageColor(it)
                }

                payloadLoadingView.refreshButtonColor?.let {
                    overlay.setRefreshButtonColor(it)
                }
            }
            // The provider receives the original rawData, even when it was not a
            // PayloadLoadingView.
            overlay.setOverlayClickInterface {
                provider.onRetryClicked(rawData)
            }
        }
    }

    /**
     * A null or unknown loadingType falls through to the non-shimmer layout, with no background
     * colour set.
     */
    override fun showLoadingState(loadingType: Any?) {
        val payload = loadingType as? PayloadLoadingView
        if (payload is PayloadLoadingView.SHIMMER) {
            overlay.setItem(NitroOverlayData().apply {
                this.paddingBottom = 3
                // The shimmer layout resource is passed through the scrollOffset field.
                this.scrollOffset = R.layout.shimmer_home_order
                payload.size?.let { size ->
                    backgroundColor = size
                }
            })
        } else {
            overlay.setItem(NitroOverlayData().apply {
                this.paddingBottom = 2
                this.paddingTop = 0
                payload?.size?.let { size ->
                    backgroundColor = size
                }
            })
        }
    }

    /**
     * Each subtype's size value is a colour int, which the state methods apply as the overlay
     * background.
     */
    sealed class PayloadLoadingView(
        @param:ColorInt open val size: Int? = null,
        @param:ColorInt open val messageColor: Int? = null,
        @param:ColorInt open val refreshButtonColor: Int? = null
    ) {
        class SHIMMER(@param:ColorInt override val size: Int? = null) : PayloadLoadingView(size)
        class PROGRESS(@param:ColorInt override val size: Int? = null) : PayloadLoadingView(size)

        class FILTER_ERROR(val message: String? = null, override val size: Int? = null) : PayloadLoadingView(size)

        /**
         * This calls the super constructor with defaults, but the overridden properties still
         * return this subtype's own values.
         */
        class TAB_REFRESH_ERROR(
            message: String? = null,
            @param:ColorInt override val size: Int? = null,
            @param:ColorInt override val messageColor: Int? = null,
            @param:ColorInt override val refreshButtonColor: Int? = null
        ) : PayloadLoadingView()
    }
}
