/*
 * Holds typed references to the views of the location_layout resource: a CoordinatorLayout root
 * with a content ConstraintLayout, an icon, an empty-state view, a recycler list, a search bar and
 * a section indexer. inflate() builds the layout from a LayoutInflater and hands the root to
 * bind(). bind() finds each child by id and builds the binding only if all six are present. After
 * that, callers reach the views through the public final fields and getRoot(), and no lookup
 * happens again.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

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
     * Stores each argument as given, with no lookup or null check. The NonNull annotations only
     * inform tooling, so a caller that skips bind() must pass the right views itself.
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

    @NonNull
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so bind()
        // receives the inflated root itself and never the parent. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.location_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null check. The first missing view breaks out
        // of the labeled block with id still naming it, and only a complete set reaches the
        // return.
        missingId: {
            id = R.id.content_layout;
            // The generic result is cast to the declared variable type. A view that has the right
            // id but the wrong class therefore throws ClassCastException here instead of taking
            // the missing-id path.
            ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }
            id = R.id.icon_text;
            ZIconFontTextView v_iconText = ViewBindings.findChildViewById(rootView, id);
            if (v_iconText == null) {
                break missingId;
            }
            id = R.id.empty_view;
            NoContentView v_emptyView = ViewBindings.findChildViewById(rootView, id);
            if (v_emptyView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.search_bar;
            DTSearchBar v_searchBar = ViewBindings.findChildViewById(rootView, id);
            if (v_searchBar == null) {
                break missingId;
            }
            id = R.id.section_indexer;
            SectionIndexerView v_sectionIndexer = ViewBindings.findChildViewById(rootView, id);
            if (v_sectionIndexer == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
            return new LocationLayoutBinding((CoordinatorLayout) rootView, v_contentLayout, v_iconText, v_emptyView, v_recyclerView, v_searchBar, v_sectionIndexer);
        }
        // Turns the failing id into its full resource name. For example, a missing search bar
        // gives a message ending in id/search_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
