/*
 * Adapts one object to four listener interfaces by casting the untyped target to the type each
 * callback needs. Success results go to a function, and camera-move starts go to a map fragment.
 * Window insets become padding on a search toolbar, a coupon sheet or a gallery fragment. Only the
 * two-argument insets callback reads kind: 0 selects the coupon sheet and any other value the
 * gallery. A target of the wrong type makes the cast throw ClassCastException.
 */
package com.application.edition.promo.bottomsheet

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.amazon.identity.auth.apay.activity.DelayedActionRunnable
import com.application.zomato.eduikit.base.callbacks.MultiActionFunction
import com.jalmevel.dining.gallery.view.EdGalleryFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.zomato.dining.maps.view.DiningMapsFragment
import ticketnew.android.ui.R
import kotlin.math.max

class DelegatingCallback(
    val target: Any,
    val kind: Int
) : OnApplyWindowInsetsListener, GoogleMap.OnCameraMoveStartedListener, ViewUtils.OnApplyWindowInsetsListener,
    OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        (target as MultiActionFunction).invoke(result)
    }

    override fun onCameraMoveStarted(reason: Int) {
        with(target as DiningMapsFragment) {
            // The reason is stored on every camera move start, not only for gestures.
            defaultSpan = reason
            when (reason) {
                GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                    handler.apply {
                        // Clearing pending callbacks first keeps repeated gestures from stacking
                        // delayed runnables. Only the latest gesture's post survives, and it is
                        // posted only when lastMarker is set.
                        removeCallbacksAndMessages(null)
                        if (lastMarker != null) {
                            postDelayed(DelayedActionRunnable(this@with, 1), 700)
                        }
                    }
                    animateOverlaysIn()
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val toolbar = (target as SearchView).toolbar
        val isRtl = ViewUtils.isLayoutRtl(toolbar)
        // Relative start/end padding is mapped to left/right according to the layout direction
        val leftPadding = if (isRtl) initialPadding.end else initialPadding.start
        val rightPadding = if (isRtl) initialPadding.start else initialPadding.end
        // In an RTL layout with start 8 and end 16, left padding becomes the left inset plus 16
        // and right padding becomes the right inset plus 8. Top and bottom keep their initial
        // values.
        toolbar.setPadding(
            insets.systemWindowInsetLeft + leftPadding,
            initialPadding.top,
            insets.systemWindowInsetRight + rightPadding,
            initialPadding.bottom
        )
        return insets
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> with(target as ApplyCouponBottomSheet) {
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val systemBarsHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                binding?.run {
                    // Bottom padding follows whichever is taller, the keyboard or the system bars,
                    // plus a fixed dimension. For example, a keyboard of 800 and bars of 48 give
                    // 800 plus the dimension.
                    submitButton.setPadding(
                        0,
                        0,
                        0,
                        max(keyboardHeight, systemBarsHeight) + resources.getDimensionPixelOffset(R.dimen.dimen_20)
                    )
                }
            }
            else -> with(target as EdGalleryFragment) {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding?.run {
                    footerLayout.setPadding(0, systemBars.top, 0, 0)
                    content.setPadding(0, 0, 0, systemBars.bottom)
                }
            }
        }
        return insets
    }
}
