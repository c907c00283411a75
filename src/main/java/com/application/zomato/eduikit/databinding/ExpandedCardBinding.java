package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.navigation.type3.NavigationHeaderSnippetView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * No root field is kept; the inner ConstraintLayout is exposed as parent in its place.
 */
public final class ExpandedCardBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final StaticTextView primaryText;

    @NonNull
    public final StaticTextView secondaryText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final StaticIconView arrowIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final StaticTextView badgeText;

    @NonNull
    public final View dividerBottom;

    /**
     * Names change on the way in: separator becomes dividerTop, iconView becomes arrowIcon,
     * pillsContainer becomes container, expandedBottomText becomes footerText and
     * expandedCardContainer becomes badgeText. Keep this mapping whenever the order of the
     * arguments is changed.
     */
    public ExpandedCardBinding(@NonNull NavigationHeaderSnippetView rootView,
            @NonNull ConstraintLayout parent, @NonNull StaticTextView primaryText,
            @NonNull StaticTextView secondaryText, @NonNull View separator,
            @NonNull StaticIconView iconView, @NonNull LinearLayout pillsContainer,
            @NonNull StaticTextView expandedBottomText,
            @NonNull StaticTextView expandedCardContainer, @NonNull View separatorBottom) {
        this.parent = parent;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerTop = separator;
        this.arrowIcon = iconView;
        this.container = pillsContainer;
        this.footerText = expandedBottomText;
        this.badgeText = expandedCardContainer;
        this.dividerBottom = separatorBottom;
    }

}
