/*
 * Touch listener shared by two layouts and chosen by type. With 0, the layout is a
 * CarouselGalleryView and its touch handling is delegated; with any other value, it is a
 * ZV3ImageTextSnippetType57 whose auto-scroll is stopped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57;

public final class LayoutTouchListener implements View.OnTouchListener {

    public final ConstraintLayout layout;
    public final int type;

    public LayoutTouchListener(ConstraintLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0:
                CarouselGalleryView.handleLayoutTouch((CarouselGalleryView)layout, event);
                // Returning true consumes the event for the gallery.
                return true;

            default:
                // The cast is unchecked, so a layout of the wrong class for its type throws
                // ClassCastException.
                ZV3ImageTextSnippetType57 snippet = (ZV3ImageTextSnippetType57)layout;
                ZV3ImageTextSnippetType57.Companion companion = ZV3ImageTextSnippetType57.Companion;
                snippet.stopAutoScroll();
                // Returning false lets the snippet's own touch handling still receive the event
                // after auto-scroll stops.
                return false;
        }
    }
}
