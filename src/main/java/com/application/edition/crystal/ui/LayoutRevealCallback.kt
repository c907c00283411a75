package com.application.edition.crystal.ui

import com.application.zomato.eduikit.custom.SingleSnippetLayout

/**
 * Applies the fragment's target alpha to [layout] and fades it in, calling [onAnimationEnd] when done.
 */
class LayoutRevealCallback(@JvmField val layout: SingleSnippetLayout, @JvmField val fragment: CrystalFragment, @JvmField val onAnimationEnd: () -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The layout takes the fragment's target alpha first, then animates to full opacity over
        // 500 ms.
        layout.onAlphaChanged(fragment.targetAlpha)
        layout.animate()
            .alpha(1f)
            .setDuration(500)
            .withEndAction { onAnimationEnd.invoke() }
            .start()
    }
}
