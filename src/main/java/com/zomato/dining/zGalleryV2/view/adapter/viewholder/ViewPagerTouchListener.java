/*
 * Handles touch events for one of two kinds of view, chosen by a mode value fixed at construction.
 * In mode 0 the anchor is a zoomable photo inside a paging parent. It reports zoom to the gallery
 * interaction and, during multi-touch or while scrolling is possible, toggles whether the parent
 * may intercept the gesture. Any other mode treats the anchor as a view-pager snippet and stops
 * its auto scroll on touch.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.android.zcommons.legacyViews.ZPhotoImageView;
import com.zomato.dining.zGalleryV2.view.adapter.GalleryInteraction;
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet;
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData;

public final class ViewPagerTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the photo branch and every other value selects the snippet branch, so data and
     * anchorView must hold the matching types or the casts in onTouch throw.
     */
    public final int mode;
    public final Object data;
    public final View anchorView;

    public ViewPagerTouchListener(int i, View view, Object obj) {
        this.mode = i;
        this.data = obj;
        this.anchorView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        View anchor = this.anchorView;
        Object obj2 = this.data;
        switch (this.mode) {
            case 0: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) obj2;
                // This runs on every touch event while the zoom differs from 1.0, so one pinch can
                // report zoom several times.
                if (photoViewHolder.getBinding().photoImage.getCurrentZoom() != 1.0f) {
                    GalleryInteraction eventListener = photoViewHolder.getInteraction();
                    if (eventListener != null) {
                        eventListener.trackImageZoom();
                    }
                }
                int pointerCount = motionEvent.getPointerCount();
                ZPhotoImageView zPhotoImageView = (ZPhotoImageView) anchor;
                boolean consumed = true;
                // While the photo handles multi-touch or can still scroll, keep the parent from intercepting.
                if (pointerCount >= 2 || (view.canScrollHorizontally(1) && zPhotoImageView.canScrollHorizontally(-1))) {
                    // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Down and move
                    // lock the parent and return false. Up releases the lock and returns true. Any
                    // other action returns true without touching the lock.
                    int action = motionEvent.getAction();
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                zPhotoImageView.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                z = true;
                            }
                        } else {
                            zPhotoImageView.getParent().requestDisallowInterceptTouchEvent(false);
                            z = true;
                        }
                    } else {
                        zPhotoImageView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    consumed = z;
                }
                return consumed;
            }
            default: {
                BaseViewPagerSnippet baseViewPagerSnippet = (BaseViewPagerSnippet) anchor;
                ((BaseViewPagerSnippetData) obj2).setShouldAutoScroll(Boolean.FALSE);
                baseViewPagerSnippet.viewPager.setScrollDurationFactor(1.0d);
                return false;
            }
        }
    }
}
