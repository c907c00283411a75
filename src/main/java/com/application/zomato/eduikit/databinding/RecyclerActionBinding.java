package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Keeps the root and each child as given; every argument is stored under a field of the same name.
 */
public final class RecyclerActionBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final StaticTextView titleText;

    /**
     * No null checks happen here; the NonNull marks are the only guard on these arguments.
     */
    public RecyclerActionBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton actionButton,
            @NonNull ZIconFontTextView iconText, @NonNull ZTouchInterceptRecyclerView recyclerView,
            @NonNull ZSeparator separator, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconText = iconText;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.titleText = titleText;
    }

}
