package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Binding for an icon, a touch-intercepting list and a text under one ConstraintLayout root.
 */
public final class IconRecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView textView;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile here.
     */
    public IconRecyclerTextBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
