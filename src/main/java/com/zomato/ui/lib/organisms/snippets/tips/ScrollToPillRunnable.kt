package com.zomato.ui.lib.organisms.snippets.tips

/**
 * Scrolls the tip row so the selected pill, which starts at [pillX] in the row and is
 * [pillWidth] wide, sits in the middle of the visible row. The scroll view clamps the offset, so
 * pills near either end scroll only as far as the row allows.
 */
class ScrollToPillRunnable(
    @JvmField val holder: TipOptionViewHolder,
    @JvmField val pillX: Int,
    @JvmField val pillWidth: Int
) : Runnable {

    override fun run() {
        holder.smoothScrollTo(pillX - (holder.width - pillWidth) / 2, 0)
    }
}
