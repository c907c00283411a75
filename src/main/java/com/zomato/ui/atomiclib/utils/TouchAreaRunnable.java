/*
 * Enlarges a child view's tappable area by installing a TouchDelegate on its parent, using the
 * view's hit rect grown by extraArea on every side.
 */
package com.zomato.ui.atomiclib.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class TouchAreaRunnable implements Runnable {
    public final int extraArea;

    public final View view;

    public final ViewGroup parent;

    public TouchAreaRunnable(int i2, View view, ViewGroup viewGroup) {
        this.view = view;
        this.extraArea = i2;
        this.parent = viewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Rect rect = new Rect();
        View view = this.view;
        // The hit rect is in the parent's coordinates and is empty before layout. For example, a
        // 100x40 view at (10,10) with extraArea 8 becomes (2,2)-(118,58).
        view.getHitRect(rect);
        int i2 = rect.top;
        int i3 = this.extraArea;
        rect.top = i2 - i3;
        rect.bottom += i3;
        rect.left -= i3;
        rect.right += i3;
        // A parent holds a single TouchDelegate, so this replaces any delegate set earlier on the
        // same parent.
        this.parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
