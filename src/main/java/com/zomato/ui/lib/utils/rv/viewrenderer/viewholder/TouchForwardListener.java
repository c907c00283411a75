/*
 * Touch listener that replays each touch event on the holder's type6 container, so touches on the
 * view it is attached to act as touches on that container.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardListener implements View.OnTouchListener {
    public final HorizontalOverlayViewHolder holder;

    public TouchForwardListener(HorizontalOverlayViewHolder horizontalOverlayViewHolder) {
        this.holder = horizontalOverlayViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View type6Container = this.holder.getType6Container();
        // The container's own handled result is returned; a null container gives false so the
        // event can reach other handlers.
        return type6Container != null ? type6Container.onTouchEvent(motionEvent) : false;
    }
}
