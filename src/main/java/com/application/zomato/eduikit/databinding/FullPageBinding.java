/*
 * Holds typed references to a full-page ConstraintLayout screen: header and footer frames, back
 * and close icons, a cover image, a snippet layout, a title and subtitle, a list, an empty-state
 * view, a separator, a spacer, a buttons container and three loader buttons. Only a constructor is
 * declared, so whoever already has these views builds the binding. It stores the root alongside
 * its sixteen children.
 */
package com.application.zomato.eduikit.databinding;

import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class FullPageBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final StaticIconView backIcon;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final ZRoundedImageView coverImage;

    @NonNull
    public final NoContentView emptyView;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final StaticIconView closeIcon;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZButtonWithLoader secondaryButton;

    @NonNull
    public final ZButtonWithLoader tertiaryButton;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final Space spacer;

    /**
     * Each argument is stored in the field of the same name. Nothing here checks for null, so
     * callers must supply every view.
     */
    public FullPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonsContainer,
            @NonNull StaticIconView backIcon, @NonNull FrameLayout footerFrame,
            @NonNull SingleSnippetLayout snippetLayout,
            @NonNull ZRoundedImageView coverImage, @NonNull NoContentView emptyView,
            @NonNull FrameLayout headerFrame, @NonNull StaticIconView closeIcon,
            @NonNull ZButtonWithLoader primaryButton,
            @NonNull ZTouchInterceptRecyclerView recyclerView,
            @NonNull ZButtonWithLoader secondaryButton, @NonNull ZButtonWithLoader tertiaryButton,
            @NonNull ZSeparator separator,
            @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText, @NonNull Space spacer) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.backIcon = backIcon;
        this.footerFrame = footerFrame;
        this.snippetLayout = snippetLayout;
        this.coverImage = coverImage;
        this.emptyView = emptyView;
        this.headerFrame = headerFrame;
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.spacer = spacer;
    }

}
