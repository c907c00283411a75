/*
 * Runnable with two behaviours picked by caseId. Case 0 notifies an adapter that the item at value
 * changed, passing a CompletelyVisiblePayload built with true. Any other value sizes and places a
 * HeaderHolder's content view from its bounds rectangle and uses value as the view's bottom
 * padding.
 */
package com.zomato.ui.atomiclib.utils;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderHolder;

public final class ViewUpdateRunnable implements Runnable {

    public final int caseId;

    public final Object target;

    public final int value;

    /**
     * Arguments come as target, value, then case id, matching the order used by ScrollRunnable.
     */
    public ViewUpdateRunnable(Object obj, int i2, int i3) {
        this.caseId = i3;
        this.target = obj;
        this.value = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;
                if (adapter != null) {
                    adapter.notifyItemChanged(this.value, new CompletelyVisiblePayload(true, null));
                    break;
                }
                break;
            default:
                HeaderHolder headerHolder = (HeaderHolder) this.target;
                ViewGroup.LayoutParams layoutParams = headerHolder.contentView.getLayoutParams();
                // Only FrameLayout params are resized and moved; with any other params, the
                // padding is still applied.
                FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                if (layoutParams2 != null) {
                    RectF rectF = headerHolder.bounds;
                    // Float bounds are truncated toward zero: a RectF of (10.7, 20.2, 110.9, 60.5)
                    // gives width 100, height 40, left margin 10 and top margin 20.
                    layoutParams2.width = (int) (rectF.right - rectF.left);
                    layoutParams2.height = (int) (rectF.bottom - rectF.top);
                    layoutParams2.leftMargin = (int) rectF.left;
                    layoutParams2.topMargin = (int) rectF.top;
                }
                View view = headerHolder.contentView;
                view.setPadding(0, 0, 0, this.value);
                // The layout params were changed in place rather than set again, so requestLayout
                // is what makes the new size and margins take effect.
                view.requestLayout();
                break;
        }
    }
}
