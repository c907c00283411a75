/*
 * Inflate listener for the type-57 view holder's stub: once the stub inflates, it finds the three
 * carousel children, wraps them in a CarouselBinding stored on the holder, then has the holder
 * bind the given items. A missing child aborts with an exception naming its ID.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.lib.databinding.CarouselBinding;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;

import java.util.List;

import ticketnew.android.ui.R;

public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
    public final V2Type57ViewHolder holder;
    public final List items;

    public ViewStubInflateListener(V2Type57ViewHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onInflate(ViewStub viewStub, View view) {
        // The flag is set before any lookup, so it stays true even when a missing child makes this
        // method throw.
        this.holder.stubInflated = true;
        // i always holds the ID about to be looked up, so the message names the first missing
        // child; for example, if left_swipe_button and media are found but right_swipe_button is
        // not, the message names right_swipe_button.
        int i = R.id.left_swipe_button;
        View leftSwipeView = ViewBindings.findChildViewById(view, R.id.left_swipe_button);
        if (leftSwipeView != null) {
            ZIconFontTextView zIconFontTextView = (ZIconFontTextView) leftSwipeView;
            i = R.id.media;
            View mediaView = ViewBindings.findChildViewById(view, R.id.media);
            if (mediaView != null) {
                CarouselGalleryView carouselGalleryView = (CarouselGalleryView) mediaView;
                i = R.id.right_swipe_button;
                View rightSwipeView = ViewBindings.findChildViewById(view, R.id.right_swipe_button);
                if (rightSwipeView != null) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    this.holder.binding = new CarouselBinding(zIconFontTextView, carouselGalleryView, (ZIconFontTextView) rightSwipeView);
                    this.holder.bindData(this.items);
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
