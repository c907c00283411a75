package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Binding whose root holds a snippet header, an empty-state view and a list.
 */
public final class SnippetRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Stores the given views as they are; it performs no inflation, lookup or null check.
     */
    public SnippetRecyclerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull SingleSnippetLayout snippetLayout,
                                  @NonNull NoContentView noContentView,
                                  @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
