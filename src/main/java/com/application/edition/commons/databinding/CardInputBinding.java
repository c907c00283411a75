/*
 * Holds typed references to sixteen views: a ConstraintLayout root with lottie images, snippet
 * layouts, a text input, a card, a recycler, a divider and a rounded image. Nothing is looked up
 * or inflated here. Whoever constructs it must supply every view from one tree, and getRoot later
 * returns the first one.
 */
package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * Implements ViewBinding only through getRoot, so code that holds it as a plain ViewBinding sees
 * the root and none of the other views.
 */
public final class CardInputBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EdLottieImageView firstLottie;

    @NonNull
    public final EdLottieImageView secondLottie;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final SingleSnippetLayout secondSnippetLayout;

    @NonNull
    public final ZTextInputEditText inputEdit;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final EdLottieImageView thirdLottie;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final ZRoundedImageView roundedImage;

    public CardInputBinding(@NonNull ConstraintLayout rootView,
                            @NonNull EdLottieImageView firstLottie,
                            @NonNull EdLottieImageView secondLottie,
                            @NonNull StaticIconView iconView,
                            @NonNull SingleSnippetLayout snippetLayout,
                            @NonNull LinearLayout containerLayout,
                            @NonNull SingleSnippetLayout secondSnippetLayout,
                            @NonNull ZTextInputEditText inputEdit,
                            @NonNull LinearLayout secondContainer,
                            @NonNull NoContentView noContentView,
                            @NonNull EdLottieImageView thirdLottie,
                            @NonNull ZTouchInterceptRecyclerView recyclerView,
                            @NonNull ConstraintLayout constraintContainer,
                            @NonNull CardView cardView,
                            @NonNull View divider,
                            @NonNull ZRoundedImageView roundedImage) {
        this.rootView = rootView;
        this.firstLottie = firstLottie;
        this.secondLottie = secondLottie;
        this.iconView = iconView;
        this.snippetLayout = snippetLayout;
        this.containerLayout = containerLayout;
        this.secondSnippetLayout = secondSnippetLayout;
        this.inputEdit = inputEdit;
        this.secondContainer = secondContainer;
        this.noContentView = noContentView;
        this.thirdLottie = thirdLottie;
        this.recyclerView = recyclerView;
        this.constraintContainer = constraintContainer;
        this.cardView = cardView;
        this.divider = divider;
        this.roundedImage = roundedImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
