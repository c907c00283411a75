/*
 * Posted work that snaps a coupon snippet's horizontal scroll view fully to one end, picked by
 * comparing a stored position with half of a stored width.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1;

import android.widget.HorizontalScrollView;

public final class CouponSnippetType1ScrollRunnable implements Runnable {
    public final int scrollPosition;
    public final int scrollWidth;
    public final CouponSnippetType1View snippet;

    public CouponSnippetType1ScrollRunnable(int i, int i2, CouponSnippetType1View couponSnippetType1View) {
        this.scrollPosition = i;
        this.scrollWidth = i2;
        this.snippet = couponSnippetType1View;
    }

    @Override
    public final void run() {
        int i = this.scrollWidth;
        // Any Exception thrown in the body is caught and ignored, so run() does not pass one to
        // whatever executes it.
        try {
            // Integer halving: a scrollWidth of 301 gives 150, so position 150 takes the first
            // branch and 149 the second.
            int i3 = i / 2;
            CouponSnippetType1View couponSnippetType1View = this.snippet;
            try {
                // Scroll fully to whichever end the position is closer to
                if (this.scrollPosition >= i3) {
                    HorizontalScrollView horizontalScrollView = couponSnippetType1View.scrollView;
                    // A missing scroll view skips the scroll in either branch.
                    if (horizontalScrollView != null) {
                        horizontalScrollView.fullScroll(66);
                        return;
                    }
                    return;
                }
                HorizontalScrollView horizontalScrollView2 = couponSnippetType1View.scrollView;
                if (horizontalScrollView2 != null) {
                    horizontalScrollView2.fullScroll(17);
                }
            } catch (Exception unused) {
            }
        } catch (Exception unused2) {
        }
    }
}
