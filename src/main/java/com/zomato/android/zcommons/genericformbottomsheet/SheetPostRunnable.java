/*
 * Runs deferred view work chosen by kind. Kind 0 smoothly scrolls a form bottom sheet's list to
 * position value, but only while the sheet is added and its activity is alive. Any other kind sets
 * the right margin of an image container in a type 10 snippet to value pixels, keeping the other
 * three margins.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10;

public final class SheetPostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * A list position for kind 0, and a right margin in pixels for every other kind.
     */
    public final int value;

    /**
     * Arguments arrive as target, value, kind, an order that differs from the field order.
     */
    public SheetPostRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup.LayoutParams layoutParams;
        int value = this.value;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                GenericFormBottomSheet sheet = (GenericFormBottomSheet) target;
                if (sheet != null) {
                    Fragment fragment;
                    if (sheet.isAdded()) {
                        fragment = sheet;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            boolean notFinishing = !activity.isFinishing();
                            if ((!(!activity.isDestroyed() & notFinishing) ? null : activity) != null) {
                                // Scrolling goes through the layout manager, which is given the
                                // sheet's RecyclerView; a list with no layout manager is left
                                // unscrolled.
                                RecyclerView.LayoutManager layoutManager = sheet.getRecyclerView().getLayoutManager();
                                if (layoutManager != null) {
                                    layoutManager.smoothScrollToPosition(sheet.getRecyclerView(), null, value);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                ZImageTextSnippetType10 snippet = (ZImageTextSnippetType10) target;
                View view = snippet.getImageContainer();
                if (view != null) {
                    layoutParams = view.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // instanceof is false for null, so a missing container, or params without margins,
                // leave the layout unchanged.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (marginLayoutParams != null) {
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, value, marginLayoutParams.bottomMargin);
                    View view2 = snippet.getImageContainer();
                    if (view2 != null) {
                        // Setting the params back makes the view request a new layout, so the
                        // changed margin takes effect.
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                return;
        }
    }
}
