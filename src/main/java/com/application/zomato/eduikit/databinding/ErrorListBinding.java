/*
 * Holds a ConstraintLayout root and its ten child views: a title, a subtitle, an icon, a list, an
 * empty-state view, a separator, a content container and three loader buttons. Only a constructor
 * is declared, so the binding is built from views the caller already has.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class ErrorListBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final NoContentView emptyView;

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

    /**
     * Arguments are stored by position, not by name. The second parameter becomes primaryButton,
     * the third contentContainer, the fourth icon and so on, so callers must pass the views in the
     * order of the field declarations.
     */
    public ErrorListBinding(@NonNull ConstraintLayout rootView, @NonNull ZButtonWithLoader buttonsContainer,
            @NonNull ConstraintLayout backIconContainer, @NonNull StaticIconView bottomContainer,
            @NonNull NoContentView coverContainer, @NonNull ZTouchInterceptRecyclerView contentContainer,
            @NonNull ZButtonWithLoader downloadButton, @NonNull ZButtonWithLoader frameLayout,
            @NonNull ZSeparator statusIconContainer, @NonNull StaticTextView statusTextContainer,
            @NonNull StaticTextView statusTextview) {
        this.rootView = rootView;
        this.primaryButton = buttonsContainer;
        this.contentContainer = backIconContainer;
        this.icon = bottomContainer;
        this.emptyView = coverContainer;
        this.recyclerView = contentContainer;
        this.secondaryButton = downloadButton;
        this.tertiaryButton = frameLayout;
        this.separator = statusIconContainer;
        this.subtitleText = statusTextContainer;
        this.titleText = statusTextview;
    }

}
