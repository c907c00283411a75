/*
 * Holds a ConstraintLayout root and nine child views, an image, two shimmer views, a snippet
 * layout, an inner ConstraintLayout and four text views, all passed to the constructor. getRoot
 * returns the outer root, not contentContainer, although both are ConstraintLayouts.
 */
package com.zomato.dining.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * View binding with two {@link ShimmerView}s, a {@link SingleSnippetLayout},
 * an image and several texts.
 */
public final class DiningShimmerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ShimmerView primaryShimmer;

    @NonNull
    public final ShimmerView secondaryShimmer;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final StaticTextView detailText;

    @NonNull
    public final StaticTextView priceText;

    /**
     * Parameters take titleText before subtitleText while the fields declare subtitleText first;
     * each assignment matches by name, so only the argument order at the call site matters.
     */
    public DiningShimmerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ZRoundedImageView image, @NonNull ShimmerView primaryShimmer, @NonNull ShimmerView secondaryShimmer, @NonNull SingleSnippetLayout snippetLayout, @NonNull ConstraintLayout contentContainer, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull StaticTextView detailText, @NonNull StaticTextView priceText) {
        this.rootView = rootLayout;
        this.image = image;
        this.primaryShimmer = primaryShimmer;
        this.secondaryShimmer = secondaryShimmer;
        this.snippetLayout = snippetLayout;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.priceText = priceText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
