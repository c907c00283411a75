package com.application.edition.location.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SectionIndexerView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Holds one reference per view in the location layout; every field is final and non-null, so all
 * views must exist when it is built.
 */
public final class LocationLayoutBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final NoContentView emptyView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final SectionIndexerView sectionIndexer;

    /**
     * Arguments must come in this exact order; several share a type, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public LocationLayoutBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ZIconFontTextView iconText,
                                  @NonNull NoContentView emptyView,
                                  @NonNull ZTouchInterceptRecyclerView recyclerView,
                                  @NonNull DTSearchBar searchBar,
                                  @NonNull SectionIndexerView sectionIndexer) {
        this.rootView = rootView;

        this.contentLayout = contentLayout;
        this.iconText = iconText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.sectionIndexer = sectionIndexer;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

}
