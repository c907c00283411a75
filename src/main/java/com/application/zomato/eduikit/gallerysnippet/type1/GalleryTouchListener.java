/*
 * Lets a gallery image be pinch-zoomed and panned inside a scrolling parent. While two or more
 * fingers are down or the image can still scroll right, the parent is told not to intercept the
 * gesture. On finger-up, interception is allowed again and the image's zoom is saved into the
 * snippet data.
 */
package com.application.zomato.eduikit.gallerysnippet.type1;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.android.zcommons.legacyViews.ZPhotoImageView;

public final class GalleryTouchListener implements View.OnTouchListener {
    public final GallerySnippetView snippetView;

    public GalleryTouchListener(GallerySnippetView gallerySnippetView) {
        this.snippetView = gallerySnippetView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returned when no pinch or pan is under way, so the image view also sees the event.
        boolean z = false;
        // While zooming or panning the image, keep the parent from taking over the gesture
        if (motionEvent.getPointerCount() >= 2 || view.canScrollHorizontally(1)) {
            int action = motionEvent.getAction();
            GallerySnippetView gallerySnippetView = this.snippetView;
            // Action 0 (down) and 2 (move) both reach the disallow call and return false; other
            // non-up actions return true.
            if (action != 0) {
                if (action == 1) {
                    gallerySnippetView.getParent().requestDisallowInterceptTouchEvent(false);
                    DTGallerySnippetDataType1 dTGallerySnippetDataType1 = gallerySnippetView.snippetData;
                    if (dTGallerySnippetDataType1 != null) {
                        ZPhotoImageView zPhotoImageView = gallerySnippetView.imageView;
                        // Zoom 1.0 is stored when no image view is attached.
                        dTGallerySnippetDataType1.setCurrentZoom(zPhotoImageView != null ? zPhotoImageView.getCurrentZoom() : 1.0f);
                    }
                    return true;
                }
                if (action != 2) {
                    return true;
                }
            }
            gallerySnippetView.getParent().requestDisallowInterceptTouchEvent(true);
            z = false;
        }
        return z;
    }
}
