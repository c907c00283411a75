package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * Holds the inflated views of the search screen; every view field is non-null and assigned once in
 * the constructor, so callers can read them without null checks.
 */
public final class SearchBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ZButton primaryButton;
    @NonNull
    public final ZTouchInterceptRecyclerView firstList;
    @NonNull
    public final ZTouchInterceptRecyclerView secondList;
    @NonNull
    public final DTSearchBar searchBar;
    @NonNull
    public final ZTextView titleView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final ZButton secondaryButton;
    @NonNull
    public final StaticIconView iconView;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field declaration order; callers must pass views by
     * this exact positional order, since two ZButton, two LinearLayout and two list parameters
     * share a type and a swap would still compile.
     */
    public SearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZButton primaryButton,
            @NonNull LinearLayout buttonContainer,
            @NonNull ZButton secondaryButton,
            @NonNull StaticIconView iconView,
            @NonNull ZTouchInterceptRecyclerView firstList,
            @NonNull LinearLayout listContainer,
            @NonNull ZTouchInterceptRecyclerView secondList,
            @NonNull DTSearchBar searchBar,
            @NonNull ZTextView titleView
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.firstList = firstList;
        this.listContainer = listContainer;
        this.secondList = secondList;
        this.searchBar = searchBar;
        this.titleView = titleView;
    }

}
