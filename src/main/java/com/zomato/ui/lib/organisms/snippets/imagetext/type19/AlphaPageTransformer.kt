package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Fades pages as they move away from the centre: the centred page is opaque and a page one full
 * width away has [minAlpha]. With 1 every page stays opaque.
 */
class AlphaPageTransformer(private val minAlpha: Float) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - (1f - minAlpha) * abs(position).coerceAtMost(1f)
    }
}
