/*
 * Shows or hides a non-empty aerobar once a vertical scroll step reaches 10 pixels: scrolling up,
 * or fewer than 4 visible items, shows it, otherwise it hides; for example, dy = 15 with 6 visible
 * items hides it.
 */
package com.application.edition.commons.aerobar

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper
import kotlin.math.abs

class AerobarScrollListener(private val aerobar: Aerobar) : RecyclerView.OnScrollListener() {
    private val scrollThreshold = 10
    private val minVisibleItemCount = 4
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val isMenuEmpty = aerobar.adapter.items.isEmpty()
        if (abs(dy) >= scrollThreshold && !isMenuEmpty) {
            val itemCount = ScrollHelper.getVisibleItemCount(recyclerView)
            if ((dy < 0) || (itemCount < minVisibleItemCount)) {
                aerobar.setAerobarVisible(true)
            } else {
                aerobar.setAerobarVisible(false)
            }
        }
    }
}
