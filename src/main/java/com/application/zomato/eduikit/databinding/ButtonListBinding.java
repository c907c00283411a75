package com.application.zomato.eduikit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * The root and six children are each stored under a field of the same name as the argument.
 */
public final class ButtonListBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    /**
     * The two StaticTextView arguments come last, subtitle first and then title; swapping them
     * still compiles.
     */
    public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
            @NonNull StaticIconView icon, @NonNull ZButton actionButton,
            @NonNull ZTouchInterceptRecyclerView recyclerView,
            @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
