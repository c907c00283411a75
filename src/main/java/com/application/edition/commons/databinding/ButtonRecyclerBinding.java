package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Binding for two loader buttons, an icon, texts, an empty state and a list inside nested
 * ConstraintLayouts.
 */
public final class ButtonRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ZButtonWithLoader secondaryButton;

    @NonNull
    public final ZIconFontTextView iconFont;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView topText;

    @NonNull
    public final StaticTextView bottomText;

    /**
     * rootView and secondContainer are both ConstraintLayout, primaryButton and secondaryButton
     * share a type, and so do topText and bottomText. Swaps in any pair compile, so keep this
     * order.
     */
    public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout secondContainer,
                                 @NonNull ZButtonWithLoader primaryButton,
                                 @NonNull ZButtonWithLoader secondaryButton,
                                 @NonNull ZIconFontTextView iconFont,
                                 @NonNull NoContentView noContentView,
                                 @NonNull ZTouchInterceptRecyclerView recyclerView,
                                 @NonNull StaticTextView topText,
                                 @NonNull StaticTextView bottomText) {
        this.rootView = rootView;
        this.secondContainer = secondContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFont = iconFont;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    /**
     * Returns rootView, the outer layout, not secondContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
