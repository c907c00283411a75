/*
 * Bundles twelve views under a CoordinatorLayout root, including two lottie images, two dividers,
 * a button with loader, a frame, a recycler and a snippet layout. The caller supplies every view
 * and the class only stores them. getRoot hands back the root typed as CoordinatorLayout.
 */
package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class CoordinatorSnippetBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EdLottieImageView lottieView;

    /**
     * divider and bottomDivider are both plain View, so they differ only by their argument
     * position in the constructor.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final EdLottieImageView secondLottieView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final View bottomDivider;

    /**
     * Takes the views already found, in this order, with no run-time check of null. Two
     * EdLottieImageView and two View parameters can be swapped without a compile error.
     */
    public CoordinatorSnippetBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull EdLottieImageView lottieView,
                                     @NonNull View divider,
                                     @NonNull ZButtonWithLoader button,
                                     @NonNull FrameLayout frameContainer,
                                     @NonNull ConstraintLayout constraintContainer,
                                     @NonNull ZIconFontTextView iconView,
                                     @NonNull EdLottieImageView secondLottieView,
                                     @NonNull NoContentView noContentView,
                                     @NonNull ZTouchInterceptRecyclerView recyclerView,
                                     @NonNull SingleSnippetLayout snippetLayout,
                                     @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.divider = divider;
        this.button = button;
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
        this.iconView = iconView;
        this.secondLottieView = secondLottieView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.snippetLayout = snippetLayout;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
