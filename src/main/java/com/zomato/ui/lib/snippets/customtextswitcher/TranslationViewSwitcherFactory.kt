package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Makes the two text views a digit switcher slides between; each fills the switcher with its text
 * centred, so the digit stays in place while the in and out animations translate it.
 */
class TranslationViewSwitcherFactory(private val context: Context) : ViewSwitcher.ViewFactory {
    override fun makeView(): View =
        ZTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
        }
}
