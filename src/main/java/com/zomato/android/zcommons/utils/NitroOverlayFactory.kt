/*
 * Builds NitroOverlayData presets from boolean flags; createRetryOverlay is the error preset wired
 * to a retry handler.
 */
package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback

object NitroOverlayFactory {
    fun createRetryOverlay(retryClickHandler: () -> Unit): NitroOverlayData =     createOverlayData(
        noOrderHistory = false,
        errorOrderHistory = false,
        errorView = true,
        retryClickHandler = retryClickHandler
    )


    fun createOverlayData(
        noOrderHistory: Boolean = false,
        errorOrderHistory: Boolean = false,
        errorView: Boolean = false,
        retryClickHandler: () -> Unit = {}
    ) = NitroOverlayData().apply {
        // Flags are checked in order and only the first true one applies. For example,
        // noOrderHistory and errorView both true give the no-history preset with no retry
        // callback. All flags false return default data.
        when {
            noOrderHistory -> {
                paddingBottom = 2
                paddingTop = 1
                spanCount = 1
            }
            errorOrderHistory -> {
                paddingBottom = 0
            }
            errorView -> {
                paddingBottom = 1
                spanCount = 1
                // Connectivity is read once, when the data is built, not when it is later shown.
                noContentData.type =
                    if (NetworkUtils.isNetworkAvailable()) 1 else 0
                callback = OverlayCallback { retryClickHandler() }
            }
        }
    }
}
