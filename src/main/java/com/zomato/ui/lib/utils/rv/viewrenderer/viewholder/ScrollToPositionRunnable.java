/*
 * Runnable that scrolls a LinearLayoutManager to a stored position when run, and does nothing when
 * the manager is null.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;

    public ScrollToPositionRunnable(LinearLayoutManager linearLayoutManager, int position) {
        this.layoutManager = linearLayoutManager;
        this.position = position;
    }

    @Override
    public final void run() {
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            // The offset is measured from the list's start edge to the item's start edge, so -1
            // leaves the item one pixel past that edge.
            layoutManager.scrollToPositionWithOffset(this.position, -1);
        }
    }
}
