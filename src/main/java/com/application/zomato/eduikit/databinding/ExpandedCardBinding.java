/*
 * Holds the child views of a NavigationHeaderSnippetView: two container texts, a title, a
 * subtitle, a left icon, a LinearLayout of right icons and two plain views. Only the constructor
 * is declared, and it receives the root but stores only the nine children.
 */
package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.navigation.type3.NavigationHeaderSnippetView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * No root field is kept; the inner ConstraintLayout is exposed as container in its place.
 */
public final class ExpandedCardBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final StaticTextView containerSubTitle;

    @NonNull
    public final StaticTextView containerText;

    @NonNull
    public final View dummyView;

    @NonNull
    public final StaticIconView leftIcon;

    @NonNull
    public final LinearLayout rightIconLinearLayout;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final View triangleViewBelow;

    /**
     * Fields are filled by position. For example, primaryText is stored as containerSubTitle,
     * secondaryText as containerText, expandedBottomText as subtitle and expandedCardContainer as
     * title.
     */
    public ExpandedCardBinding(@NonNull NavigationHeaderSnippetView rootView,
            @NonNull ConstraintLayout parent, @NonNull StaticTextView primaryText,
            @NonNull StaticTextView secondaryText, @NonNull View separator,
            @NonNull StaticIconView iconView, @NonNull LinearLayout pillsContainer,
            @NonNull StaticTextView expandedBottomText,
            @NonNull StaticTextView expandedCardContainer, @NonNull View separatorBottom) {
        this.container = parent;
        this.containerSubTitle = primaryText;
        this.containerText = secondaryText;
        this.dummyView = separator;
        this.leftIcon = iconView;
        this.rightIconLinearLayout = pillsContainer;
        this.subtitle = expandedBottomText;
        this.title = expandedCardContainer;
        this.triangleViewBelow = separatorBottom;
    }

}
