package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves the overlay [view] drawn behind a horizontal list as the list scrolls: with [fade] it
 * fades out over the first half of the list's width, otherwise it slides along with the cards.
 */
class OverlayFadeScrollListener(
    val holder: HorizontalOverlayViewHolder,
    val layoutData: Any?,
    val view: View?,
    val fade: Boolean
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val target = view ?: return
        val offset = recyclerView.computeHorizontalScrollOffset().toFloat()
        if (fade) {
            val distance = (recyclerView.width / 2f).coerceAtLeast(1f)
            target.alpha = (1f - offset / distance).coerceIn(0f, 1f)
        } else {
            target.translationX = -offset
        }
    }
}
