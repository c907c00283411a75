/*
 * Holds small view helpers. They read dimensions through AtomicContextHolder and build
 * NitroOverlayData for three states, where the retry and loading-error helpers just call
 * getNitroOverlay with one flag set. They also measure a view's bounds in screen or window
 * coordinates and replay UniversalRvPayload edits on an adapter.
 */
package com.zomato.android.zcommons.utils

import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Resources.getDimension returns pixels as an unrounded float.
 */
fun getDimension(dimenResId: Int) = AtomicContextHolder.context.resources.getDimension(dimenResId)

fun getRetryOverlay(retryClickHandler: (() -> Unit)): NitroOverlayData {
    return getNitroOverlay(
        isNoInternetState = true,
        onRetryCallback = retryClickHandler
    )
}

fun getNitroOverlay(
    isLoadingMoreShimmer: Boolean = false,
    isLoadingError: Boolean = false,
    isNoInternetState: Boolean = false,
    onRetryCallback: (() -> Unit) = {}
): NitroOverlayData {
    // Only the first true flag counts, in the order shimmer, then error, then no internet. With
    // all flags false, a plain NitroOverlayData comes back.
    return NitroOverlayData().apply {
        if (isLoadingMoreShimmer) {
            overlayType = 2
            spanCount = 1
            paddingTop = 1
        } else if (isLoadingError) {
            overlayType = 0
        } else if (isNoInternetState) {
            overlayType = 1
            spanCount = 1
            // The network check runs once, when the overlay is built. It gives 1 when the network
            // is available and 0 otherwise.
            noContentData.type = if (NetworkUtils.isNetworkAvailable()) 1 else 0
            // With the default onRetryCallback, tapping retry does nothing.
            callback = OverlayCallback { onRetryCallback() }
        }
    }
}

fun getLoadingErrorOverlay(): NitroOverlayData {
    return getNitroOverlay(isLoadingError = true)
}

/**
 * The size comes from the measured dimensions, so an unmeasured view gives a zero-size rect. For
 * example, a view at (100, 200) measured 50x30 gives RectF(100, 200, 150, 230).
 */
fun getViewRectOnScreen(view: View): RectF {
    val locationCoordinates = IntArray(2)
    view.getLocationOnScreen(locationCoordinates)
    return RectF(
        locationCoordinates[0].toFloat(),   // left
        locationCoordinates[1].toFloat(),   // top
        (locationCoordinates[0] + view.measuredWidth).toFloat(),    // right
        (locationCoordinates[1] + view.measuredHeight).toFloat()    // bottom
    )
}

fun getViewRectInWindow(view: View): RectF {
    val locationCoordinates = IntArray(2)
    view.getLocationInWindow(locationCoordinates)
    return RectF(
        locationCoordinates[0].toFloat(),   // left
        locationCoordinates[1].toFloat(),   // top
        (locationCoordinates[0] + view.measuredWidth).toFloat(),    // right
        (locationCoordinates[1] + view.measuredHeight).toFloat()    // bottom
    )
}

/**
 * Payloads are applied in list order, so each position refers to the list as left by the earlier
 * ones. For example, RemoveItem(2) followed by AddItem(2, x) puts x where the removed item was.
 */
fun applyPayloads(adapter: UniversalAdapter, rvPayloads: List<UniversalRvPayload>) {

    rvPayloads.forEach { item ->
        when (item) {
            is UniversalRvPayload.AddItem -> {
                adapter.addItem(item.position, item.item)
            }

            is UniversalRvPayload.AddItems -> {
                adapter.addItems(item.position, item.itemList)
            }

            is UniversalRvPayload.RemoveItem -> {
                adapter.removeItem(item.position)
            }

            is UniversalRvPayload.MoveItem -> {
                adapter.moveItem(item.fromPosition, item.toPosition)
            }

            is UniversalRvPayload.ReplaceItem -> {
                adapter.changeItem(item.position, item.item)
            }

            is UniversalRvPayload.ItemPayload -> {
                adapter.updateItem(item.position, item.payload)
            }
        }
    }
}

fun removeLayoutListener(
    view: View,
    listener: ViewTreeObserver.OnGlobalLayoutListener?) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
