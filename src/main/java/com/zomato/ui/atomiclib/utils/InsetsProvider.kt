/*
 * Contract for a type that works out which insets apply to it and lays them onto its views, with
 * static helpers to install that as a window insets listener. setInsetsListener builds an
 * InsetsApplier, which calls back into the provider's computeInsets on each insets pass. The
 * companion methods only forward to InsetsHelper, so Java callers can reach them statically.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

interface InsetsProvider {
    /**
     * Called by InsetsApplier on every insets pass; anything it throws is logged there, and that
     * pass leaves the views unchanged.
     */
    fun computeInsets(insets: WindowInsetsCompat): Insets

    /**
     * Implementations decide how the offsets are applied; InsetsHelper.applyInsets calls this with
     * both offsets set to 0.
     */
    fun applyInsets(
        view: View?,
        topView: View? = null,
        bottomView: View? = null,
        topOffset: Int,
        bottomOffset: Int,
        onInsetsApplied: ((WindowInsetsCompat) -> Unit)? = null
    )

    companion object {
        @JvmStatic
        fun getSystemBarInsets(insets: WindowInsetsCompat): Insets = InsetsHelper.getSystemBarInsets(insets)

        @JvmStatic
        fun setInsetsListener(
            target: InsetsProvider,
            view: View?,
            topView: View?,
            bottomView: View?,
            topOffset: Int,
            bottomOffset: Int,
            onInsetsApplied: ((WindowInsetsCompat) -> Unit)?
        ) = InsetsHelper.setInsetsListener(target, view, topView, bottomView, topOffset, bottomOffset, onInsetsApplied)
    }

    object InsetsHelper {
        @JvmStatic
        fun getSystemBarInsets(insets: WindowInsetsCompat): Insets {
            // systemBars covers the status, navigation and caption bars together.
            return insets.getInsets(WindowInsetsCompat.Type.systemBars())
        }

        @JvmStatic
        fun setInsetsListener(
            target: InsetsProvider,
            view: View?,
            topView: View?,
            bottomView: View?,
            topOffset: Int,
            bottomOffset: Int,
            onInsetsApplied: ((WindowInsetsCompat) -> Unit)?
        ) {
            // A null view installs nothing. The offsets are fixed when the listener is built, so
            // changing them needs a new call.
            view?.apply {
                ViewCompat.setOnApplyWindowInsetsListener(
                    view,
                    InsetsApplier(target, topView, topOffset, bottomView, bottomOffset, onInsetsApplied)
                )
                // Asks for a fresh insets pass, so the new listener runs even if insets were
                // already dispatched to this view.
                requestApplyInsets()
            }

        }

        /** The same listener with no extra offsets, as most screens call it. */
        @JvmStatic
        fun setInsetsListener(
            target: InsetsProvider,
            view: View?,
            topView: View? = null,
            bottomView: View? = null,
            onInsetsApplied: ((WindowInsetsCompat) -> Unit)? = null
        ) = setInsetsListener(target, view, topView, bottomView, 0, 0, onInsetsApplied)

        /** Has target lay its insets onto view (top and bottom views offset by the bars, no extra offsets). */
        @JvmStatic
        fun applyInsets(
            target: InsetsProvider,
            view: View?,
            topView: View? = null,
            bottomView: View? = null,
            callback: ((WindowInsetsCompat) -> Unit)? = null
        ) = target.applyInsets(view, topView, bottomView, 0, 0, callback)
    }
}
