package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.overlay.NitroOverlayData

/** The error overlay whose retry button calls [retryClickHandler]. */
fun createRetryOverlay(retryClickHandler: () -> Unit): NitroOverlayData =
    NitroOverlayFactory.createRetryOverlay(retryClickHandler)

/** The hidden overlay (type 0) that a loaded page posts in place of its loader or error. */
fun createNoInternetOverlay(): NitroOverlayData = getLoadingErrorOverlay()

/** The loading shimmer overlay when [isLoading], else an overlay with default data. */
fun createOverlay(isLoading: Boolean): NitroOverlayData = getNitroOverlay(isLoadingMoreShimmer = isLoading)

/** The overlay helpers above, for callers that reach them through a class name. */
object ViewUtilsKt2 {
    @JvmStatic
    fun createRetryOverlay(retryClickHandler: () -> Unit): NitroOverlayData =
        com.zomato.android.zcommons.utils.createRetryOverlay(retryClickHandler)

    @JvmStatic
    fun createNoInternetOverlay(): NitroOverlayData = com.zomato.android.zcommons.utils.createNoInternetOverlay()

    @JvmStatic
    fun createOverlay(isLoading: Boolean): NitroOverlayData = com.zomato.android.zcommons.utils.createOverlay(isLoading)
}

/** The base URL and internal URL checks under the name the network callers use. */
typealias NetworkUrlUtils = NetworkUtils

/** The overlay helpers under the other class name their callers write. */
typealias ViewUtilsKt = ViewUtilsKt2

/** The context wrapped in [themeId]. */
fun getThemedContext(themeId: Int, context: android.content.Context?) = AppThemeUtils.createThemedContext(themeId, context)

/** Closes the screen the fragment belongs to, as the back arrow does. */
fun closeFragment(fragment: androidx.fragment.app.Fragment) {
    fragment.activity?.onBackPressed()
}
