/*
 * Dispatches observed values by the fixed kind to sheet and screen targets. Some kinds forward the
 * value to a callback, and others update views directly. Kind 3 moves an audio fragment's seek bar
 * to a progress value, and kind 4 recolors the dining search header views. Kind 7 refetches a
 * money bottom sheet's data, and any other kind caps a retry sheet's height.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.core.view.k0
import app.rive.runtime.kotlin.c_2
import com.application.edition.commons.base.BaseEventCallback
import com.application.edition.commons.discovery.ui.DiscoveryCallback
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.commons.events.Event
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.CartResultHandler
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Shared observer whose behaviour is selected by [kind]; [target] is the object the chosen branch acts on.
 */
class SheetEventObserver2(val target: Any?, val kind: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as c_2).invoke(value)
            1 -> (target as BaseEventCallback).invoke(value)
            2 -> (target as DiscoveryCallback).invoke(value)
            3 -> {
                val progress = value as Int?
                val fragment = target as AudioInputBottomSheetChatSDKFragment
                // A progress of exactly 0 snaps the bar without animation and returns. Any other
                // value, for example 40, is animated from the bar's current progress to 40.
                if (progress != null && progress == 0) {
                    fragment.seekBar?.progress = 0
                    return
                }
                val bar = fragment.seekBar
                if (bar != null) {
                    // A null progress gets past the zero check and reaches !!, so senders must
                    // always supply a number.
                    val animator = ObjectAnimator.ofInt(bar, "progress", progress!!)
                    animator.duration = 300L
                    animator.interpolator = LinearInterpolator()
                    animator.addListener(k0(1, bar, fragment))
                    animator.start()
                    fragment.seekBar?.clearAnimation()
                }
            }
            4 -> {
                val colorData = value as ColorData?
                val fragment = target as DiningSearchV14Fragment
                val context = fragment.context
                // Resolves colorData against the context and falls back to the primary background
                // token when there is no context or the data resolves to null.
                val color = if (context != null) {
                    ViewUtils2.resolveColor(context, colorData)
                        ?: ViewUtils2.getColor(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                } else {
                    ViewUtils2.getColor(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                }
                // The color is stored first, so every view below reads the same value back from
                // backgroundColor.
                fragment.backgroundColor = color
                fragment.headerContainer?.setBackgroundColor(color)
                fragment.searchToolbar?.setBackgroundColor(fragment.backgroundColor)
                fragment.searchBar?.setBackgroundColor(fragment.backgroundColor)
                fragment.filterRailContainer?.setBackgroundColor(fragment.backgroundColor)
                fragment.statusBarBackground?.setBackgroundColor(fragment.backgroundColor)
                fragment.stickyHeaderContainer?.setBackgroundColor(fragment.backgroundColor)
            }
            5 -> (target as CartResultHandler).invoke(value)
            6 -> (target as BaseEventCallback).invoke(value)
            7 -> {
                // The cast to Event is non-null, so a null value throws; a payload of another type
                // becomes null data through the safe cast.
                val event = value as Event
                val data = event.data as? MoneySelectionBottomSheetData
                (target as ZMoneyBottomSheet).viewModel?.fetchPageData(true, data)
            }
            else -> {
                val fraction = value as Double?
                val fragment = target as RetryV2BottomSheetFragment
                // Posting defers the work until the view's next message-loop pass; with no view
                // yet, the update is dropped. Once laid out, the sheet is capped at the given
                // fraction of the screen height (the fragment's own ratio when none is given).
                fragment.view?.post {
                    // The view is checked again because it may be gone by the time the posted
                    // block runs.
                    val view = fragment.view ?: return@post
                    // Example: on a 2000-pixel-tall screen with fraction 0.5, maxHeight is 1000. A
                    // 1200-pixel view is set to 1000, and a 900-pixel view is left as it is.
                    val maxHeight = (fragment.resources.displayMetrics.heightPixels * (fraction ?: fragment.sheetHeightRatio)).toInt()
                    if (view.height > maxHeight) {
                        // The height is only ever lowered, never raised. Reassigning layoutParams
                        // makes the view request a new layout with the capped height.
                        view.layoutParams = view.layoutParams?.apply { height = maxHeight }
                    }
                }
            }
        }
    }
}
