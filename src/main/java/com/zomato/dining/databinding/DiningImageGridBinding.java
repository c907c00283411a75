/*
 * Holds a ConstraintLayout root with a divider view, three rounded image views and a
 * SingleSnippetLayout, all supplied to the constructor, and getRoot returns the root layout. There
 * is no inflate or bind here, so whoever constructs it must find the views.
 */
package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * View binding with three {@link ZRoundedImageView}s, a divider view
 * and a {@link SingleSnippetLayout}.
 */
public final class DiningImageGridBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ZRoundedImageView leftImage;

    @NonNull
    public final ZRoundedImageView centerImage;

    @NonNull
    public final ZRoundedImageView rightImage;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * rootLayout is stored as rootView; the images are taken in left, center, right order, so
     * swapping two arguments swaps which image each field refers to.
     */
    public DiningImageGridBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull ZRoundedImageView leftImage, @NonNull ZRoundedImageView centerImage, @NonNull ZRoundedImageView rightImage, @NonNull SingleSnippetLayout snippetLayout) {
        this.rootView = rootLayout;
        this.divider = divider;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.snippetLayout = snippetLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
