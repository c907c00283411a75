/*
 * Window insets listener that reads bar insets from an InsetsProvider and applies them, plus fixed
 * offsets, to an optional top view and bottom view, then calls an optional callback. Each step is
 * guarded. If computing the insets or setting either offset fails, the error is logged and the
 * method returns at once, skipping the steps after it. A failing callback is only logged.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class InsetsApplier
constructor(
    private val insetsTarget: InsetsProvider,
    private val topView: View?,
    private val topOffset: Int,
    private val bottomView: View?,
    private val bottomOffset: Int,
    private val onInsetsApplied: ((WindowInsetsCompat) -> Unit)?,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets: Insets = try {
            insetsTarget.computeInsets(insets)
        } catch (t: Throwable) {
            AtomicContextHolder.logException(t)
            return insets
        }
        try {
            topView?.apply {
                // The top view gets the top inset plus topOffset, e.g. 24 + 8 = 32; the bottom
                // view below likewise gets the bottom inset plus bottomOffset.
                setViewOffset(13, this, barInsets.top + topOffset, null)
            }
        } catch (t: Throwable) {
            AtomicContextHolder.logException(t)
            return insets
        }
        try {
            bottomView?.apply {
                setViewOffset(7, this, null, barInsets.bottom + bottomOffset)
            }
        } catch (t: Throwable) {
            AtomicContextHolder.logException(t)
            return insets
        }

        try {
            onInsetsApplied?.invoke(insets)
        } catch (t: Throwable) {
            AtomicContextHolder.logException(t)
        }

        // On every path the insets come back as received, without consuming them.
        return insets
    }
}
