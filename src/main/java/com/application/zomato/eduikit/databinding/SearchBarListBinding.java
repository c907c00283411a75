/*
 * Holds a ConstraintLayout root with an icon, a search result list, a DTSearchBar and an
 * empty-state text. Only the constructor is declared, and it stores the arguments by position:
 * bottomRightIconContainer becomes icon, searchRecyclerView becomes recyclerView,
 * searchBarContainer becomes searchBar and errortv becomes emptyText.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class SearchBarListBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final StaticTextView emptyText;

    public SearchBarListBinding(@NonNull ConstraintLayout rootView,
            @NonNull StaticIconView bottomRightIconContainer,
            @NonNull ZTouchInterceptRecyclerView searchRecyclerView,
            @NonNull DTSearchBar searchBarContainer, @NonNull StaticTextView errortv) {
        this.rootView = rootView;
        this.icon = bottomRightIconContainer;
        this.recyclerView = searchRecyclerView;
        this.searchBar = searchBarContainer;
        this.emptyText = errortv;
    }

}
